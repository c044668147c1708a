package com.scwang.smartrefresh.layout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartRefreshLayoutTest {
    @Test
    public void refreshesAndLoadsMoreUntilNoMoreData() {
        SmartRefreshLayout layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication());
        layout.addView(new RecyclerView(RuntimeEnvironment.getApplication()));
        layout.onFinishInflate();
        List<String> calls = new ArrayList<>();
        layout.setOnRefreshListener(r -> calls.add("refresh"));
        layout.setOnLoadMoreListener(r -> calls.add("more"));

        layout.autoRefresh();
        assertEquals(List.of(), calls); // the refresh starts later, as the library's does
        shadowOf(Looper.getMainLooper()).idle();
        layout.loadMore(); // not while refreshing
        layout.finishRefresh();
        layout.loadMore();
        layout.loadMore(); // not while loading
        layout.finishLoadMoreWithNoMoreData();
        layout.loadMore(); // no more data
        layout.resetNoMoreData();
        layout.loadMore();
        assertEquals(List.of("refresh", "more", "more"), calls);
    }
}

package com.scwang.smartrefresh.layout;

import static org.junit.Assert.assertEquals;

import android.app.Application;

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

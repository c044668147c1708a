package com.lwkandroid.widget.ninegridview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NineGridViewTest {
    @Test
    public void showsAddMoreAndDeletesOnlyNewItems() {
        NineGridView grid = new NineGridView(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        grid.setOnItemClickListener(new NineGridView.onItemClickListener() {
            public void onNineGirdAddMoreClick(int cha) {
                events.add("more " + cha);
            }

            public void onNineGirdItemClick(int position, NineGridBean bean, NineGirdImageContainer c) {
                events.add("click " + bean.getOriginUrl());
            }

            public void onNineGirdItemDeleted(int position, NineGridBean bean, NineGirdImageContainer c) {
                events.add("deleted " + position + " " + bean.getOriginUrl());
            }
        });
        grid.setMaxNum(4);
        grid.setIsEditMode(true);
        grid.setDataList(Arrays.asList(new NineGridBean("old.jpg", false), new NineGridBean("new.jpg")));

        assertEquals(3, grid.getChildCount()); // two images and the add-more cell
        NineGirdImageContainer old = (NineGirdImageContainer) grid.getChildAt(0);
        NineGirdImageContainer added = (NineGirdImageContainer) grid.getChildAt(1);
        assertEquals(View.GONE, old.deleteView.getVisibility());
        assertEquals(View.VISIBLE, added.deleteView.getVisibility());

        grid.getChildAt(2).performClick();
        old.performClick();
        added.deleteView.performClick();
        assertEquals(Arrays.asList("more 2", "click old.jpg", "deleted 1 new.jpg"), events);
        assertEquals(1, grid.getDataList().size());
        assertEquals(2, grid.getChildCount());

        grid.setIsEditMode(false);
        assertEquals(1, grid.getChildCount()); // no add-more cell outside edit mode
    }
}

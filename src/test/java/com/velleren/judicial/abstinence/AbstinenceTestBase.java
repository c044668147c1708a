package com.velleren.judicial.abstinence;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.judicial.notary.NotaryTestBase;

import org.junit.Before;

/** Rehab centre and green rights channel tests: the demo citizen signed in. */
public abstract class AbstinenceTestBase extends NotaryTestBase {
    @Before
    public void signInCitizen() throws Exception {
        signIn("13800000001");
    }

    /** Taps the view with the id inside row n of the list (the row itself for id 0), once the row is bound. */
    protected static void tapRow(Activity a, int listId, int n, int id) {
        RecyclerView rv = a.findViewById(listId);
        await(() -> shows(a, "") && rv.findViewHolderForAdapterPosition(n) != null);
        View row = rv.findViewHolderForAdapterPosition(n).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idleFor(300, null);
    }

    /** The view of the dialog fragment the screen shows under the tag, once shown. */
    protected static View dialogView(Activity a, String tag) {
        FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        await(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        return fm.findFragmentByTag(tag).getView();
    }
}

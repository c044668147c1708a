/*
 * Opens the home screen by route path, switches the bottom navigation to the address-book tab and
 * checks the first department row. It then taps that row and builds the department screen from the
 * Intent the tap started.
 */
package com.sky.xy.xyliveroom;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velleren.judicial.mvp.view.activity.AddressListActivity;
import com.velleren.judicial.mvp.view.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The address book tab: the departments the user may see, then a department's members. */
public class AddressTreeTest extends XyTestBase {

    /**
     * Waits until the adapter holds the given position, idles a little longer so the row is laid
     * out, and returns that row's view.
     */
    static View row(RecyclerView list, int position) {
        idleFor(5000, () -> list.getAdapter().getItemCount() > position);
        idleFor(100, null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void theTabListsPermittedDepartmentsAndADepartmentListsItsMembers() throws Exception {
        signIn("13800000001");
        HomeActivity home = route("/act/home", new Bundle());
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.page_addr_book);
        RecyclerView departments = home.findViewById(R.id.recyclerView);
        View office = row(departments, 0);
        assertEquals("示例区司法所", ((TextView) office.findViewById(R.id.departmentNameTv)).getText().toString());

        office.performClick();
        Intent open = awaitScreen();
        // Robolectric only records started activities, so the department screen is built here from
        // the captured Intent.
        AddressListActivity department = Robolectric.buildActivity(AddressListActivity.class, open).setup().get();
        // The department screen's title shows the same name as the tapped row.
        assertEquals("示例区司法所", ((TextView) department.findViewById(R.id.title)).getText().toString());
        View mediator = row(department.findViewById(R.id.recyclerView), 1);
        assertEquals("李调解", ((TextView) mediator.findViewById(R.id.userNameTv)).getText().toString());
    }
}

/*
 * Two address-book checks. One drives the search screen, opened by route path as a signed-in user,
 * and reads the rows it lists. The other calls the presenter's department filter directly on a
 * tree parsed by Gson, with no screen involved.
 */
package com.sky.xy.xyliveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.judicial.entity.OrganizationListEntity.OrganizationBean;
import com.velleren.judicial.mvp.view.activity.AddressListSearchActivity;
import com.velleren.judicial.presenter.AddressListPresenterImpl;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.entity.ReqErrorEntity;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Address book: search people, the departments a user may open. */
public class AddressBookTest extends XyTestBase {

    @Test
    public void searchListsMatchingPeopleWithTheirPhones() throws Exception {
        signIn("13800000001");
        AddressListSearchActivity a = route("/act/addressListSearchActivity", new Bundle());
        EditText keyword = a.findViewById(R.id.keyWordEdit);
        // An empty keyword shows the prompt toast checked next.
        a.findViewById(R.id.searchImageBtn).performClick();
        assertEquals("请输入姓名或电话号码", ShadowToast.getTextOfLatestToast());

        keyword.setText("李");
        a.findViewById(R.id.searchImageBtn).performClick();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        idleFor(5000, () -> list.getAdapter().getItemCount() > 0);
        // The extra idle lets the rows be laid out, since findViewByPosition returns only views
        // that are already laid out.
        idleFor(100, null);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("李调解", ((TextView) row.findViewById(R.id.userNameTv)).getText().toString());
        assertEquals("13800000002", ((TextView) row.findViewById(R.id.userPhoneTv)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.videoImage).getVisibility());

        keyword.setText("13800000003");
        a.findViewById(R.id.searchImageBtn).performClick();
        // Waits for the new result rather than for a non-empty list, because the list already
        // holds rows from the previous search.
        idleFor(5000, () -> texts(list).contains("王专家"));
        assertEquals(Arrays.asList("王专家", "13800000003"), texts(list));
    }

    @Test
    public void aDepartmentShowsWhenItOrOneOfItsSubDepartmentsIsPermitted() {
        // Department A is permitted only through its grandchild 111. B has an empty children list
        // and no permitted id. C has no children field, but its own id 3 is permitted.
        String tree = "[{id:1,organizationName:'A',children:[{id:11,organizationName:'A1',children:[{id:111}]}]},"
                + "{id:2,organizationName:'B',children:[]},{id:3,organizationName:'C'}]";
        List<OrganizationBean> depts = Arrays.asList(new Gson().fromJson(tree, OrganizationBean[].class));
        // The view callbacks do nothing; only the returned list is checked.
        AddressListPresenterImpl presenter = new AddressListPresenterImpl(new CommonBaseView() {
            @Override
            public void reqSuccess(Object data, String tag) {
            }

            @Override
            public void showProgressView(String tag) {
            }

            @Override
            public void reqError(ReqErrorEntity error) {
            }
        });
        List<OrganizationBean> shown = presenter.getHasPermissionDept(new ArrayList<>(Arrays.asList(111, 3)), depts);
        // With permitted ids 111 and 3, A and C are returned in their original order and B is left
        // out. An empty id list returns nothing.
        assertEquals(2, shown.size());
        assertEquals("A", shown.get(0).getOrganizationName());
        assertEquals("C", shown.get(1).getOrganizationName());
        assertTrue(presenter.getHasPermissionDept(new ArrayList<>(), depts).isEmpty());
    }
}

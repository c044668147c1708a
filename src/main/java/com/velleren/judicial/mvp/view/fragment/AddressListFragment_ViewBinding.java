/*
 * Binds and releases the four view fields of AddressListFragment. The constructor looks up each
 * view by id in the inflated root and casts it to the field's type. unbind clears those fields so
 * the fragment keeps no views afterward. unbind may run only once: a second call throws because
 * target is already null.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressListFragment_ViewBinding implements Unbinder {
    private AddressListFragment target;

    public AddressListFragment_ViewBinding(AddressListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description when the id is absent or
        // the view has another type.
        target.keyWordEdit = Utils.findRequiredViewAsType(source, R.id.keyWordEdit, "field 'keyWordEdit'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddressListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.keyWordEdit = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyLayout = null;
    }
}

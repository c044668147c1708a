/*
 * Binds the search screen's views into the activity's fields by id, attaches the back button
 * handler, and undoes both in unbind. Each lookup is a required lookup through ButterKnife's Utils
 * and names the field or method it serves for its error message. Back clicks go through a
 * debouncing listener to onViewClicked. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class AddressListSearchActivity_ViewBinding implements Unbinder {
  private AddressListSearchActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View backView;

  /**
   * Uses the window's decor view as the root, so each id is looked up across the whole activity
   * layout.
   */
  public AddressListSearchActivity_ViewBinding(AddressListSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressListSearchActivity_ViewBinding(final AddressListSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchImageBtn = Utils.findRequiredViewAsType(source, R.id.searchImageBtn, "field 'searchImageBtn'", ImageView.class);
    target.clearImageBtn = Utils.findRequiredViewAsType(source, R.id.clearImageBtn, "field 'clearImageBtn'", ImageView.class);
    target.keyWordEdit = Utils.findRequiredViewAsType(source, R.id.keyWordEdit, "field 'keyWordEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddressListSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.searchImageBtn = null;
    target.clearImageBtn = null;
    target.keyWordEdit = null;
    target.recyclerView = null;
    target.emptyLayout = null;

    // Detaching the listener drops its reference to the activity along with the field references
    // cleared above.
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Binds select_mediator_dailog_layout, a LinearLayout root holding a keyword EditText, a search
 * ImageView, a SmartRefreshLayout and a ContactRecyclerView. It exposes each of these as a final
 * field. Callers reach it through inflate or bind. bind performs the lookups in order and either
 * returns a complete binding or throws, so a returned object never has a null field.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;
import com.velleren.judicial.view.ContactRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SelectMediatorDailogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText keyWordEdit;

  /**
   * The field is typed as ContactRecyclerView, so the view with this ID must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ContactRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchImageBtn;

  private SelectMediatorDailogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText keyWordEdit, @NonNull ContactRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView searchImageBtn) {
    this.rootView = rootView;
    this.keyWordEdit = keyWordEdit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchImageBtn = searchImageBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMediatorDailogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so there are no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMediatorDailogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. If attachToParent is true, the root is then
    // added as the parent's last child, and parent must be non-null.
    View root = inflater.inflate(R.layout.select_mediator_dailog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMediatorDailogLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so the failure path can report exactly which child was absent.
    int id;
    missingId: {
      id = R.id.keyWordEdit;
      EditText keyWordEdit = rootView.findViewById(id);
      if (keyWordEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ContactRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchImageBtn;
      ImageView searchImageBtn = rootView.findViewById(id);
      if (searchImageBtn == null) {
        break missingId;
      }

      // Runs only after all four views were found. The root must be a LinearLayout for the cast to
      // succeed.
      return new SelectMediatorDailogLayoutBinding((LinearLayout) rootView, keyWordEdit,
          recyclerView, refreshLayout, searchImageBtn);
    }
    // Builds the message from the resource name of the last assigned ID, which is the first lookup
    // that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

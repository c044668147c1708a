/*
 * Binds the fragment_address_list layout: a LinearLayout root holding a keyword text view, a
 * search image, a RecyclerView and a SmartRefreshLayout. Both inflate overloads funnel into bind.
 * bind looks up the four views by id from the root and either wraps them all or throws, naming the
 * first absent one. The fields are final and public, so callers read views straight from the
 * binding after creation.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyWordEdit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the SmartRefreshLayout library class, so the layout's view with this id must be that
   * class or a subclass, else the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchImageBtn;

  private FragmentAddressListBinding(@NonNull LinearLayout rootView, @NonNull TextView keyWordEdit,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView searchImageBtn) {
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
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is left unattached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest one in this
      // sequence is reported.
      id = R.id.keyWordEdit;
      TextView keyWordEdit = rootView.findViewById(id);
      if (keyWordEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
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

      return new FragmentAddressListBinding((LinearLayout) rootView, keyWordEdit, recyclerView,
          refreshLayout, searchImageBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

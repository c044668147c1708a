/*
 * Binds the address_list_department_layout layout: a LinearLayout root holding a department name
 * text view, an arrow image and an inner LinearLayout. inflate builds the tree, and bind resolves
 * the three children, throwing if any is absent.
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
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class AddressListDepartmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView departmentNameTv;

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final LinearLayout topLayout;

  private AddressListDepartmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView departmentNameTv, @NonNull ImageView rightArrowIv,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.departmentNameTv = departmentNameTv;
    this.rightArrowIv = rightArrowIv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but attach false, then attaches manually only
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.address_list_department_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListDepartmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches run departmentNameTv, rightArrowIv, topLayout; the first null breaks out of the
    // block with id still set to that view's id.
    missingId: {
      id = R.id.departmentNameTv;
      TextView departmentNameTv = rootView.findViewById(id);
      if (departmentNameTv == null) {
        break missingId;
      }

      id = R.id.rightArrowIv;
      ImageView rightArrowIv = rootView.findViewById(id);
      if (rightArrowIv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new AddressListDepartmentLayoutBinding((LinearLayout) rootView, departmentNameTv,
          rightArrowIv, topLayout);
    }
    // getResourceName turns the numeric id into a readable name, such as
    // com.velleren.judicial:id/topLayout, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every public field non-null, as its
    // annotation states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

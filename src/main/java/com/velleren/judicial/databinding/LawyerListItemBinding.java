/*
 * Typed access to the views of the lawyer_list_item layout: an ImageView, four TextViews and the
 * LinearLayout held in itemLayoutView. As LawyerListItemBindingImpl shows, itemLayoutView is the
 * layout's root, held in slot 0, so no separate root field is kept. The static inflate and bind
 * overloads go through ViewDataBinding with the layout id. ViewDataBinding builds the subclass and
 * passes the views to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public abstract class LawyerListItemBinding extends ViewDataBinding {
    public final TextView contactPhoneTv;
    public final LinearLayout itemLayoutView;
    public final ImageView lawyerHeadImage;
    public final TextView lawyerNameTv;
    public final TextView scTypeTv;
    public final TextView zyzNumTv;

    /**
     * Receives views found in the inflated tree. All six fields are final and stay bound to that
     * tree.
     */
    protected LawyerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contactPhoneTv, LinearLayout itemLayoutView, ImageView lawyerHeadImage, TextView lawyerNameTv, TextView scTypeTv, TextView zyzNumTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactPhoneTv = contactPhoneTv;
        this.itemLayoutView = itemLayoutView;
        this.lawyerHeadImage = lawyerHeadImage;
        this.lawyerNameTv = lawyerNameTv;
        this.scTypeTv = scTypeTv;
        this.zyzNumTv = zyzNumTv;
    }

    @NonNull
    public static LawyerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LawyerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout params. The item joins root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lawyer_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static LawyerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LawyerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent leaves the item detached and without parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lawyer_list_item, null, false, component);
    }

    public static LawyerListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LawyerListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated lawyer_list_item layout. The cast holds because the
        // library selects the subclass by that layout id.
        return (LawyerListItemBinding)bind(component, view, R.layout.lawyer_list_item);
    }
}

/*
 * Exposes the 15 views of a details layout as public final fields. It also offers static factories
 * that either inflate that layout or attach to an existing view, and return the concrete binding
 * that the data binding library creates for it. Two of the fields are bindings of included layouts
 * rather than views. Their inner views are reached through those bindings' own fields. The
 * overloads without a component argument fill it in with DataBindingUtil's default component and
 * delegate to the deprecated Object-typed versions. The concrete subclass hands every field to the
 * protected constructor.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProtectRightsProcessDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView applyDateTime;
    /**
     * This holds the binding of the included header bar layout, not a view. Reach its views
     * through its own fields.
     */
    @NonNull
    public final com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding headerView;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLTextView mediateContent;
    /**
     * This is also the binding of an included layout, with its own fields and its own
     * pending-binding state.
     */
    @NonNull
    public final com.velleren.judicial.databinding.MediateMaterialImageFilesLayoutBinding mediateMaterialLayout;
    @NonNull
    public final TextView orderNumTv;
    @NonNull
    public final TextView processStatus;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLTextView replyContent;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLLinearLayout replyContentTipsLayout;
    @NonNull
    public final TextView replyDateTime;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final TextView unitNameTv;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLTextView userAddressTv;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLTextView userIdCardTv;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLTextView userNameTv;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLTextView userPhoneTv;

    /**
     * The views arrive as parameters in alphabetical order of field name, not in layout order. A
     * subclass must pass them in exactly this order, or a view of the same type can silently land
     * in the wrong field. _localFieldCount tells ViewDataBinding how many observed slots to
     * allocate.
     */
    protected ActivityProtectRightsProcessDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView applyDateTime
        , com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding headerView
        , com.sky.fly.viewbackgroundlib.view.BLTextView mediateContent
        , com.velleren.judicial.databinding.MediateMaterialImageFilesLayoutBinding mediateMaterialLayout
        , TextView orderNumTv
        , TextView processStatus
        , com.sky.fly.viewbackgroundlib.view.BLTextView replyContent
        , com.sky.fly.viewbackgroundlib.view.BLLinearLayout replyContentTipsLayout
        , TextView replyDateTime
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        , TextView unitNameTv
        , com.sky.fly.viewbackgroundlib.view.BLTextView userAddressTv
        , com.sky.fly.viewbackgroundlib.view.BLTextView userIdCardTv
        , com.sky.fly.viewbackgroundlib.view.BLTextView userNameTv
        , com.sky.fly.viewbackgroundlib.view.BLTextView userPhoneTv
    ) {
        // ViewDataBinding must be initialised before the fields are set. Java requires the super
        // call to come first in any case.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyDateTime = applyDateTime;
        this.headerView = headerView;
        this.mediateContent = mediateContent;
        this.mediateMaterialLayout = mediateMaterialLayout;
        this.orderNumTv = orderNumTv;
        this.processStatus = processStatus;
        this.replyContent = replyContent;
        this.replyContentTipsLayout = replyContentTipsLayout;
        this.replyDateTime = replyDateTime;
        this.swipeLayout = swipeLayout;
        this.unitNameTv = unitNameTv;
        this.userAddressTv = userAddressTv;
        this.userIdCardTv = userIdCardTv;
        this.userNameTv = userNameTv;
        this.userPhoneTv = userPhoneTv;
    }
    //static binding

    @NonNull
    public static ActivityProtectRightsProcessDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityProtectRightsProcessDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding that the library's mapper
        // creates for it. When attachToRoot is true, the inflated view is added to root. When it
        // is false, root only supplies layout params.
        return ((ActivityProtectRightsProcessDetailsBinding)inflateInternal(inflater, com.velleren.judicial.R.layout.activity_protect_rights_process_details, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityProtectRightsProcessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated view has no parent, so no parent's layout params are applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityProtectRightsProcessDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, which matches the parentless overload above.
        return ((ActivityProtectRightsProcessDetailsBinding)inflateInternal(inflater, com.velleren.judicial.R.layout.activity_protect_rights_process_details, null, false, component));
    }
    /**
     * Expects the root view of this layout, already inflated elsewhere. A view from another layout
     * will not yield this type.
     */
    public static ActivityProtectRightsProcessDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityProtectRightsProcessDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because this layout id maps to this binding class.
        return (ActivityProtectRightsProcessDetailsBinding)bind(component, view, com.velleren.judicial.R.layout.activity_protect_rights_process_details);
    }
}

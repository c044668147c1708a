/*
 * Holds typed handles for the union service screen: the included header bar binding and five
 * BLTextView views. It also offers static factories that inflate activity_qnz_union_service or
 * attach to a view already inflated from it. Factories without a component argument pass
 * DataBindingUtil's default component to a deprecated overload, which calls inflateInternal or
 * bind and casts the result. The subclass constructor sets every field once.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class ActivityQnzUnionServiceBinding extends ViewDataBinding {

    /**
     * This is the binding of the included header bar, not a view; the header's own views are
     * reached through it.
     */
    @NonNull
    public final com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding headerView;
    @NonNull
    public final BLTextView lawAidRangeIntroBtn;
    @NonNull
    public final BLTextView needLawAidBtn;
    @NonNull
    public final BLTextView protectRightsBtn;
    @NonNull
    public final BLTextView protectRightsRangeIntroBtn;
    @NonNull
    public final BLTextView rangeContentView;

    /**
     * The implementation passes 1 for _localFieldCount, the included header, and passes the views
     * in this parameter order.
     */
    protected ActivityQnzUnionServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding headerView
        , BLTextView lawAidRangeIntroBtn
        , BLTextView needLawAidBtn
        , BLTextView protectRightsBtn
        , BLTextView protectRightsRangeIntroBtn
        , BLTextView rangeContentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.lawAidRangeIntroBtn = lawAidRangeIntroBtn;
        this.needLawAidBtn = needLawAidBtn;
        this.protectRightsBtn = protectRightsBtn;
        this.protectRightsRangeIntroBtn = protectRightsRangeIntroBtn;
        this.rangeContentView = rangeContentView;
    }

    @NonNull
    public static ActivityQnzUnionServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQnzUnionServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout params.
        return (ActivityQnzUnionServiceBinding)inflateInternal(inflater, R.layout.activity_qnz_union_service, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQnzUnionServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQnzUnionServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root still has to be placed somewhere, for
        // example with setContentView.
        return (ActivityQnzUnionServiceBinding)inflateInternal(inflater, R.layout.activity_qnz_union_service, null, false, component);
    }
    public static ActivityQnzUnionServiceBinding bind(@NonNull View view) {
        // The view must come from activity_qnz_union_service, because the binding is looked up for
        // that resource.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQnzUnionServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQnzUnionServiceBinding)bind(component, view, R.layout.activity_qnz_union_service);
    }
}

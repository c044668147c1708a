/*
 * Declares the typed handle for the add industry mediation person screen. Public final fields
 * expose the header sub-binding, the inputs for enterprise name, applicant name, phone and id card
 * with their LinearLayout rows and text labels, and the confirm button. Static inflate and bind
 * factories produce an instance tied to this layout, and a subclass supplies every field through
 * the protected constructor. Unlike the dispute-check handle, every field here is @NonNull.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddIndustryMediatePeopleBinding extends ViewDataBinding {

    /**
     * Fields are declared alphabetically, not in screen order; the subclass maps each one from its
     * own binding slot.
     */
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLEditTextView applyPeopleIdCard;
    @NonNull
    public final android.widget.LinearLayout applyPeopleIdCardLayout;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLEditTextView applyPeopleName;
    @NonNull
    public final android.widget.TextView applyPeopleNameLabel;
    @NonNull
    public final android.widget.LinearLayout applyPeopleNameLayout;
    @NonNull
    public final android.widget.TextView applyPeopleNameTips;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLEditTextView applyPeoplePhone;
    @NonNull
    public final android.widget.LinearLayout applyPeoplePhoneLayout;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLEditTextView enterpriseName;
    @NonNull
    public final android.widget.LinearLayout enterpriseNameLayout;
    @NonNull
    public final android.widget.TextView idCardLabel;
    @NonNull
    public final android.widget.TextView idCardLabelTips;
    /**
     * This is a nested binding, not a view, so the header's views are reached through it rather
     * than directly.
     */
    @NonNull
    public final com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding mediateHeaderView;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLTextView sureBtn;

    /**
     * Parameter order matches field order, so a subclass must pass each view in exactly this
     * sequence; a swapped pair of the same type would compile and bind the wrong view.
     */
    protected ActivityAddIndustryMediatePeopleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sky.fly.viewbackgroundlib.view.BLEditTextView applyPeopleIdCard, android.widget.LinearLayout applyPeopleIdCardLayout, com.sky.fly.viewbackgroundlib.view.BLEditTextView applyPeopleName, android.widget.TextView applyPeopleNameLabel, android.widget.LinearLayout applyPeopleNameLayout, android.widget.TextView applyPeopleNameTips, com.sky.fly.viewbackgroundlib.view.BLEditTextView applyPeoplePhone, android.widget.LinearLayout applyPeoplePhoneLayout, com.sky.fly.viewbackgroundlib.view.BLEditTextView enterpriseName, android.widget.LinearLayout enterpriseNameLayout, android.widget.TextView idCardLabel, android.widget.TextView idCardLabelTips, com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding mediateHeaderView, com.sky.fly.viewbackgroundlib.view.BLTextView sureBtn) {
        // _localFieldCount sizes the base class's table of observed fields, one per sub-binding
        // the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyPeopleIdCard = applyPeopleIdCard;
        this.applyPeopleIdCardLayout = applyPeopleIdCardLayout;
        this.applyPeopleName = applyPeopleName;
        this.applyPeopleNameLabel = applyPeopleNameLabel;
        this.applyPeopleNameLayout = applyPeopleNameLayout;
        this.applyPeopleNameTips = applyPeopleNameTips;
        this.applyPeoplePhone = applyPeoplePhone;
        this.applyPeoplePhoneLayout = applyPeoplePhoneLayout;
        this.enterpriseName = enterpriseName;
        this.enterpriseNameLayout = enterpriseNameLayout;
        this.idCardLabel = idCardLabel;
        this.idCardLabelTips = idCardLabelTips;
        this.mediateHeaderView = mediateHeaderView;
        this.sureBtn = sureBtn;
    }

    @NonNull
    public static ActivityAddIndustryMediatePeopleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddIndustryMediatePeopleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout id resolves to a subclass of this type. attachToRoot
        // decides whether the new root is added to root or only takes its layout params.
        return (ActivityAddIndustryMediatePeopleBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velleren.judicial.R.layout.activity_add_industry_mediate_people, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddIndustryMediatePeopleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This is the parentless form; the work is done by the two-argument overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddIndustryMediatePeopleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the inflated root gets no parent layout params and stays detached.
        return (ActivityAddIndustryMediatePeopleBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velleren.judicial.R.layout.activity_add_industry_mediate_people, null, false, component);
    }

    public static ActivityAddIndustryMediatePeopleBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddIndustryMediatePeopleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_add_industry_mediate_people.
        return (ActivityAddIndustryMediatePeopleBinding) bind(component, view, com.velleren.judicial.R.layout.activity_add_industry_mediate_people);
    }
}

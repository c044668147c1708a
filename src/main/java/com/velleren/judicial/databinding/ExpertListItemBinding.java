/*
 * Holds the ten views of one expert list row and a single bindable variable, mExpertBean, which
 * carries a UserInfoEntity for that row. The variable's setter is abstract, so how a new value is
 * stored and how it reaches the views is left to the subclass. The getter only returns the field,
 * which stays null until a subclass assigns it. Bindings are obtained either by inflating
 * R.layout.expert_list_item or by binding an existing view. The short overloads add
 * DataBindingUtil's default component and forward to the overloads that take one.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.velleren.judicial.R;

public abstract class ExpertListItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLTextView applyExpert;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLTextView consultExpert;
    @NonNull
    public final android.widget.ImageView expertHeadImage;
    @NonNull
    public final android.widget.TextView expertIntro;
    @NonNull
    public final android.widget.TextView expertName;
    @NonNull
    public final android.widget.TextView expertPhone;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLTextView expertPosition;
    @NonNull
    public final android.widget.TextView expertState;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLTextView expertStateLabel;
    /**
     * showMore is a CheckBox, so its checked state can serve as a show-more toggle for the row.
     */
    @NonNull
    public final android.widget.CheckBox showMore;
    // variables
    @Bindable
    @Nullable
    protected com.sky.kotlin.common.entity.UserInfoEntity mExpertBean;

    /**
     * A subclass must pass all ten views in this alphabetical order; _localFieldCount tells the
     * base class how many observable fields to watch.
     */
    protected ExpertListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sky.fly.viewbackgroundlib.view.BLTextView applyExpert
        , com.sky.fly.viewbackgroundlib.view.BLTextView consultExpert
        , android.widget.ImageView expertHeadImage
        , android.widget.TextView expertIntro
        , android.widget.TextView expertName
        , android.widget.TextView expertPhone
        , com.sky.fly.viewbackgroundlib.view.BLTextView expertPosition
        , android.widget.TextView expertState
        , com.sky.fly.viewbackgroundlib.view.BLTextView expertStateLabel
        , android.widget.CheckBox showMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyExpert = applyExpert;
        this.consultExpert = consultExpert;
        this.expertHeadImage = expertHeadImage;
        this.expertIntro = expertIntro;
        this.expertName = expertName;
        this.expertPhone = expertPhone;
        this.expertPosition = expertPosition;
        this.expertState = expertState;
        this.expertStateLabel = expertStateLabel;
        this.showMore = showMore;
    }
    //getters and abstract setters
    public abstract void setExpertBean(@Nullable com.sky.kotlin.common.entity.UserInfoEntity ExpertBean);
    /**
     * Returns whatever the subclass last stored in mExpertBean. This is null before any assignment
     * and may be null afterwards too, since the setter accepts null.
     */
    @Nullable
    public com.sky.kotlin.common.entity.UserInfoEntity getExpertBean() {
        return mExpertBean;
    }

    @NonNull
    public static ExpertListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component; with attachToRoot true, the row view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExpertListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads reach inflateInternal with this layout id, so every path yields
        // the same expert row.
        return androidx.databinding.ViewDataBinding.<ExpertListItemBinding>inflateInternal(inflater, R.layout.expert_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ExpertListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExpertListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the view.
        // mExpertBean stays unset until setExpertBean is called.
        return androidx.databinding.ViewDataBinding.<ExpertListItemBinding>inflateInternal(inflater, R.layout.expert_list_item, null, false, component);
    }
    @NonNull
    public static ExpertListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExpertListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Finds or creates the binding for view under the expert row's layout id; the cast
        // succeeds only if the result is of this type.
        return (ExpertListItemBinding)bind(component, view, R.layout.expert_list_item);
    }
}

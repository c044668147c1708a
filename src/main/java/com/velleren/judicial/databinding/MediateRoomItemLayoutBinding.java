/*
 * Exposes the six views of the mediation room item layout as public final fields and offers static
 * factories that either inflate that layout or attach to an already inflated view. Each overload
 * without a component argument forwards to the one taking DataBindingUtil's default component.
 * Those overloads then call the base class's inflateInternal or bind with
 * R.layout.mediate_room_item_layout. A concrete subclass fills the fields through the protected
 * constructor once it has located the views.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

/**
 * Views of mediate_room_item_layout (mediation time, room and mediator of a case).
 */
public abstract class MediateRoomItemLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView mediateRoomLabel;
    @NonNull
    public final android.widget.LinearLayout mediateRoomLayout;
    @NonNull
    public final android.widget.TextView mediateRoomNum;
    @NonNull
    public final android.widget.TextView mediateRoomNumLabel;
    @NonNull
    public final android.widget.TextView mediateTime;
    @NonNull
    public final android.widget.TextView mediator;

    /**
     * Only a subclass calls this, after finding every view; _localFieldCount is how many observed
     * fields the base class tracks, and MediateRoomItemLayoutBindingImpl passes 0.
     */
    protected MediateRoomItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mediateRoomLabel
        , android.widget.LinearLayout mediateRoomLayout
        , android.widget.TextView mediateRoomNum
        , android.widget.TextView mediateRoomNumLabel
        , android.widget.TextView mediateTime
        , android.widget.TextView mediator
    ) {
        // The base class must be set up before the view fields are assigned, as Java requires
        // super first.
        super(_bindingComponent, _root, _localFieldCount);
        this.mediateRoomLabel = mediateRoomLabel;
        this.mediateRoomLayout = mediateRoomLayout;
        this.mediateRoomNum = mediateRoomNum;
        this.mediateRoomNumLabel = mediateRoomNumLabel;
        this.mediateTime = mediateTime;
        this.mediator = mediator;
    }

    /**
     * Inflates the layout under root, attaching it only when attachToRoot is true, with the
     * default binding component.
     */
    @NonNull
    public static MediateRoomItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MediateRoomItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base class inflates the layout resource and returns its binding, typed here as this
        // class.
        return androidx.databinding.ViewDataBinding.<MediateRoomItemLayoutBinding>inflateInternal(inflater, R.layout.mediate_room_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static MediateRoomItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MediateRoomItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the layout's root gets no parent to resolve its layout
        // attributes against until it is added somewhere.
        return androidx.databinding.ViewDataBinding.<MediateRoomItemLayoutBinding>inflateInternal(inflater, R.layout.mediate_room_item_layout, null, false, component);
    }
    @NonNull
    public static MediateRoomItemLayoutBinding bind(@NonNull android.view.View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MediateRoomItemLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind looks the binding up by mediate_room_item_layout, so the view must come
        // from that layout for the cast to hold.
        return (MediateRoomItemLayoutBinding)bind(component, view, R.layout.mediate_room_item_layout);
    }
}

/*
 * Exposes the add-file container, the file list and the image grid of
 * mediate_material_image_files_layout as public final fields. They are set once through the
 * protected constructor. Static factories either inflate the layout or bind an existing root.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads, which call ViewDataBinding with
 * R.layout.mediate_material_image_files_layout. The three field names and types match those in
 * FragmentPeopleMediateRecordBinding.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

/**
 * Views of mediate_material_image_files_layout (images and files of a case, with the add button).
 */
public abstract class MediateMaterialImageFilesLayoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A BLLinearLayout that callers can give a click listener.
     */
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLLinearLayout addFileLayout;
    @NonNull
    public final com.velleren.judicial.view.NoScrollRecyclerView fileRecyclerView;
    @NonNull
    public final com.lwkandroid.widget.ninegridview.NineGridView imageNineGridView;

    /**
     * Parameters come in alphabetical order of field name; a subclass must pass its views in this
     * order, matching each type.
     */
    protected MediateMaterialImageFilesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sky.fly.viewbackgroundlib.view.BLLinearLayout addFileLayout
        , com.velleren.judicial.view.NoScrollRecyclerView fileRecyclerView
        , com.lwkandroid.widget.ninegridview.NineGridView imageNineGridView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFileLayout = addFileLayout;
        this.fileRecyclerView = fileRecyclerView;
        this.imageNineGridView = imageNineGridView;
    }

    @NonNull
    public static MediateMaterialImageFilesLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and inflates under root, attaching only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MediateMaterialImageFilesLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding created for its root view.
        return androidx.databinding.ViewDataBinding.<MediateMaterialImageFilesLayoutBinding>inflateInternal(inflater, R.layout.mediate_material_image_files_layout, root, attachToRoot, component);
    }
    @NonNull
    public static MediateMaterialImageFilesLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MediateMaterialImageFilesLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached tree that the caller must place itself.
        return androidx.databinding.ViewDataBinding.<MediateMaterialImageFilesLayoutBinding>inflateInternal(inflater, R.layout.mediate_material_image_files_layout, null, false, component);
    }
    @NonNull
    public static MediateMaterialImageFilesLayoutBinding bind(@NonNull android.view.View view) {
        // Binds a tree inflated elsewhere, with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MediateMaterialImageFilesLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast depends on view being the root of this layout, because the binding class
        // returned follows the layout id.
        return (MediateMaterialImageFilesLayoutBinding)bind(component, view, R.layout.mediate_material_image_files_layout);
    }
}

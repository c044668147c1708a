/*
 * Shows a full-width, title-less panel at the bottom of the screen with two map choices. Each
 * choice reports a fixed key to the ReqResultListener set through setReqResultListener.
 * onCreateView inflates the layout, then finds the two rows and then attaches their click
 * handlers, in that order, because the handlers need the rows. onStart sets the window's gravity,
 * width and height.
 */
package com.velleren.judicial.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velleren.judicial.R;
import com.sky.kotlin.common.listener.ReqResultListener;
import com.sky.xy.xyliveroom.utils.SizeConvert;

public class SelectMapDialog extends DialogFragment {

    private Dialog mDialog;
    private Window mWindow;

    View dialogView;
    private LinearLayout gdMapLayout, baiDuMapLayout;
    private ReqResultListener reqResultListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system recreates it through the no-argument constructor, without the listener
        // setReqResultListener gives, so a recreated one closes.
        if (savedInstanceState != null) {
            // Dismissing here, before any view exists, stops the dialog from showing again with no
            // listener attached.
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDialog = getDialog();
        if(mDialog != null){
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mWindow = mDialog.getWindow();
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The inflate call passes the container without an attach flag, so the layout is attached
        // to it when a container is given.
        dialogView = inflater.inflate(R.layout.dialog_select_map,container);
        initView();
        initListener();
        return dialogView;
    }

    private void initView(){
        gdMapLayout = dialogView.findViewById(R.id.gdMapLayout);
        baiDuMapLayout = dialogView.findViewById(R.id.baiDuMapLayout);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null && mWindow != null) {
            WindowManager manager = getActivity().getWindowManager();
            WindowManager.LayoutParams attributes = mWindow.getAttributes();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(displayMetrics);
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The height is the pixel value SizeConvert gives for 180, so the panel keeps that
            // size whatever the layout's content is.
            attributes.height = SizeConvert.dp2px(getContext(),180f);
            mWindow.setAttributes(attributes);
        }
    }

    private void initListener(){
        gdMapLayout.setOnClickListener(v->{
            // Without a listener, the tap leaves the dialog open. With one, the dialog closes,
            // then the listener receives "gdMap" with an empty second argument.
            if(reqResultListener != null){
                dismiss();
                reqResultListener.reqResult("gdMap","");
            }
        });

        baiDuMapLayout.setOnClickListener(v->{
            // Same flow as the other row, reporting "baiDuMap".
            if(reqResultListener != null){
                dismiss();
                reqResultListener.reqResult("baiDuMap","");
            }
        });
    }

    public void setReqResultListener(ReqResultListener reqResultListener) {
        this.reqResultListener = reqResultListener;
    }
}

/*
 * Shows a full-width, title-less panel at the bottom of the screen with three share targets.
 * Tapping a target closes the panel and passes a fixed key and the tapped view to the
 * CustomItemClickListener from setItemClickListener. onCreateView inflates the layout, then calls
 * initView to find the rows and then initListener to attach handlers to them; that order matters
 * because the handlers need the rows found. onStart sets the window's gravity, width and height.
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
import com.velleren.judicial.listener.CustomItemClickListener;
import com.sky.xy.xyliveroom.utils.SizeConvert;

public class ShareDialog extends DialogFragment {

    private Dialog mDialog;
    private Window mWindow;

    private CustomItemClickListener itemClickListener;
    View dialogView;
    private LinearLayout shareWeChatFriendsLayout, shareQQFriendsLayout, shareWeChatCircleLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system recreates it through the no-argument constructor, without the listener
        // setItemClickListener gives, so a recreated one closes.
        if (savedInstanceState != null) {
            // Closing in onCreate means a recreated instance never shows with a null listener.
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
        dialogView = inflater.inflate(R.layout.dialog_share,container);
        initView();
        initListener();
        return dialogView;
    }

    private void initView(){
        // The field name refers to friends, but it is bound to the view with id shareWeChatLayout;
        // the keys sent in initListener follow the field names.
        shareWeChatFriendsLayout = dialogView.findViewById(R.id.shareWeChatLayout);
        shareQQFriendsLayout = dialogView.findViewById(R.id.shareQQFriendsLayout);
        shareWeChatCircleLayout = dialogView.findViewById(R.id.shareWeChatCircleLayout);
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
            // The pixel height SizeConvert gives for 180 is fixed, and the width spans the screen.
            attributes.height = SizeConvert.dp2px(getContext(),180f);
            mWindow.setAttributes(attributes);
        }
    }

    private void initListener(){
        shareQQFriendsLayout.setOnClickListener(v->{
            // Each handler checks the listener first, so with none set a tap leaves the panel
            // open. Otherwise the panel closes before the key and the tapped view are passed on.
            if(itemClickListener != null){
                dismiss();
                itemClickListener.customItemOnClick("shareQQ",v);
            }
        });

        shareWeChatFriendsLayout.setOnClickListener(v->{
            if(itemClickListener != null){
                dismiss();
                // The key "shareWeChatFriends" is sent for the row whose id is shareWeChatLayout.
                itemClickListener.customItemOnClick("shareWeChatFriends",v);
            }
        });

        shareWeChatCircleLayout.setOnClickListener(v->{
            if(itemClickListener != null){
                dismiss();
                // The key "shareWeChatFriendCircle" is sent for the row whose id is
                // shareWeChatCircleLayout.
                itemClickListener.customItemOnClick("shareWeChatFriendCircle",v);
            }
        });
    }

    public void setItemClickListener(CustomItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}

/*
 * Shows a centred, title-less dialog that loads an image from qrCodeUrl with Glide and, when the
 * save view is tapped, closes and hands that URL to a QrCodeClickListener. showQrCodeDialog stores
 * the URL and context before calling show, so onCreateView finds them set. The URL is also written
 * to the saved-state bundle and read back when the dialog is recreated. onStart sizes the window
 * once the dialog has one.
 */
package com.velleren.judicial.dialog;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.xy.xyliveroom.utils.SizeConvert;

public class QRCodeDialog extends DialogFragment {

    private Dialog mDialog;
    private Window mWindow;
    /**
     * Starts empty, so Glide is asked to load an empty string until showQrCodeDialog or the saved
     * state sets a URL.
     */
    private String qrCodeUrl = "";
    private QrCodeClickListener listener;

    View dialogView;
    private ImageView qrCodeImage;
    private BLTextView saveToNative;
    private Context mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDialog = getDialog();
        if(mDialog != null){
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mWindow = mDialog.getWindow();
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (savedInstanceState != null) {
            // Reads back the key that onSaveInstanceState writes; the current value is the default
            // if the key is absent.
            qrCodeUrl = savedInstanceState.getString("qrCodeUrl", qrCodeUrl);
        }
        dialogView = inflater.inflate(R.layout.qr_code_layout,container);
        qrCodeImage = dialogView.findViewById(R.id.qrCodeImage);
        saveToNative = dialogView.findViewById(R.id.saveToNative);
        initListener();
        // Falls back to the inflater's context when showQrCodeDialog was not used or the fragment
        // was recreated, because mContext is then null.
        Glide.with(mContext != null ? mContext : inflater.getContext()).load(qrCodeUrl)
                .apply(new RequestOptions()
                .placeholder(R.mipmap.module_common_icon_stub)
                .error(R.mipmap.module_common_icon_error))
                .into(qrCodeImage);
        return dialogView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("qrCodeUrl", qrCodeUrl);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null && mWindow != null) {
            WindowManager manager = getActivity().getWindowManager();
            WindowManager.LayoutParams attributes = mWindow.getAttributes();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(displayMetrics);
            attributes.gravity = Gravity.CENTER;
            int height = SizeConvert.dp2px(getContext(),300f);
            // Height becomes the larger of the screen width and the pixel value SizeConvert gives
            // for 300. For example, if that value is 900 on a screen 1080 wide, the height is 1080
            // and the width is 864.
            height = displayMetrics.widthPixels >= height ? displayMetrics.widthPixels:height;
            attributes.width = (int)(displayMetrics.widthPixels * 0.8);
            attributes.height = height;
            mWindow.setAttributes(attributes);
        }
    }

    public void initListener(){
        saveToNative.setOnClickListener(view -> {
            // A tap does nothing until setListener has been called; otherwise the dialog closes
            // first and then reports the URL.
            if(listener != null){
                dismiss();
                listener.qrCodeClick(qrCodeUrl);
            }
        });
    }

    public void showQrCodeDialog(String qrCodeUrl, @NonNull FragmentManager fragmentManager, @Nullable String tag, Context context){
        this.qrCodeUrl = qrCodeUrl;
        this.mContext = context;
        show(fragmentManager, tag);
    }

    public interface QrCodeClickListener {
        void qrCodeClick(String qrCodePath);
    }


    public void setListener(QrCodeClickListener listener) {
        this.listener = listener;
    }
}

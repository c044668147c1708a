/*
 * A black FrameLayout that inflates the cell_state_view layout into itself when it is built.
 * bindState then fills that layout from a CellInfo, setting the text of every name label and the
 * visibility of every state view on each call, so nothing from an earlier binding stays visible.
 */
package com.velleren.judicial.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.velleren.judicial.databinding.CellStateViewBinding;

/**
 * 通话画面中的一格：显示与会者名称、静音与关闭视频等状态（布局 cell_state_view）
 */
public class VideoCellView extends FrameLayout {

    /**
     * 一格的显示状态
     */
    public static class CellInfo {
        public final String name;
        public final boolean audioMute;
        public final boolean videoMute;

        /**
         * Immutable: all three fields are final, so a new CellInfo is built for each change of
         * state.
         */
        public CellInfo(String name, boolean audioMute, boolean videoMute) {
            this.name = name;
            this.audioMute = audioMute;
            this.videoMute = videoMute;
        }
    }

    private final CellStateViewBinding binding;

    public VideoCellView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        binding = CellStateViewBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * small 为小窗（只显示小号名称）
     */
    public void bindState(CellInfo info, boolean small) {
        // A null name becomes an empty string, and the same text goes to the centred name and to
        // both corner labels.
        String name = info.name == null ? "" : info.name;
        binding.cellStateUserProfileName.setText(name);
        binding.fullDisplayName.setText(name);
        binding.smallDisplayName.setText(name);
        // Exactly one of the two corner name labels is visible: the small one when small is true,
        // otherwise the full one.
        binding.fullDisplayName.setVisibility(small ? View.GONE : View.VISIBLE);
        binding.smallDisplayName.setVisibility(small ? View.VISIBLE : View.GONE);
        binding.cellStateMuteAudioBg.setVisibility(info.audioMute ? View.VISIBLE : View.GONE);
        binding.cellStateAudioSmall.setVisibility(info.audioMute ? View.VISIBLE : View.GONE);
        binding.cellVideoMuteText.setVisibility(info.videoMute ? View.VISIBLE : View.GONE);
        // Without video the cell shows the avatar and name in its middle instead of the picture.
        binding.cellStateUserProfilePic.setVisibility(info.videoMute ? View.VISIBLE : View.GONE);
        binding.cellStateUserProfileName.setVisibility(info.videoMute ? View.VISIBLE : View.GONE);
        // The three loading views are hidden on every bind, whatever the CellInfo says.
        binding.cellStateLoading.setVisibility(View.GONE);
        binding.loadingCellStateBg.setVisibility(View.GONE);
        binding.cellStateUserProfileLoadingname.setVisibility(View.GONE);
    }

}

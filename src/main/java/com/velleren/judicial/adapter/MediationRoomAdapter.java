/*
 * Binds each visual mediation room to a row with the institution's name, the room number and an
 * enter button whose text, background and enabled state follow the room status string. Status "0"
 * and "1" give disabled idle and in-mediation buttons, "3" leaves the button enabled as the way
 * into the room, and anything else is disabled as unavailable. A click on an enabled button posts
 * the room number on the BusUtils tag "open.mediation.room", so whatever subscribes to that tag
 * handles opening the room.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.MediateRoom;
import com.sky.fly.viewbackgroundlib.drawable.DrawableCreator;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.xy.xyliveroom.utils.SizeConvert;

/**
 * 人民调解可视调解室
 */
public class MediationRoomAdapter extends BaseQuickAdapter<MediateRoom, BaseViewHolder> implements LoadMoreModule {
    /**
     * Read only to convert the 8dp corner radius to pixels for the button backgrounds.
     */
    private Context mContext;

    public MediationRoomAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    /**
     * Binds one room. A null roomStatus is bound like any unknown status, so the button is
     * disabled and shows "不可用".
     */
    @Override
    protected void convert(BaseViewHolder helper, MediateRoom item) {
        try {
            helper.setText(R.id.med_title, item.getInstitutionalName() + "可视化调解室");
            helper.setText(R.id.med_roomNum, "房间号：" + item.getRoomNumber());
            String roomStatus = item.getRoomStatus();
            if (roomStatus == null)
                roomStatus = "";

            BLTextView view = (BLTextView) helper.findView(R.id.enter_room);
            // Reset to enabled because holders are reused; only the "3" branch leaves it that way,
            // and every other branch disables it again.
            view.setEnabled(true);
            if (roomStatus.equals("0")) {
                view.setEnabled(false);
                view.setText("空闲中");
                Drawable drawableBuilder = new DrawableCreator.Builder()
                        .setCornersRadius(SizeConvert.dp2px(mContext, 8))
                        .setPressedSolidColor(Color.parseColor("#ffdfdfdf"), Color.parseColor("#DFDFDF"))
                        .build();
                view.setBackground(drawableBuilder);
            } else if (roomStatus.equals("1")) {
                view.setEnabled(false);
                view.setText("调解中");
                Drawable drawableBuilder = new DrawableCreator.Builder()
                        .setCornersRadius(SizeConvert.dp2px(mContext, 8))
                        .setPressedSolidColor(Color.parseColor("#ffdfdfdf"), Color.parseColor("#fffebd0c"))
                        .build();
                view.setBackground(drawableBuilder);
            } else if (MCommonStringUtils.INSTANCE.equals("3", roomStatus)) {  //可用
                // This branch alone uses #3D87F0; idle and unavailable rooms use #DFDFDF, and
                // rooms in mediation use #fffebd0c.
                Drawable drawableBuilder = new DrawableCreator.Builder()
                        .setCornersRadius(SizeConvert.dp2px(mContext, 8))
                        .setPressedSolidColor(Color.parseColor("#fff3f6fa"), Color.parseColor("#3D87F0"))
                        .build();
                view.setBackground(drawableBuilder);
                view.setText("进入调解室");
            } else {
                view.setEnabled(false);
                view.setText("不可用");
                Drawable drawableBuilder = new DrawableCreator.Builder()
                        .setCornersRadius(SizeConvert.dp2px(mContext, 8))
                        .setPressedSolidColor(Color.parseColor("#ffdfdfdf"), Color.parseColor("#DFDFDF"))
                        .build();
                view.setBackground(drawableBuilder);
            }
            // The listener is attached for every status, but Android delivers no clicks to a
            // disabled view, so only a room with status "3" actually posts its number.
            view.setOnClickListener(v -> {
                BusUtils.post("open.mediation.room", item.getRoomNumber());
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

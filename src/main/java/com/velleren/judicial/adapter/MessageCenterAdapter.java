/*
 * Binds message-center entries: a status tag, the message type, title, time and content, and a
 * coloured background behind the type label chosen by message type. The entry's own status drives
 * the tag, while all text comes from the nested system message, which may be null. Any exception
 * during binding is caught and printed.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.bean.MessageCenterModel;

/**
 * 消息中心
 */
public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterModel.MessageCenterBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;

    public MessageCenterAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCenterModel.MessageCenterBean item) {
        try {
            TextView statusTag = (TextView) helper.getView(R.id.msgStatusTagTv);
            // The read drawable is set first so a reused holder is reset; only status 0 switches
            // to message_c_i_point, so any other status, for example 1, keeps the read drawable.
            statusTag.setBackgroundResource(R.drawable.msg_has_read_tag);
            if (item.getStatus() == 0) {
                statusTag.setBackgroundResource(R.drawable.message_c_i_point);
            }

            MessageCenterModel.MessageCenterBean.MessageBean sysMsg = item.getSysMsg();
            // With a null system message, each text field is bound to an empty string instead of
            // keeping a previous row's text.
            helper.setText(R.id.m_i_typetext, sysMsg == null ? "" : sysMsg.getMsgType());
            helper.setText(R.id.m_i_title, sysMsg == null ? "" : sysMsg.getMsgTitle());
            helper.setText(R.id.m_i_time, sysMsg == null ? "" : sysMsg.getCreateTime());
            helper.setText(R.id.m_i_c_title, sysMsg == null ? "" : sysMsg.getMsgType());
            helper.setText(R.id.m_i_c_content, sysMsg == null ? "" : sysMsg.getMsgContent());

            TextView textStatus = helper.findView(R.id.m_i_typetext);
            if (sysMsg == null) {
                // No message means no background behind the type label.
                textStatus.setBackground(null);
            } else if (item.getSysMsg().getMsgType().equals("留言")) {
                helper.setText(R.id.m_i_c_content, sysMsg == null ? "" : sysMsg.getReplyContent());
                textStatus.setBackground(mContext.getResources().getDrawable(R.drawable.message_i_status_cs));

            } else if (item.getSysMsg().getMsgType().equals("公告")) {
                // "公告" and "推送" share one drawable, and "审批" and "回复" share the red one; any other
                // type sets no background, so the label keeps what the reused view had.
                textStatus.setBackground(mContext.getResources().getDrawable(R.drawable.message_i_status_fs));
            } else if (item.getSysMsg().getMsgType().equals("审批")) {
                textStatus.setBackground(mContext.getResources().getDrawable(R.drawable.message_i_status_red));
            } else if (item.getSysMsg().getMsgType().equals("回复")) {
                textStatus.setBackground(mContext.getResources().getDrawable(R.drawable.message_i_status_red));
            } else if (item.getSysMsg().getMsgType().equals("推送")) {
                textStatus.setBackground(mContext.getResources().getDrawable(R.drawable.message_i_status_fs));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}

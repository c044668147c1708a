/*
 * Shows the details of one message-center message whose id comes from the launching intent. Each
 * onStart and each pull-to-refresh call reqMsgDetails, which hands the id and an authorization
 * string to the presenter. The presenter reports back through the inner CustomCommonBaseView,
 * whose reqSuccess sorts the response by code and passes the message bean of a 200 response to
 * refreshView. The empty view and the scroll view holding the content are toggled as a pair.
 * reqSuccess shows the empty view first, and only refreshView swaps them, so anything short of a
 * full 200 result leaves the empty view visible.
 */
package com.velleren.judicial.mvp.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velleren.judicial.R;
import com.velleren.judicial.entity.MsgDetailsEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.MessageCenterModel;
import com.velleren.judicial.presenter.MsgCenterPresenterImpl;
import com.velleren.judicial.presenter.interfaces.IMsgCenterPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName: MessageCenterDetailsActivity
 * @Description: (消息 中心  )
 */
public class MessageCenterDetailsActivity extends BaseActivity {

    @BindView(R.id.m_i_typetext)
    TextView mITypetext;
    @BindView(R.id.m_i_title)
    TextView mITitle;
    @BindView(R.id.m_i_time)
    TextView mITime;
    @BindView(R.id.m_i_c_title)
    TextView mICTitle;
    @BindView(R.id.m_i_c_content)
    TextView mICContent;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.LeavingMessageLayout)
    LinearLayout LeavingMessageLayout;
    @BindView(R.id.LeavingMessageTv)
    TextView LeavingMessageTv;
    @BindView(R.id.LeavingMsgContentTv)
    TextView LeavingMsgContentTv;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.msgLayoutView)
    NestedScrollView msgLayoutView;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    /**
     * Built in createPresenter around a CustomCommonBaseView, so its results come back to that
     * inner class's reqSuccess.
     */
    private IMsgCenterPresenter msgCenterPresenter;
    /**
     * Read from the "msgId" intent extra in initView; it is null if the extra is absent, and is
     * then sent as a null "id" value.
     */
    private String msgID;

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.act_message_center_d;
    }

    @Override
    public void createPresenter() {
        msgCenterPresenter = new MsgCenterPresenterImpl(new CustomCommonBaseView());
    }

    /**
     * Receives the presenter's callbacks; as an inner class it reaches the activity's views, toast
     * and login handling directly.
     */
    public class CustomCommonBaseView extends CommonBaseView {

        @Override
        public void showProgressView(String msg) {

            LoadingDialogUtils.getInstance().showProgressDialog(MessageCenterDetailsActivity.this, msg);

        }

        @Override
        public void reqSuccess(Object obj, String tag) {

            try {

                // The spinner stops and the empty view shows before the result is checked, so
                // every early return below leaves the screen empty with no spinner.
                swipeLayout.setRefreshing(false);
                emptyView.setVisibility(View.VISIBLE);
                msgLayoutView.setVisibility(View.GONE);

                // A response object of another type throws ClassCastException here, which the
                // catch below prints, leaving the empty state in place.
                MsgDetailsEntity entity = (MsgDetailsEntity) obj;

                if (null == entity) {
                    return;
                }

                // Code 412 goes to overdueLoginToken instead of a toast; any other non-200 code
                // only shows the server message, e.g. a 500 response shows entity.getMsg() and
                // nothing else.
                if (entity.getCode() == 412) {
                    overdueLoginToken(null);
                    return;
                }

                if (entity.getCode() != 200) {
                    showToast(entity.getMsg());
                    return;
                }

                //设置 消息 详情
                refreshView(entity.getData().getSysMsg());

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void reqError(ReqErrorEntity errorEntity) {
        }

    }

    @Override
    protected void initView() {
        super.initView();

        title.setText(getResources().getText(R.string.messageCenter_d));

        // Read once here; every later request, including each pull-to-refresh, reuses this id.
        msgID = getIntent().getStringExtra("msgId");

        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));  // Android 系统风格下拉刷新动画颜色；
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reqMsgDetails();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs on first display and on each return to the foreground, so the details are
        // fetched again each time, with the spinner shown until reqSuccess stops it.
        swipeLayout.setRefreshing(true);

        reqMsgDetails();

    }

    //请求消息详情
    private void reqMsgDetails() {

        try {

            Map<String, String> paramsMap = new HashMap<>();

            // The value joins token type and access token with one space, e.g. "Bearer" and "abc"
            // give "Bearer abc".
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();

            paramsMap.put("id", msgID);

            msgCenterPresenter.reqMsgDetails(paramsMap, token);

        } catch (Exception e) {
            e.printStackTrace();
            // No request went out, so no reqSuccess will arrive to stop the spinner; it is stopped
            // here instead.
            swipeLayout.setRefreshing(false);
        }

    }

    //设置 对应消息内容
    private void refreshView(MessageCenterModel.MessageCenterBean.MessageBean bean) {

        try {

            // Content replaces the empty view only here, after a 200 response has delivered a
            // bean.
            emptyView.setVisibility(View.GONE);
            msgLayoutView.setVisibility(View.VISIBLE);

            mITypetext.setText(bean.getMsgType());
            mITitle.setText(bean.getMsgTitle());
            mITime.setText(bean.getCreateTime());
            mITime.setText(bean.getCreateTime());
            mICContent.setText(bean.getMsgContent());

            // The content title is hidden by default and shown again only for the "回复" type, so a
            // bean of another type never keeps it visible from an earlier refresh.
            mICTitle.setVisibility(View.GONE);

            // Both "回复" and "留言" show the leaving-message block filled with the reply content;
            // only "回复" also shows mICTitle, and other types leave the block's visibility as it
            // was.
            if (StringUtils.equals(bean.getMsgType(), "回复")) { // 回复

                mICTitle.setVisibility(View.VISIBLE);
                LeavingMessageLayout.setVisibility(View.VISIBLE);
                LeavingMsgContentTv.setText(bean.getReplyContent());

            } else if (StringUtils.equals(bean.getMsgType(), "留言")) { // 留言

                LeavingMessageLayout.setVisibility(View.VISIBLE);
                LeavingMsgContentTv.setText(bean.getReplyContent());

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}

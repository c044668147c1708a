/*
 * Searches people by a typed keyword and lists the matches, and a row in the list can start a
 * meeting-room call or a phone call. Pressing the search icon or the keyboard's search action runs
 * searchByKeyWords, which sends the keyword and the signed-in user's id to the presenter built in
 * createPresenter. The presenter answers through an anonymous CommonBaseView. A success tagged
 * queryKeywordsDeptFriendsList is turned into organization beans and pushed into the adapter, and
 * both success and error then show or hide the empty layout by the adapter's item count. The
 * adapter reports row actions back through callBackResult.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velleren.judicial.R;
import com.velleren.judicial.adapter.XYAddressListAdapter;
import com.velleren.judicial.entity.DeptFriendsEntity;
import com.velleren.judicial.entity.OrganizationListEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.listener.CallBackListener;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.AddressListPresenterImpl;
import com.velleren.judicial.presenter.interfaces.IAddressListPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements CallBackListener so the adapter can report row actions, and View.OnClickListener for
 * the search and clear icons.
 */
public class AddressListSearchActivity extends BaseActivity implements CallBackListener, View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.searchImageBtn)
    ImageView searchImageBtn;
    @BindView(R.id.clearImageBtn)
    ImageView clearImageBtn;
    @BindView(R.id.keyWordEdit)
    EditText keyWordEdit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;
    /**
     * Assigned in createPresenter, and queryUserDeptFriendsList needs it to be set before it runs.
     */
    private IAddressListPresenter addressListPresenter;
    private XYAddressListAdapter addressListAdapter;
    /**
     * Reused across searches: it is created on the first successful result and cleared before each
     * refill, so the adapter is handed the same list instance each time, holding only the latest
     * search.
     */
    private List<OrganizationListEntity.OrganizationBean> organizationBeanList;

    @Override
    public int setContentViewId() {
        return R.layout.activity_address_list_search;
    }

    /**
     * Sets up a vertical list whose adapter receives this activity for both constructor arguments,
     * then wires the listeners.
     */
    @Override
    protected void initView() {
        super.initView();
        title.setText("查找好友");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        addressListAdapter = new XYAddressListAdapter(this, this);
        recyclerView.setAdapter(addressListAdapter);

        initListener();
    }

    /**
     * Focus is requested again on each resume, so the keyword field is ready for typing when the
     * user comes back to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        keyWordEdit.setFocusable(true);
        keyWordEdit.setFocusableInTouchMode(true);
        keyWordEdit.requestFocus();
    }

    private void initListener() {
        clearImageBtn.setOnClickListener(this);
        searchImageBtn.setOnClickListener(this);
        // Only the search action starts a query. Returning false leaves the event unconsumed, so
        // the default IME handling still runs.
        keyWordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchByKeyWords();
                }
                return false;
            }
        });
    }

    /**
     * Tag "2" enters the meeting room with the member's call number and user name plus the
     * addressList source label, and leaves the rest of the arguments empty or null. Any tag other
     * than "2" or "3" does nothing. A bad cast or a null bean throws inside the try and is only
     * printed.
     */
    @Override
    public void callBackResult(String tag, Object userInfo) {
        try {
            OrganizationListEntity.OrganizationBean organizationBean = (OrganizationListEntity.OrganizationBean) userInfo;
            if (StringUtils.equals(tag, "2")) {//呼叫
                this.intoMeetingRoom(
                        organizationBean.getCallNumber(), organizationBean.getUserName(),
                        "addressList", "通讯录", "", "", "", "",
                        "", "", "", null);
            } else if (StringUtils.equals(tag, "3")) {//打电话
                // An empty phone number skips the call without any message.
                if (!StringUtils.isEmpty(organizationBean.getUserPhone())) {
                    callPhone(organizationBean.getUserPhone());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchImageBtn:
                searchByKeyWords();
                break;
            case R.id.clearImageBtn:
                keyWordEdit.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * An empty field shows a toast and sends nothing. Otherwise the adapter gets the current user
     * entity before the query is sent.
     */
    private void searchByKeyWords() {
        if (StringUtils.isEmpty(keyWordEdit.getText().toString())) {
            ToastUtils.show("请输入姓名或电话号码");
            return;
        }

        addressListAdapter.setUserBean(userInfoEntity);
        queryUserDeptFriendsList();
    }

    /**
     * The loading dialog is shown before the request is built. It is closed by
     * queryDeptFriendsListResult on success, through dismissProgressView in reqError, or in the
     * catch here if building or sending the request throws.
     */
    private void queryUserDeptFriendsList() {
        try {
            LoadingDialogUtils.getInstance().showProgressDialog(this, "搜索中...");
            String keyWord = keyWordEdit.getText().toString();
            Map<String, Object> map = new HashMap<>();
            // The keyword is sent as realName and is used as typed, whether it is a name or a
            // phone number.
            map.put("realName", keyWord);
            map.put("userId", userInfoEntity.getUserId());

            Map headersMap = new HashMap<>();
            // The header value is the token type and the access token joined by one space, as in
            // "<type> <token>", or an empty string when there is no user entity.
            headersMap.put("Authorization",
                    userInfoEntity != null
                            ? userInfoEntity.getToken_type() + " " +
                            userInfoEntity.getAccess_token() : "");

            addressListPresenter.queryKeywordsDeptFriendsList(headersMap, map);
        } catch (Exception e) {
            e.printStackTrace();
            LoadingDialogUtils.getInstance().dismissProgressDialog();
        }
    }

    //返回组织结构成员
    private void queryDeptFriendsListResult(Object result) {
        // A null result returns without touching the list. Code 412 hands off to
        // overdueLoginToken, and any other code that is not 200 toasts the server message, so the
        // previous rows stay on screen. The finally block closes the loading dialog on every path,
        // including these early returns.
        try {
            DeptFriendsEntity deptFriendsEntity = (DeptFriendsEntity) result;
            if (deptFriendsEntity == null) {
                return;
            }

            if (deptFriendsEntity.getCode() == 412) {
                overdueLoginToken(null);
                return;
            }

            if (deptFriendsEntity.getCode() != 200) {
                ToastUtils.show(deptFriendsEntity.getMsg());
                return;
            }

            List<DeptFriendsEntity.FriendBean> friendBeanList = deptFriendsEntity.getData();
            if (organizationBeanList == null) {
                organizationBeanList = new ArrayList<>();
            }
            // Clearing before the refill means a 200 response with null or empty data leaves the
            // list empty, and the caller then shows the empty layout.
            organizationBeanList.clear();
            if (friendBeanList != null && friendBeanList.size() > 0) {
                for (DeptFriendsEntity.FriendBean bean : friendBeanList) {
                    // Each friend becomes an OrganizationBean built from userId, the fixed value
                    // "2", real name, phone and terminal number, in that constructor order.
                    OrganizationListEntity.OrganizationBean organizationBean =
                            new OrganizationListEntity.OrganizationBean(
                                    bean.getUserId(), "2", bean.getRealName(),
                                    bean.getPhone(), bean.getTerminalNumber()
                            );
                    organizationBeanList.add(organizationBean);
                }
            }
            addressListAdapter.setOrganizationBeanList(organizationBeanList);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LoadingDialogUtils.getInstance().dismissProgressDialog();
        }
    }

    @Override
    public void createPresenter() {
        // Every network response for this screen comes back through this view callback object.
        addressListPresenter = new AddressListPresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String tipsStr) {
                LoadingDialogUtils.getInstance().showProgressDialog(AddressListSearchActivity.this, tipsStr);
            }

            @Override
            public void reqSuccess(Object result, String requestTag) {
                try {
                    // Responses with any other request tag are ignored. After conversion, for
                    // example when a 200 response has no matches, the adapter holds 0 rows and the
                    // empty layout becomes visible; otherwise it is hidden.
                    if (StringUtils.equals(requestTag, "queryKeywordsDeptFriendsList")) {
                        queryDeptFriendsListResult(result);
                        if (addressListAdapter.getItemCount() <= 0) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void reqError(ReqErrorEntity reqErrorEntity) {
                try {
                    // Sets the list from the last successful search again, so the earlier rows
                    // stay visible. It then toasts the error and shows or hides the empty layout
                    // by the row count.
                    addressListAdapter.setOrganizationBeanList(organizationBeanList);
                    ToastUtils.show(reqErrorEntity.getErrorMsg());
                    if (addressListAdapter.getItemCount() <= 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    dismissProgressView();
                }
            }

        });
    }
}

/*
 * Lists the notary service types offered by one notary office and lets the user filter them by
 * keyword. Both notary objects come from the launching intent. The start, pull-to-refresh and
 * search button all call reqNotaryBusinessType, which sends the request through the presenter.
 * Results come back to MyCommonBaseView, which stops the spinners, handles server codes and loads
 * the sorted rows into both the recycler view and the adapter. Tapping a row copies the office
 * onto that row's item and routes to the handling screen.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.NotaryServiceTypeListAdapter;
import com.velleren.judicial.entity.NotaryListEntity;
import com.velleren.judicial.entity.NotaryServiceTypeListEntity;
import com.velleren.judicial.entity.NotaryTypeListEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.NotaryPresenterImpl;
import com.velleren.judicial.presenter.interfaces.INotaryPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.NotaryServiceRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotaryAllServiceActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    NotaryServiceRecyclerView recyclerView;
    @BindView(R.id.notaryNameTv)
    TextView notaryNameTv;
    @BindView(R.id.keyWordEdit)
    EditText keyWordEdit;
    @BindView(R.id.searchImageBtn)
    ImageView searchImageBtn;

    private INotaryPresenter notaryPresenter;
    private NotaryServiceTypeListAdapter adapter;
    /**
     * Office taken from the "notaryBean" extra; it fills the header name, and its id and name are
     * copied onto any tapped item.
     */
    private NotaryListEntity.NotaryBean notaryBean;
    /**
     * Taken from the "notaryTypeBean" extra; its id is sent as notarialId on every list request.
     */
    private NotaryTypeListEntity.NotaryTypeBean notaryTypeBean;

    @Override
    protected void initView() {
        super.initView();
        title.setText(getResources().getText(R.string.notaryServices));

        Intent intent = getIntent();
        notaryTypeBean = (NotaryTypeListEntity.NotaryTypeBean) intent.getSerializableExtra("notaryTypeBean");
        notaryBean = (NotaryListEntity.NotaryBean) intent.getSerializableExtra("notaryBean");
        notaryNameTv.setText(notaryBean == null?"":notaryBean.getNotarialName());

        adapter = new NotaryServiceTypeListAdapter();
        recyclerView.getRecycler().setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickListener(listener);
        recyclerView.getRecycler().setHasFixedSize(true);
        recyclerView.getRecycler().setAdapter(adapter);

        initRefreshLayout();

        searchImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String key = keyWordEdit.getText().toString();
                // A blank keyword only shows a toast asking for a service type and sends nothing;
                // any other text is sent as typeName.
                if(StringUtils.isEmpty(key)){
                    ToastUtils.show("请输入公证业务类型");
                    return;
                }
                reqNotaryBusinessType(key);
            }
        });
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    private void initRefreshLayout() {
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads the unfiltered list, dropping any keyword filter
                // the user searched for.
                reqNotaryBusinessType("");
            }
        });
    }

    private NotaryServiceTypeListAdapter.OnItemClickListener listener = new NotaryServiceTypeListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
           try {
               // The position indexes the adapter's current data, which is the list last passed to
               // initData. Any exception, such as a position outside that list or a missing office
               // extra, is printed and the click does nothing.
               NotaryTypeListEntity.NotaryTypeItemBean itemBean = adapter.getMData().get(position);
               // The item is changed in place, so the adapter's row keeps the office id and name
               // after navigation.
               itemBean.setGzcId(notaryBean.getId());
               itemBean.setGzcName(notaryBean.getNotarialName());
               ARouter.getInstance().build("/act/notaryHandleActivity").withSerializable("notaryTypeItemBean", itemBean)
                       .navigation();
           }catch (Exception e){
               e.printStackTrace();
           }
        }
        @Override
        public void onItemChildClick(View view, int position) {

        }

        @Override
        public void onItemLongClick(View view, int position) {

        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the handling screen, so the list is
        // reloaded unfiltered each time. The spinner is turned on here because setRefreshing does
        // not fire the refresh listener.
        swipeLayout.setRefreshing(true);
        reqNotaryBusinessType("");
    }

    private void reqNotaryBusinessType(String key){
        try {
            Map<String,Object> map = new HashMap<>();

            map.put("notarialId", notaryTypeBean.getId());
            // With an empty key the request carries only notarialId and no dialog opens. A keyword
            // adds typeName and opens the search dialog, which reqSuccess or reqError closes.
            if(!StringUtils.isEmpty(key)){
                map.put("typeName", key);
                // 显示加载框
                LoadingDialogUtils.getInstance().showProgressDialog(NotaryAllServiceActivity.this,"搜索中...");
            }
            String token = "";
            if (userInfoEntity != null) {
                // The header is the token type, a space, then the access token, so "Bearer" and
                // "abc" give "Bearer abc"; without user info the header is still sent, with an
                // empty value.
                token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            Map<String, String> header = new HashMap<>();
            header.put("Authorization", token);
            notaryPresenter.queryNotaryAllBusinessType(header,map);
        }catch (Exception e){
            e.printStackTrace();
            // If building the request throws, nothing is sent, so the swipe spinner is stopped
            // here or it would keep spinning.
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void createPresenter() {
        notaryPresenter = new NotaryPresenterImpl(new MyCommonBaseView());
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_notary_all_service;
    }

    public class MyCommonBaseView extends CommonBaseView{

        @Override
        public void showProgressView(String msg) {
            LoadingDialogUtils.getInstance().showProgressDialog(NotaryAllServiceActivity.this, msg);
        }

        @Override
        public void reqSuccess(Object o, String msg) {
            try{
                // The dialog and spinner are stopped before any code check, so they close on every
                // outcome, including the early returns.
                dismissProgressView();
                swipeLayout.setRefreshing(false);
                NotaryServiceTypeListEntity entity = (NotaryServiceTypeListEntity)o;
                List<NotaryTypeListEntity.NotaryTypeItemBean> data = null;
                if(entity != null){
                    // Code 412 is handed to overdueLoginToken, and any other non-200 code shows
                    // the server message; both return before the list is touched.
                    if(entity.getCode() == 412){
                        overdueLoginToken(null);
                        return;
                    }else if(entity.getCode() != 200) {
                        showToast(entity.getMsg());
                        return;
                    }
                    data = entity.getData();
                }
                // A null entity keeps the rows already shown; empty data clears them.
                if(data != null && data.size()>0){
                    // 排序数据
                    List<NotaryTypeListEntity.NotaryTypeItemBean> news = recyclerView.sortData(data);
                    // The same sorted list goes to the recycler view and the adapter, so both hold
                    // the rows in one order.
                    recyclerView.initData(news);
                    adapter.initData(news);
                    adapter.notifyDataSetChanged();
                }else if(data != null){
                    recyclerView.initData(data);
                    adapter.initData(data);
                    adapter.notifyDataSetChanged();
                }
            }catch (Exception e){
                e.printStackTrace();
                // A response of another type fails the cast and ends here with a parse-error
                // toast.
                showToast("解析异常");
            }
        }

        @Override
        public void reqError(ReqErrorEntity error) {
            try{
                dismissProgressView();
                swipeLayout.setRefreshing(false);
                // The spinners are stopped before the error is read, so even a null error leaves
                // them closed; the exception is only printed.
                showToast(error.getErrorMsg());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}

/*
 * Lists the people on one reservation, showing either the reserving side or the reserved side
 * according to the reqFlag extra. initView reads the extras, sets up the RecyclerView with the
 * inner adapter, subscribes to the view model's LiveData and then starts the query. Each LiveData
 * update drives the loading dialog. A success result is turned by reqMoreApplyPeopleResult into
 * ApplyPeopleInfoBean rows. The list starts hidden behind the empty layout, and tapping that
 * layout repeats the query.
 */
package com.velleren.judicial.mvp.view.activity.mediator;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velleren.judicial.R;
import com.velleren.judicial.databinding.ActivityMediatePeopleInfoBinding;
import com.velleren.judicial.databinding.ApplyPeopleInfoItemBinding;
import com.velleren.judicial.entity.MoreApplyPeople;
import com.velleren.judicial.entity.ReservationEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.ApplyPeopleInfoBean;
import com.velleren.judicial.vm.MediatorViewModel;
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder;
import com.sky.kotlin.common.adapter.GridItemDecoration;
import com.sky.kotlin.common.entity.LoadResultEntity;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonSizeUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请人信息-预约人、被预约人信息页面
 * */
public class MediatePeopleInfoActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMediatePeopleInfoBinding viewDataBinding;
    private MediatorViewModel mediatorViewModel;
    /**
     * Empty until initView copies the intent extra; an empty or null value stops
     * loadMoreApplyPeople before any request.
     */
    private String reservationNumber = "";
    /**
     * Overwritten in initView from the intent; only the exact text "yyr" selects the proposer
     * list, and any other value, null included, selects the respondent list.
     */
    private String reqFlag = "yyr";//yyr:预约人
    /**
     * Created on the first success result and reused afterwards, being cleared before each refill.
     */
    private  List<ApplyPeopleInfoBean>  applyPeopleInfoBeanList = null;

    private ApplyPeopleInfoAdapter applyPeopleInfoAdapter;


    @Override
    public void createPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mediatorViewModel = new ViewModelProvider(this).get(MediatorViewModel.class);
        setViewBinding();
        viewDataBinding = (ActivityMediatePeopleInfoBinding) DataBindingUtil.setContentView(this, setContentViewId());
        // Called last, after mediatorViewModel and viewDataBinding are assigned, because initView
        // and the loaders dereference both.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        viewDataBinding.headLayout.title.setText("调解人员信息");
        Intent extIntent = getIntent();
        // getStringExtra returns null when the extra is absent, and loadMoreApplyPeople then
        // reports an empty reservation number instead of querying.
        reservationNumber = extIntent.getStringExtra("reservationNumber");
        reqFlag = extIntent.getStringExtra("reqFlag");
        viewDataBinding.emptyLayout.emptyLayout.setOnClickListener(this);


        // Start in the empty state; only a success result with at least one row swaps the list in.
        viewDataBinding.applyPeopleRv.setVisibility(View.GONE);
        viewDataBinding.emptyLayout.emptyLayout.setVisibility(View.VISIBLE);

        applyPeopleInfoAdapter = new ApplyPeopleInfoAdapter(R.layout.apply_people_info_item);
        viewDataBinding.applyPeopleRv.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by 3 dp converted to pixels, drawn in the divider line colour.
        viewDataBinding.applyPeopleRv.addItemDecoration(new GridItemDecoration(MCommonSizeUtils.INSTANCE.dp2px(3, this),0,getResources().getColor(R.color.divider_line_color),false));
        viewDataBinding.applyPeopleRv.setAdapter(applyPeopleInfoAdapter);

        // The observer is registered before the query fires, so the loading state and the result
        // it posts both reach this activity.
        loadMoreApplyPeopleListener();
        loadMoreApplyPeople();


    }

    private void loadMoreApplyPeopleListener() {
        try {
            mediatorViewModel.getMoreApplyPeopleLiveData().observe(this, new Observer<LoadResultEntity<MoreApplyPeople>>() {
                @Override
                public void onChanged(LoadResultEntity<MoreApplyPeople> loadResultEntity) {
                    // 1: loading, 2: success, 3/4: failed
                    switch (loadResultEntity.getLoadState()) {
                        case 1:
                            MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(MediatePeopleInfoActivity.this, "加载中...");
                            break;
                        case 2:
                            MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                            reqMoreApplyPeopleResult(loadResultEntity.getResultData());
                            break;
                        // Both failure states show the entity's prompt message for 1500 ms and
                        // leave the current list untouched.
                        case 3:
                        case 4:
                            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(MediatePeopleInfoActivity.this,loadResultEntity.getPromptMsg(),1500);
                            break;
                    }
                }
            });
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Sends the reservation number with an authorization string made of the token type, a space
     * and the access token; for example, type "Bearer" and token "abc" give "Bearer abc". Called
     * from initView and on every tap of the empty layout.
     */
    private void loadMoreApplyPeople() {
        try {
            if(MCommonStringUtils.INSTANCE.isEmpty(reservationNumber)) {
                MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,"预约编号为空!",1500);
                return;
            }
            Map<String, String> params = new HashMap<>();
            String token = userInfoEntity.getToken_type()+" "+userInfoEntity.getAccess_token();
            params.put("reservationNumber", reservationNumber);
            // runOnUiThread runs the call at once when already on the UI thread, and otherwise
            // posts it there.
            runOnUiThread(() -> {
                mediatorViewModel.queryMoreApplyPeople(params, token);
            });
        }catch (Exception ex) {
            // Any exception is printed and its message shown as a 1500 ms prompt.
            ex.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,ex.getMessage(),1500);
        }

    }

    /**
     * Rebuilds the rows from a success result. The list is cleared first, so a null result or an
     * empty side yields zero rows. In that case visibility and the adapter are left as they were.
     */
    private void reqMoreApplyPeopleResult(MoreApplyPeople data) {
        if (applyPeopleInfoBeanList == null) {
            applyPeopleInfoBeanList = new ArrayList<>();
        }
        applyPeopleInfoBeanList.clear();
        if(data != null) {
            // The header text is set only when data is non-null, so a null result keeps whatever
            // header the layout already shows.
            if(MCommonStringUtils.INSTANCE.equals("yyr", reqFlag)) {
                //预约人
                viewDataBinding.applyTipsTv.setText("预约人信息");
                List<ReservationEntity.MediateApplyPeople> listApplyPeople = data.getMoreProposer();
                if(listApplyPeople != null) {
                    for(ReservationEntity.MediateApplyPeople item : listApplyPeople) {
                        // Each proposer becomes one bean marked with setApplyPeople(true), filled
                        // with the proposer name plus the shared identity, phone, type and company
                        // fields.
                        ApplyPeopleInfoBean applyPeopleInfoBean = new ApplyPeopleInfoBean(false);
                        applyPeopleInfoBean.setApplyPeople(true);
                        applyPeopleInfoBean.setApplyPeopleName(item.getProposerName());
                        applyPeopleInfoBean.setApplyPeopleIdCard(item.getIdCardNo());
                        applyPeopleInfoBean.setApplyPeoplePhone(item.getPhone());
                        applyPeopleInfoBean.setApplyPeopleType(item.getPersonType());
                        applyPeopleInfoBean.setEnterpriseAddress(item.getCompanyAddress());
                        applyPeopleInfoBean.setEnterpriseDb(item.getLegalPersonName());
                        applyPeopleInfoBean.setEnterpriseName(item.getCompanyName());
                        applyPeopleInfoBean.setSocialCreditCode(item.getCreditCode());
                        applyPeopleInfoBeanList.add(applyPeopleInfoBean);
                    }
                }

            }else{
                //被预约人
                viewDataBinding.applyTipsTv.setText("被预约人信息");

                List<ReservationEntity.MediateApplyPeople> listRespondentPeople = data.getMoreRespondent();
                if(listRespondentPeople != null) {
                    for(ReservationEntity.MediateApplyPeople item : listRespondentPeople) {
                        // Respondent rows use the respondent name with the same other fields, but
                        // without the setApplyPeople(true) mark.
                        ApplyPeopleInfoBean applyPeopleInfoBean = new ApplyPeopleInfoBean(false);

                        applyPeopleInfoBean.setApplyPeopleName(item.getRespondentName());
                        applyPeopleInfoBean.setApplyPeopleIdCard(item.getIdCardNo());
                        applyPeopleInfoBean.setApplyPeoplePhone(item.getPhone());
                        applyPeopleInfoBean.setApplyPeopleType(item.getPersonType());
                        applyPeopleInfoBean.setEnterpriseAddress(item.getCompanyAddress());
                        applyPeopleInfoBean.setEnterpriseDb(item.getLegalPersonName());
                        applyPeopleInfoBean.setEnterpriseName(item.getCompanyName());
                        applyPeopleInfoBean.setSocialCreditCode(item.getCreditCode());
                        applyPeopleInfoBeanList.add(applyPeopleInfoBean);
                    }
                }

            }


        }
        // Only a non-empty list replaces the empty layout with the RecyclerView and refreshes the
        // adapter.
        if(applyPeopleInfoBeanList.size() > 0) {
            viewDataBinding.applyPeopleRv.setVisibility(View.VISIBLE);
            viewDataBinding.emptyLayout.emptyLayout.setVisibility(View.GONE);
            applyPeopleInfoAdapter.setList(applyPeopleInfoBeanList);
            applyPeopleInfoAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_mediate_people_info;
    }

    @Override
    public void onClick(View view) {
        // A tap on the empty layout retries the query with the same reservation number and token.
        if(view.getId() == R.id.emptyLayout) {
            loadMoreApplyPeople();
        }
    }

    /**
     * Renders one ApplyPeopleInfoBean per row through the item's data binding, showing either
     * person fields or company fields.
     */
    public class ApplyPeopleInfoAdapter extends BaseQuickAdapter<ApplyPeopleInfoBean, DataBindBaseViewHolder> {

        public ApplyPeopleInfoAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(DataBindBaseViewHolder holder, ApplyPeopleInfoBean item) {
            ApplyPeopleInfoItemBinding dataBinding = (ApplyPeopleInfoItemBinding)holder.getDataBinding();
            // Every optional field is hidden first because holders are recycled, so visibility
            // left over from a previous row must not carry over.
            dataBinding.queryMoreTv.setVisibility(View.INVISIBLE);
            dataBinding.applyPeopleTv.setVisibility(View.GONE);
            dataBinding.applyIdCardTv.setVisibility(View.GONE);
            dataBinding.enterpriseName.setVisibility(View.GONE);
            dataBinding.enterpriseDb.setVisibility(View.GONE);
            dataBinding.socialCreditCode.setVisibility(View.GONE);
            dataBinding.enterpriseAddress.setVisibility(View.GONE);


            // All texts are filled whichever group ends up visible; phone and type are never
            // hidden here.
            dataBinding.applyPeopleType.setText(item.getApplyPeopleType());
            dataBinding.applyPhoneTv.setText(item.getApplyPeoplePhone());
            dataBinding.enterpriseName.setText(item.getEnterpriseName());
            dataBinding.enterpriseDb.setText(item.getEnterpriseDb());
            dataBinding.socialCreditCode.setText(item.getSocialCreditCode());
            dataBinding.enterpriseAddress.setText(item.getEnterpriseAddress());

            // The name is parsed as HTML, so markup inside it is rendered as styling instead of
            // shown as raw tags.
            dataBinding.applyPeopleTv.setText(Html.fromHtml(item.getApplyPeopleName())) ;
            dataBinding.applyIdCardTv.setText(item.getApplyPeopleIdCard());

            // A type containing "自然人" shows the name and ID card; any other type shows the four
            // company fields instead.
            if(item.getApplyPeopleType().contains("自然人")) {
                dataBinding.applyPeopleTv.setVisibility(View.VISIBLE);
                dataBinding.applyIdCardTv.setVisibility(View.VISIBLE);
            }else{
                dataBinding.enterpriseName.setVisibility(View.VISIBLE);
                dataBinding.enterpriseDb.setVisibility(View.VISIBLE);
                dataBinding.socialCreditCode.setVisibility(View.VISIBLE);
                dataBinding.enterpriseAddress.setVisibility(View.VISIBLE);
            }
            dataBinding.applyPeopleTv.setText(Html.fromHtml(item.getApplyPeopleName())) ;
            // Applies the pending binding changes now instead of on the next frame, so the row is
            // laid out with its final content.
            dataBinding.executePendingBindings();
        }
    }


}

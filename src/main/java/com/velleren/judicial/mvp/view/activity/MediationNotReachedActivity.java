/*
 * Shows the case outcome screen: a titled list of four sections, with a back button that closes
 * the activity. createPresenter only creates empty lists. initView puts those lists and the two
 * bean fields into four entries and gives them to MediationNotReachedAdapter, so createPresenter
 * must run before initView.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velleren.judicial.R;
import com.velleren.judicial.adapter.MediationNotReachedAdapter;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.BespeakModel;
import com.velleren.judicial.mvp.bean.MediationDetailsBean;
import com.velleren.judicial.mvp.bean.MaterialBean;
import com.velleren.judicial.mvp.bean.MdionProcessDetailsEntity;
import com.lwkandroid.widget.ninegridview.NineGridBean;

import java.util.ArrayList;
import java.util.List;

public class MediationNotReachedActivity  extends BaseActivity{

    private static final String TAG = MediationNotReachedActivity.class.getSimpleName();

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    /**
     * Set in initView to the activity itself; nothing else in this class reads it.
     */
    private MediationNotReachedActivity self;
    private List<NineGridBean> imgList;
    private List<String> filesList;


    /**
     * Nothing in this class assigns baseBean or materialBean, so section entries 1 and 4 receive
     * whatever these fields hold when initView runs.
     */
    private MediationDetailsBean baseBean;
    private MaterialBean materialBean;
    private List<MdionProcessDetailsEntity> data;
    private List<BespeakModel.bespokeBean> moreByyr;
    private List<BespeakModel.bespokeBean> moreYyr;

    @Override
    public int setContentViewId() {
        return R.layout.act_mediation_no_reached;
    }

    /**
     * No presenter is made here. This only sets up the lists that initView uses.
     */
    @Override
    public void createPresenter() {
        imgList = new ArrayList<>();
        filesList = new ArrayList<>();
        moreByyr = new ArrayList<>();
        moreYyr  = new ArrayList<>();
    }

    @Override
    protected void initView() {
        super.initView();
        self = this;
        title.setText(getResources().getText(R.string.notReached));
        data = new ArrayList<>();
        // Each entry pairs a section number from 1 to 4 with its data. The adapter receives the
        // entries in this order.
        data.add(new MdionProcessDetailsEntity(1,1,baseBean));
        data.add(new MdionProcessDetailsEntity(2,1,moreYyr));
        data.add(new MdionProcessDetailsEntity(3,1,moreByyr));
        data.add(new MdionProcessDetailsEntity(4,1,materialBean));
        MediationNotReachedAdapter adapter = new MediationNotReachedAdapter(data,mContext);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick({ R.id.back})
    public void onViewClicked(View view) {
        // Only the back view id is handled; clicks from any other view are ignored.
        if(view.getId() == R.id.back){
            finish();
        }
    }
}

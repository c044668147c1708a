/*
 * Lays out the legal aid application form as three sections, each drawn by its own provider: the
 * applicant's basic information, the agent and the materials. The three type constants are the
 * values getItemType returns, so they must match the types the providers report for a row to find
 * its provider. Only the basic information provider receives the request result listener. Getters
 * expose that provider and the agent provider so the screen can reach their state.
 */
package com.velleren.judicial.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.velleren.judicial.adapter.provider.LegalAidAgentProvider;
import com.velleren.judicial.adapter.provider.LegalAidFormProvider;
import com.velleren.judicial.adapter.provider.LegalAidMeterialProvider;
import com.velleren.judicial.mvp.bean.LegalMultiEntity;
import com.sky.kotlin.common.listener.ReqResultListener;

import java.util.List;

public class LegalAidFormMultiAdapter extends BaseProviderMultiAdapter<LegalMultiEntity> {

    public static final int TYPE_L_BASIC_INFO = 0;//申请人基本信息
    public static final int TYPE_L_AGENT_INFO = 1;//代理人
    public static final int TYPE_MATERIAL_INFO = 2;//材料

    private Context mContext;

    private LegalAidFormProvider legalAidFormProvider;
    private LegalAidAgentProvider mAgentProvider;
    private LegalAidMeterialProvider meterialProvider;

    public LegalAidFormProvider getLegalAidFormProvider() {
        return legalAidFormProvider;
    }

    public LegalAidAgentProvider getmAgentProvider() {
        return mAgentProvider;
    }

    public LegalAidFormMultiAdapter(Context context, ReqResultListener listener) {
        this.mContext = context;

        legalAidFormProvider = new LegalAidFormProvider(mContext, listener);
        mAgentProvider = new LegalAidAgentProvider(this.mContext);
        meterialProvider = new LegalAidMeterialProvider(this.mContext);

        addItemProvider(legalAidFormProvider);
        addItemProvider(mAgentProvider);
        addItemProvider(meterialProvider);
    }


    @Override
    protected int getItemType(List<? extends LegalMultiEntity> data, int pos) {
        int viewType;
        if (pos == 1) {
            viewType = TYPE_L_AGENT_INFO;
        } else if (pos == 2) {
            viewType = TYPE_MATERIAL_INFO;
        } else {
            viewType = TYPE_L_BASIC_INFO;
        }
        return viewType;
    }
}

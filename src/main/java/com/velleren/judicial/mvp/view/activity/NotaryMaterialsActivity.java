/*
 * Shows the material description of one notary service item passed in the intent, with a back
 * button and no presenter.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.velleren.judicial.R;
import com.velleren.judicial.entity.NotaryTypeListEntity;
import com.velleren.judicial.mvp.base.BaseActivity;

public class NotaryMaterialsActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.notaryMaterialsTv)
    TextView notaryMaterialsTv;

    private NotaryTypeListEntity.NotaryTypeItemBean notaryTypeItemBean;
    @Override
    protected void initView() {
        super.initView();
        title.setText("公证服务");
        Intent intent = getIntent();
        if(intent != null){
            // The item is read from the "notaryBean" extra and must be a NotaryTypeItemBean, or
            // the cast throws; with no extra, the text keeps what the layout gives it.
            notaryTypeItemBean = (NotaryTypeListEntity.NotaryTypeItemBean) intent.getSerializableExtra("notaryBean");
            if(notaryTypeItemBean != null){
                notaryMaterialsTv.setText(notaryTypeItemBean.getMaterialDescription());
            }
        }
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
    /**
     * No presenter is created, and this screen sends no requests.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_notary_materials;
    }
}

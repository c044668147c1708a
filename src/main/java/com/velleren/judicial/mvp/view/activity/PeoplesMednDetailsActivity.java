/*
 * Shows one mediation unit's name with a logo and two entries: the reservation page and the
 * mediation room. It reads id and area from its launching Intent and forwards them to both routes.
 * unitItem is passed on to the reservation page untouched.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velleren.judicial.R;
import com.velleren.judicial.databinding.ActPeopleMDBinding;
import com.velleren.judicial.mvp.base.BaseActivity;

/**
 * 人民调解机构详情：机构名称，入口“人民调解预约”（/act/peopleMednReservation）与“调解室”（/act/mediationRoom）
 */
public class PeoplesMednDetailsActivity extends BaseActivity {

    private ActPeopleMDBinding binding;

    @Override
    public int setContentViewId() {
        return R.layout.act_people_m_d;
    }

    @Override
    public void createPresenter() {
    }

    @Override
    protected void initView() {
        super.initView();
        binding = ActPeopleMDBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Either extra is null if the caller did not set it; setText then shows empty text and the
        // routes receive null.
        final String id = getIntent().getStringExtra("id");
        final String area = getIntent().getStringExtra("area");
        binding.hCarouselTv.setText(area);
        binding.imageView.setImageResource(R.mipmap.mediator_people_mediate_logo);
        binding.appointment.setText(getResources().getText(R.string.peopleMednReservation));
        binding.mediationRoom.setText(getResources().getText(R.string.mediationRoom));
        // unitItem is read from the Intent again at click time, not cached.
        binding.appointment.setOnClickListener(v -> ARouter.getInstance().build("/act/peopleMednReservation")
                .withSerializable("unitItem", getIntent().getSerializableExtra("unitItem"))
                .withString("id", id)
                .withString("area", area)
                .navigation());
        // The room page gets the unit id under the key areaCode, along with a fixed room type
        // string.
        binding.mediationRoom.setOnClickListener(v -> ARouter.getInstance().build("/act/mediationRoom")
                .withString("areaCode", id)
                .withString("roomType", "人民调解")
                .navigation());
    }
}

/*
 * Hosts the login screen, which switches between a password form and a captcha form inside the
 * login_content container as the user changes tabs. setSelected creates both forms as fragments on
 * first use, keeps them in fields, and afterwards only hides or shows them. Each fragment gets the
 * shared listener and reports back to this screen by string tag. The phone number comes from the
 * launching intent, or from the stored last-login account when the intent has none. The back icon
 * and the back key both leave the screen through gotoHomeActivity.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.UserBean;
import com.velleren.judicial.mvp.view.fragment.LoginCaptchaFragment;
import com.velleren.judicial.mvp.view.fragment.LoginPassWordFragment;
import com.velleren.judicial.utils.GsonUtils;
import com.sky.kotlin.common.listener.ReqResultListener;
import com.sky.kotlin.common.utils.MCommonAppManager;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.kotlin.common.utils.MCommonSystemUtils;

public class LoginNewActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * setSelected creates this on first use and reuses it afterwards; null means the fragment has
     * not yet been added in this instance.
     */
    LoginCaptchaFragment lcf;
    LoginPassWordFragment pwf;
    private FragmentTransaction ftr;
    /**
     * Prefilled account and password passed to the fragments; phone may be replaced by the stored
     * last-login username when it is empty.
     */
    String phone;
    String pw;


    @Override
    public int setContentViewId() {
        return R.layout.act_login_new;
    }

    @Override
    public void createPresenter() {

    }

    /**
     * Callback handed to both fragments. The tag userLoginSuccess hands off to userLoginSuccess,
     * closeLoginNewActivity finishes this screen, and any other tag is ignored.
     */
    private ReqResultListener listener = (s, o) -> {
        if(MCommonStringUtils.INSTANCE.equals("userLoginSuccess", s)){
            userLoginSuccess();
        }else if(MCommonStringUtils.INSTANCE.equals("closeLoginNewActivity", s)){
            finish();
        }
    };

    @Override
    public String getCurrentActivityRoute() {
        return "/act/login_new";
    }

    @Override
    public void initView() {
        super.initView();
        title.setText("登录");

        phone = getIntent().getStringExtra("phone");
        pw = getIntent().getStringExtra("pw");
        // The password form is shown first, matching tab 0, before the tab listener is installed.
        setSelected(0);

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions other than 0 and 1 change only the tab styling.
                if(tab.getPosition() == 0){
                    setSelected(0);
                }else if(tab.getPosition() == 1){
                    setSelected(1);
                }

                View view = tab.getCustomView();
                // Only tabs whose custom view is a TextView are restyled: size 19 when selected,
                // 14 when unselected.
                if (view instanceof TextView) {
                    TextView tv = (TextView) view;
                    tv.setTextSize(19);
                    tv.setTextColor(ContextCompat.getColor(LoginNewActivity.this, R.color.home_tab_selected));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中
                View view = tab.getCustomView();
                if (view != null && view instanceof TextView) {
                    TextView tv = (TextView) view;
                    tv.setTextSize(14);
                    tv.setTextColor(ContextCompat.getColor(LoginNewActivity.this, R.color.home_tab_unselected));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        initListener();
    }

    public void initListener(){
        back.setOnClickListener(v -> gotoHomeActivity());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        MCommonSystemUtils.INSTANCE.printlnStr("=========LoginNewActivity===onCreate======================"+intent.getComponent().toString());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance receives a new intent, it takes the new account values and
        // shows the password form again with them.
        this.phone = intent.getStringExtra("phone");
        this.pw = intent.getStringExtra("pw");
        setSelected(0);
        MCommonSystemUtils.INSTANCE.printlnStr("=========LoginNewActivity===onNewIntent======================"+intent.getComponent().getClassName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MCommonSystemUtils.INSTANCE.printlnStr("=========LoginNewActivity===onResume======================");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MCommonSystemUtils.INSTANCE.printlnStr("=========LoginNewActivity===onDestroy======================");
    }

    private void setSelected(int index){
        // Every call opens a fresh transaction, keeps it in ftr and commits it at the end of this
        // method.
        ftr = getSupportFragmentManager().beginTransaction();
        // Both fields being null means this is the first switch in this instance. Any login
        // fragments the system restored are dropped before new ones are added with the listener.
        if(pwf == null && lcf == null){
            removeRestoredFragments(ftr);
        }
        // Hiding both first leaves only the fragment shown below visible; with an index other than
        // 0 or 1, nothing is shown.
        hideTransaction(ftr);

        // Once phone is filled here it stays in the field, so later switches skip this lookup. A
        // missing or unparsable stored account is only printed, the screen still opens and phone
        // stays empty.
        if(MCommonStringUtils.INSTANCE.isEmpty(phone)){
            try{
                String lastLoginUserAccount = JusticeApplication.getApp().getMmkv().decodeString("lastLoginUserAccount");
                UserBean userBean = GsonUtils.parseJsonToBean(lastLoginUserAccount, UserBean.class);
                if(userBean != null){
                    phone = userBean.getUsername();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        switch (index){
            case 0:
                if(pwf == null){
                    pwf = LoginPassWordFragment.newInstance(listener);
                    ftr.add(R.id.login_content, pwf);
                }
                // Parameters are pushed on every switch, not only on creation, so values set by
                // onNewIntent reach a reused fragment; the captcha form gets only the phone.
                pwf.setParams(phone, pw);
                ftr.show(pwf);

                break;
            case 1:

                if(lcf == null){
                    lcf = LoginCaptchaFragment.newInstance(listener);
                    ftr.add(R.id.login_content, lcf);
                }
                lcf.setParams(phone);
                ftr.show(lcf);

                break;
        }

        ftr.commit();
    }

    /**
     * Drops login fragments restored by the system, since they were created without this listener.
     */
    private void removeRestoredFragments(FragmentTransaction ftr){
        for(Fragment f : getSupportFragmentManager().getFragments()){
            if(f instanceof LoginPassWordFragment || f instanceof LoginCaptchaFragment){
                ftr.remove(f);
            }
        }
    }

    /**
     * Hides whichever fragments already exist; a null one was never added.
     */
    private void hideTransaction(FragmentTransaction ftr){

        if(lcf != null){
            ftr.hide(lcf);
        }
        if(pwf != null){
            ftr.hide(pwf);
        }
    }



    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            gotoHomeActivity();
        }
    }

    /**
     * The back key takes the same path as the back icon instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        gotoHomeActivity();
    }

    private void gotoHomeActivity(){

        // Outside the normal user platform, this opens the home route and asks the app manager to
        // clear activities, passing HomeActivity. On the normal user platform the screen only
        // finishes.
        if(!JusticeApplication.isNormalUserPlatform){
            ARouter.getInstance().build("/act/home").navigation();
            MCommonAppManager.Companion.getInstance().clearAllActivity(HomeActivity.class);
        }
        finish();
    }
}

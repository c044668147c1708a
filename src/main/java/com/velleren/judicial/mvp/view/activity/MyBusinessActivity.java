/*
 * Shows the user's business records as a tab bar over one fragment container, with one fragment
 * type per tab position from 0 to 5. setSelected hides every fragment created so far, then creates
 * the fragment for the chosen position on first use, adds it to the b_tab_layout container and
 * shows it. Later selections reuse the same instance. initView shows position 0 first, sizes the
 * tabs once after the first layout pass, and routes each tab selection to setSelected while
 * restyling the tab's custom text.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FragmentUtils;
import com.google.android.material.tabs.TabLayout;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.view.fragment.LawFirmProcessFragment;
import com.velleren.judicial.mvp.view.fragment.MediationProcessFragment;
import com.velleren.judicial.mvp.view.fragment.NotaryProcessFragment;
import com.velleren.judicial.mvp.view.fragment.ProtectRightsProcessListFragment;
import com.velleren.judicial.mvp.view.fragment.SfjdProcessFragment;
import com.velleren.judicial.mvp.view.fragment.SlowDownTheProcessFragment;

public class MyBusinessActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private FragmentTransaction fragmentTransaction;
    /**
     * This and each fragment field below stay null until their tab is first selected, then keep
     * that one instance; hideTransaction checks each for null.
     */
    private MediationProcessFragment mediationFragment;
    private SlowDownTheProcessFragment downTheProcessFragment;
    private NotaryProcessFragment notaryFragment;
    private LawFirmProcessFragment lawFirmProcessFragment;
    /**
     * The activity itself, used as the Context for colors inside the anonymous tab listener, where
     * this would refer to the listener.
     */
    private MyBusinessActivity self;
    private SfjdProcessFragment sfjdProcessFragment;
    private ProtectRightsProcessListFragment protectRightsProcessListFragment;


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
        return R.layout.act_my_business;
    }

    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        self = this;
        title.setText(getResources().getText(R.string.myBusiness));

        // Position 0 is shown before any listener is attached, so this first display does not go
        // through onTabSelected or its text styling.
        setSelected(0);


        // Waits for the first layout pass because the tab bar's width and height are zero before
        // it.
        tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call so the tab sizing runs once rather than on every later
                // layout.
                tabLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int numTabs = tabLayout.getTabCount();
                for (int i = 0; i < numTabs; i++) {
                    TableLayout.LayoutParams params = new TableLayout.LayoutParams();
                    // Each tab gets a quarter of the bar's width whatever the tab count, by
                    // integer division: a 1080 px bar gives 270 px per tab, and a 1082 px bar also
                    // gives 270.
                    params.width = tabLayout.getWidth() / 4;
                    params.height = tabLayout.getHeight();
                    tabLayout.getTabAt(i).view.setLayoutParams(params);
                }
            }
        });
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The fragment switches first; the text styling applies only if the tab has a
                // custom view and it is a TextView.
                setSelected(tab.getPosition());
                View view = tab.getCustomView();
                if (view != null && view instanceof TextView) {
                    TextView textView = (TextView) view;
                    // setTextSize with one argument uses sp units, so a selected tab reads at 19
                    // sp against 14 sp when unselected.
                    textView.setTextSize(19);
                    textView.setTextColor(ContextCompat.getColor(self, R.color.home_tab_selected));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null && view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setTextSize(14);
                    textView.setTextColor(ContextCompat.getColor(self, R.color.home_tab_unselected));
                }

            }

            // Selecting the current tab again changes nothing, since its fragment is already
            // showing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    private void setSelected(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding everything first means at most one of the fragments created so far is visible
        // after each call.
        hideTransaction(fragmentTransaction);
        switch (position) {
            case 0:
                // First use creates the fragment and adds it to the container; later calls go
                // straight to show, e.g. choosing 0, then 1, then 0 adds two fragments and shows
                // the first again without re-adding it.
                if (mediationFragment == null) {
                    mediationFragment = MediationProcessFragment.newInstance();
                    FragmentUtils.add(fragmentManager, mediationFragment, R.id.b_tab_layout);
                }
                FragmentUtils.show(mediationFragment);


                break;
            case 1:

                if (downTheProcessFragment == null) {
                    downTheProcessFragment = SlowDownTheProcessFragment.newInstance();
                    FragmentUtils.add(fragmentManager, downTheProcessFragment, R.id.b_tab_layout);
                }
                FragmentUtils.show(downTheProcessFragment);


                break;
            case 2:

                if (notaryFragment == null) {
                    notaryFragment = NotaryProcessFragment.newInstance();
                    FragmentUtils.add(fragmentManager, notaryFragment, R.id.b_tab_layout);
                }
                FragmentUtils.show(notaryFragment);


                break;
            case 3:
                if (lawFirmProcessFragment == null) {
                    lawFirmProcessFragment = LawFirmProcessFragment.newInstance();
                    FragmentUtils.add(fragmentManager, lawFirmProcessFragment, R.id.b_tab_layout);
                }
                FragmentUtils.show(lawFirmProcessFragment);
                break;
            case 4:
                if (sfjdProcessFragment == null) {
                    sfjdProcessFragment = SfjdProcessFragment.newInstance();
                    FragmentUtils.add(fragmentManager, sfjdProcessFragment, R.id.b_tab_layout);
                }
                FragmentUtils.show(sfjdProcessFragment);
                break;
            case 5:
                if (protectRightsProcessListFragment == null) {
                    protectRightsProcessListFragment = ProtectRightsProcessListFragment.newInstance();
                    FragmentUtils.add(fragmentManager, protectRightsProcessListFragment, R.id.b_tab_layout);
                }
                FragmentUtils.show(protectRightsProcessListFragment);
                break;
            // Any position outside 0 to 5 leaves every fragment hidden and none shown.
            default:
                break;
        }


        fragmentTransaction.commit();
    }

    /**
     * Hides each fragment that has been created; a null field means that tab was never opened and
     * is skipped.
     */
    private void hideTransaction(FragmentTransaction transaction) {
        if (mediationFragment != null) {

            FragmentUtils.hide(mediationFragment);
        }
        if (downTheProcessFragment != null) {

            FragmentUtils.hide(downTheProcessFragment);
        }
        if (notaryFragment != null) {

            FragmentUtils.hide(notaryFragment);
        }
        if (lawFirmProcessFragment != null) {

            FragmentUtils.hide(lawFirmProcessFragment);
        }
        if (sfjdProcessFragment != null) {

            FragmentUtils.hide(sfjdProcessFragment);
        }
        if (protectRightsProcessListFragment != null) {

            FragmentUtils.hide(protectRightsProcessListFragment);
        }

    }
}

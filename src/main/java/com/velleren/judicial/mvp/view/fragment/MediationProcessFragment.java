/*
 * Lets the user pick one of three mediation categories from a drop-down popup anchored to a text
 * view, and shows a matching list fragment in the child container R.id.mediateListLayout. initView
 * builds the option list, wires the popup's selection and dismiss handlers, then calls
 * showFragment once so the default category's list appears. showFragment creates each list
 * fragment only the first time its category is chosen, hides the other two and shows the chosen
 * one, so lists already made are kept rather than rebuilt. The arrow icon on the text view points
 * up while the popup is open and down again once it closes.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.FragmentUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.base.BaseFragment;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.view.SpinnerPopWindow;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 调解进度fragment
 */
public class MediationProcessFragment extends BaseFragment {

    @BindView(R.id.mediateTypeTv)
    BLTextView mediateTypeTv;

    /**
     * Shared by the popup and its selection handler: the position the popup reports indexes
     * straight into this list.
     */
    private List<SpinnerBean> mediateTypeSpinnerList = new ArrayList();
    private SpinnerPopWindow mSpinnerPopWindow;
    /**
     * Starts as the first option so the first showFragment call shows that list; a value matching
     * none of the three branches would leave the shown fragments unchanged.
     */
    private String currentMediateType = "人民调解";

    public static MediationProcessFragment newInstance() {
        MediationProcessFragment fragment = new MediationProcessFragment();
        return fragment;
    }

    @Override
    public void createPresenter() {
    }

    @Override
    protected void initView() {
        // Must be set before showFragment runs; the child manager makes the list fragments belong
        // to this fragment.
        fragmentManager = getChildFragmentManager();
        mediateTypeSpinnerList.add(new SpinnerBean("人民调解", "人民调解"));
        mediateTypeSpinnerList.add(new SpinnerBean("行业调解", "行业调解"));
        mediateTypeSpinnerList.add(new SpinnerBean("行政调解", "行政调解"));

        // On selection the popup closes, the chosen value becomes the current type, is shown in
        // the text view, and the matching list is swapped in.
        mSpinnerPopWindow = new SpinnerPopWindow(getActivity(), mediateTypeSpinnerList, (parent, view, position, id) -> {
            mSpinnerPopWindow.dismiss();
            currentMediateType = mediateTypeSpinnerList.get(position).getValue();
            mediateTypeTv.setText(currentMediateType);
            showFragment();
        });
        // Restores the down arrow on every dismissal, whether it comes from a selection or from
        // closing the popup another way.
        mSpinnerPopWindow.setOnDismissListener(() -> setTextImage(mediateTypeTv, R.mipmap.write_down_arrow_icon));
        mediateTypeTv.setOnClickListener(view -> {
            // Width is matched on each open so the popup lines up with the text view's laid-out
            // width.
            mSpinnerPopWindow.setWidth(mediateTypeTv.getWidth());
            mSpinnerPopWindow.showAsDropDown(mediateTypeTv);
            setTextImage(mediateTypeTv, R.mipmap.write_up_arrow_icon);
        });

        // Initial display of the default category's list.
        showFragment();

    }

    @Override
    public int getLayoutRes() {
        return R.layout.mediation_process;
    }

    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;

    /**
     * This and the two fields below stay null until their category is first selected; hideFragment
     * skips the null ones.
     */
    private PeopleMediateProcessListFragment mediateProcessListFragment;

    private IndustryMediateProcessListFragment industryMediateProcessListFragment;

    private XZMediateProcessListFragment xzMediateProcessListFragment;

    /**
     * Scratch list, cleared at the start of each showFragment, holding the two fragments to hide;
     * either may be null.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    private void showFragment() {
        transaction = fragmentManager.beginTransaction();
        //初始化
        fragmentList.clear();
        // Example: choosing the second option for the first time creates that fragment and adds it
        // to the container, hides the first-category fragment (made by the initial call) and skips
        // the still-null third one, then shows the new one.
        if (MCommonStringUtils.INSTANCE.equals("人民调解", currentMediateType)) {
            if (mediateProcessListFragment == null) {
                mediateProcessListFragment = PeopleMediateProcessListFragment.newInstance();
                FragmentUtils.add(fragmentManager, mediateProcessListFragment, R.id.mediateListLayout);
            }
            fragmentList.add(industryMediateProcessListFragment);
            fragmentList.add(xzMediateProcessListFragment);
            hideFragment(fragmentList);
            FragmentUtils.show(mediateProcessListFragment);
        } else if (MCommonStringUtils.INSTANCE.equals("行业调解", currentMediateType)) {
            if (industryMediateProcessListFragment == null) {
                industryMediateProcessListFragment = IndustryMediateProcessListFragment.newInstance();
                FragmentUtils.add(fragmentManager, industryMediateProcessListFragment, R.id.mediateListLayout);
            }
            fragmentList.add(mediateProcessListFragment);
            fragmentList.add(xzMediateProcessListFragment);
            hideFragment(fragmentList);
            FragmentUtils.show(industryMediateProcessListFragment);
        } else if (MCommonStringUtils.INSTANCE.equals("行政调解", currentMediateType)) {
            if (xzMediateProcessListFragment == null) {
                xzMediateProcessListFragment = XZMediateProcessListFragment.newInstance();
                FragmentUtils.add(fragmentManager, xzMediateProcessListFragment, R.id.mediateListLayout);
            }
            fragmentList.add(mediateProcessListFragment);
            fragmentList.add(industryMediateProcessListFragment);
            hideFragment(fragmentList);
            FragmentUtils.show(xzMediateProcessListFragment);

        }


        transaction.commit();
    }

    /**
     * Null entries are skipped because unselected categories may not exist yet; an exception ends
     * the loop and is printed rather than thrown.
     */
    private void hideFragment(List<Fragment> fragmentList) {
        try {
            for (Fragment fragment : fragmentList) {
                if (fragment != null)
                    FragmentUtils.hide(fragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setTextImage(TextView tv, int resId) {
        // Bounds are set by hand because setCompoundDrawables draws with the drawable's existing
        // bounds; the icon goes in the right-hand slot and the other slots are cleared.
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
    }
}

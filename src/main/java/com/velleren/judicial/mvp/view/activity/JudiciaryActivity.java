/*
 * Lists organization units in a three-column grid and opens the detail screen for a tapped item or
 * for the header's unit. Loading starts in onStart with the spinner on, and each pull sends the
 * same presenter query again, with an empty map and the user's token. Responses arrive through the
 * view passed to the presenter in createPresenter. Code 412 goes to the expired-login handling,
 * other non-200 codes show their message, and a success keeps the first unit in unitBean and lists
 * its children. The header layout gets this screen's own background image.
 */
package com.velleren.judicial.mvp.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.FzzfListAdapter;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.OrganizationUnitEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.PeopleMediatePresenterImpl;
import com.velleren.judicial.presenter.interfaces.IPeopleMediatePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.CustomRelativeLayout;
import com.velleren.judicial.view.GridSpacingItemDecoration;

import java.util.HashMap;

/**
 * 司法所界面
 */
public class JudiciaryActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Bound to sfsRecyclerView in the layout, not to an id named recyclerView.
     */
    @BindView(R.id.sfsRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private static final String TAG = JudiciaryActivity.class.getSimpleName();
    private JudiciaryActivity self;
    private IPeopleMediatePresenter peopleMediatePresenter;
    private FzzfListAdapter fzzfListAdapter;
    /**
     * Last first top-level unit, or null before a success and after an empty result. The header
     * button opens it.
     */
    private OrganizationUnitEntity.UnitBean unitBean;
    /**
     * Sets up the grid, header, spinner and taps only; the first request is made in onStart.
     */
    @Override
    protected void initView() {
        super.initView();
        self = this;
        title.setText(getResources().getText(R.string.judiciary));
        fzzfListAdapter = new FzzfListAdapter(R.layout.act_legal_item, this);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1,1,true,true));
        fzzfListAdapter.setAnimationEnable(true);
        fzzfListAdapter.addHeaderView(getHeaderView());
        recyclerView.setAdapter(fzzfListAdapter);
        swipeLayout.setColorSchemeColors(Color.rgb(47,223,189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sends the same request again. Only reqSuccess or reqError turn the spinner off.
                reqData();
            }
        });
        fzzfListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                try {
                    // Items come only from unitBean.getChildren(), so each is cast to UnitBean. A
                    // null item or a failed cast is caught, and nothing opens.
                    OrganizationUnitEntity.UnitBean item = (OrganizationUnitEntity.UnitBean) adapter.getItem(position);
                    // Sends the id as text, the name as title, and an AreaEntity of null, parent
                    // id, id and name. A unit with id 12 and pid 4 sends id "12".
                    ARouter.getInstance().build("/act/sfsDetailActivity")
                            .withString("id",item.getId()+"")
                            .withString("title", item.getInstitutionalName())
                            .withSerializable("areaEntity", new AreaEntity(null, item.getPid(), item.getId(), item.getInstitutionalName()))
                            .navigation();
                }catch (Exception e){e.printStackTrace();}
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Turning the spinner on by hand does not call the refresh listener, hence the direct
        // reqData call. Being in onStart, this reloads each time the screen becomes visible again.
        swipeLayout.setRefreshing(true);
        reqData();
    }

    private void reqData() {
        try {
            HashMap<String, String> map = new HashMap<>();
            // Token type and access token joined by one space, such as "Bearer abc". Any exception
            // here, including a null presenter, is only printed.
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            peopleMediatePresenter.queryOrganizationUnit(map, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes the activity when the back view is tapped.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back)
            finish();
    }

    @Override
    public void createPresenter() {
        // Response callbacks touch swipeLayout and fzzfListAdapter, so they rely on initView
        // having run. Failures inside them are caught and printed.
        peopleMediatePresenter = new PeopleMediatePresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String msg) {
                LoadingDialogUtils.getInstance().showProgressDialog(JudiciaryActivity.this, msg);
            }

            @Override
            public void reqSuccess(Object data, String msg) {
                try {
                    // Stopping the spinner before any check ends it on every return path below.
                    swipeLayout.setRefreshing(false);
                    OrganizationUnitEntity organizationUnitEntity = (OrganizationUnitEntity) data;
                    if (null != organizationUnitEntity) {
                        // 412 is passed to overdueLoginToken and leaves the list unchanged.
                        if (organizationUnitEntity.getCode() == 412) {
                            overdueLoginToken(null);
                            return;
                        }
                        // Other non-200 codes show the server message, keeping the old list; code
                        // 500 with message M shows M.
                        if (organizationUnitEntity.getCode() != 200) {
                            showToast(organizationUnitEntity.getMsg());
                            return;
                        }
                        // Only the first top-level unit is used. An empty list clears the items and
                        // says there is no data.
                        if (organizationUnitEntity.getData() == null || organizationUnitEntity.getData().isEmpty()) {
                            unitBean = null;
                            fzzfListAdapter.setList(null);
                            showToast("暂无数据");
                            return;
                        }
                        // The children of the first unit fill the grid, and the same unit is kept
                        // for the header button.
                        unitBean = organizationUnitEntity.getData().get(0);
                        fzzfListAdapter.setList(unitBean.getChildren());
                        fzzfListAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void reqError(ReqErrorEntity errorEntity) {
                try {
                    // A failed request stops the spinner and shows the error text. unitBean and
                    // the list keep their last values.
                    swipeLayout.setRefreshing(false);
                    ToastUtils.show(errorEntity.getErrorMsg());
                }catch (Exception e){e.printStackTrace();}

            }
        });
    }
   private View getHeaderView(){
       // Inflated against recyclerView without attaching, so the adapter adds it as the header.
       View view = getLayoutInflater().inflate(R.layout.xzzf_head_item_layout, recyclerView, false);
       LinearLayout headBtn = view.findViewById(R.id.legal_head_btn);
       CustomRelativeLayout headBgImage = view.findViewById(R.id.headBgImageLayout);
       // Sets this screen's own background on the header's CustomRelativeLayout.
       headBgImage.setBackgroundResource(R.mipmap.sfs_head_bg_image);
       headBtn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               try {
                   // Reads unitBean from the last success. While it is null the call throws, the
                   // catch only prints, and the tap has no effect.
                   ARouter.getInstance().build("/act/sfsDetailActivity")
                           .withString("id",unitBean.getId()+"")
                           .withString("title", unitBean.getInstitutionalName())
                           .withSerializable("areaEntity", new AreaEntity(null, unitBean.getPid(), unitBean.getId(), unitBean.getInstitutionalName()))
                           .navigation();
               }catch (Exception e){e.printStackTrace();}
           }
       });
       return view;
   }
    @Override
    public int setContentViewId() {
        // The layout must hold title, toolbar, sfsRecyclerView, swipeLayout and back, which the
        // binding requires.
        return R.layout.act_judiciary;
    }
}

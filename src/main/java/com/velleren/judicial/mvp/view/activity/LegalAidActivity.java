/*
 * Shows the children of the first organization unit returned by the presenter as a three-column
 * grid under a banner header, and opens the legal-aid detail screen from an item or the header
 * button. Each onStart shows the spinner and calls refresh, as does pull-to-refresh; refresh sends
 * a token header to queryOrganizationUnit. The CommonBaseView built in createPresenter receives
 * the answer: reqSuccess stops the spinner, stores the first unit in unitBean and fills the
 * adapter. The header listener reads that shared unitBean, so the header only works after a
 * non-empty successful load.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.PeoplesMediaAdapter;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.OrganizationUnitEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.PeopleMediatePresenterImpl;
import com.velleren.judicial.presenter.interfaces.IPeopleMediatePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.view.GridSpacingItemDecoration;

import java.util.HashMap;

public class LegalAidActivity extends BaseActivity{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Holds the children of unitBean; it is refilled on every successful response and emptied when
     * the response has no units.
     */
    private PeoplesMediaAdapter adapter;
    private IPeopleMediatePresenter peopleMediatePresenter;
    /**
     * First unit of the latest successful response; it is null before any load and after an empty
     * one.
     */
    private OrganizationUnitEntity.UnitBean unitBean;

    @BindArray(R.array.legal_info_d)
    String[] legalInfo;
    @BindArray(R.array.legalAid_room_num)
    String[] legalAidRoomNum;
    @BindArray(R.array.legalAdviceArr)
    String[] legalAdviceArr;
    @BindArray(R.array.legalAdviceIcon)
    TypedArray legalAdviceIcon;

    @Override
    protected void initView() {
        super.initView();
        title.setText(getResources().getText(R.string.legalAid));
        adapter = new PeoplesMediaAdapter(R.layout.act_legal_item,mContext);
        // Three cells per row for the child units.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 1, true));
        adapter.setAnimationEnable(true);
        View headView = getHeaderView(1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view.getId() == R.id.legal_head_btn){
                    // With no unit loaded yet, or none returned, there is nothing to open, so the
                    // tap is ignored.
                    if (unitBean == null)return;

                    //法律援助申请
                    ARouter.getInstance().build("/act/legalAidDetail")
                            .withString("headImg",
                                    "https://static.example/smart_justice/qnzflyz.png")
                            .withString("id", unitBean.getId() + "")
                            .withString("departmentType", "法律援助")
                            .withString("titleName", unitBean.getInstitutionalName())
                            .withSerializable("areaEntity", new AreaEntity(null, unitBean.getPid(), unitBean.getId(), unitBean.getInstitutionalName()))
                            .navigation();
                }
            }
        });
        // The header is added before the adapter is attached, so it is present from the first
        // layout.
        adapter.addHeaderView(headView);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(listener);
        // RGB 47,223,189 is the spinner colour; MassLettersActivity uses the same value.
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // setRefreshing does not fire the refresh listener, so refresh is called directly;
        // reqSuccess or reqError turns the spinner off. Because this is onStart, the list reloads
        // every time the screen comes back to the foreground.
        mSwipeRefreshLayout.setRefreshing(true);
        refresh();
    }

    //添加HeadView
    private View getHeaderView(int type,View.OnClickListener onClickListener) {
        // Inflated against the RecyclerView for layout params but not attached (false), because
        // the adapter adds it as its header.
        View view = getLayoutInflater().inflate(R.layout.act_legal_head_view, mRecyclerView, false);
        ImageView legal_head = (ImageView) view.findViewById(R.id.legal_head);
        LinearLayout legal_head_btn = (LinearLayout) view.findViewById(R.id.legal_head_btn);
        legal_head.setImageResource(R.mipmap.ad_fvyz);
        //点击事件
        legal_head_btn.setOnClickListener(onClickListener);
        return view;
    }

    private OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The cast relies on the adapter holding UnitBean children, as set in reqSuccess.
            // Unlike the header tap, this tap sends an extra "area" value and no headImg.
            OrganizationUnitEntity.UnitBean contactEntity =
                    (OrganizationUnitEntity.UnitBean) adapter.getItem(position);

            //跳转详情页面
            ARouter.getInstance().build("/act/legalAidDetail")
                    .withString("id",contactEntity.getId() + "")
                    .withString("area",contactEntity.getInstitutionalName()+"")
                    .withString("departmentType","法律援助")
                    .withString("titleName",contactEntity.getInstitutionalName())
                    .withSerializable("areaEntity", new AreaEntity(null, contactEntity.getPid(), contactEntity.getId(), contactEntity.getInstitutionalName()))
                    .navigation();
        }
    };

    private void refresh() {
        try {
            HashMap<String, String> query = new HashMap<>();
            // For example, token type "Bearer" and token "abc" give "Bearer abc". If
            // userInfoEntity or the presenter is null, the exception is caught here and only
            // printed.
            final String accessToken = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            peopleMediatePresenter.queryOrganizationUnit(query, accessToken);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void createPresenter() {
        peopleMediatePresenter = new PeopleMediatePresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String title) {

            }

            @Override
            public void reqSuccess(Object data, String msgCode) {
                try {
                    // The spinner is stopped first, so it ends for every outcome below, including
                    // the early returns.
                    mSwipeRefreshLayout.setRefreshing(false);
                    OrganizationUnitEntity entity = (OrganizationUnitEntity) data;
                    if (null == entity) return;
                    // Code 412 goes to overdueLoginToken and lists nothing. Any other code except
                    // 200 only shows the server's message and keeps the current list.
                    if (entity.getCode() == 412) {
                        overdueLoginToken(null);
                        return;
                    }
                    if (entity.getCode() != 200) {
                        showToast(entity.getMsg());
                        return;
                    }
                    // Only the first unit is used. Its children fill the grid and it also serves
                    // the header tap. An empty list clears the items and says there is no data.
                    if (entity.getData() == null || entity.getData().isEmpty()) {
                        unitBean = null;
                        adapter.setList(null);
                        showToast("暂无数据");
                        return;
                    }
                    // For example, if the data holds unit A with children [X, Y] followed by unit
                    // B, the grid shows X and Y, B is dropped, and the header opens A.
                    unitBean = entity.getData().get(0);
                    adapter.setList(unitBean.getChildren());
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void reqError(ReqErrorEntity errorEntity) {
                try {
                    mSwipeRefreshLayout.setRefreshing(false);
                    // Any exception from these calls is caught and printed. When that happens, the
                    // error toast after it is not shown.
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();
                    showToast(errorEntity.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int setContentViewId() {
        // The binding class searches this layout for title, toolbar, rv_list, swipeLayout and
        // back.
        return R.layout.act_legal_aid;
    }
}

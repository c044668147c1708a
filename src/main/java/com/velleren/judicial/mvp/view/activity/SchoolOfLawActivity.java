/*
 * Shows the law school screen as one RecyclerView with three sections: banner images, live streams
 * and recorded videos. Data is requested through the presenter made in createPresenter, and
 * results come back in uiView, keyed by request tag. A refresh asks for the live list first.
 * Whether that request succeeds or fails, the recordings are fetched next. Load-more asks only for
 * the next page of recordings. Tapping a live item may ask for a unit name and then requests its
 * details, which open a web view. Tapping a recording opens the video player.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.LawSchoolMultipleItemAdapter;
import com.velleren.judicial.dialog.ConfirmFragmentDialog;
import com.velleren.judicial.entity.BaseResEntity;
import com.velleren.judicial.entity.ClickNumDataStatisticsEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.listener.CustomItemClickListener;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.LawSchoolLiveEntity;
import com.velleren.judicial.mvp.bean.LawSchoolMultipleEntity;
import com.velleren.judicial.mvp.bean.LawSchoolRecordEntity;
import com.velleren.judicial.presenter.FzxtPresenterImpl;
import com.velleren.judicial.presenter.interfaces.IFzxtPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.ClickNumStatisticsUtils;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StaticResourceUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.kotlin.common.utils.MCommonToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**法治学堂
 *
 */

public class SchoolOfLawActivity extends BaseActivity{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The field is named recyclerView, but it is bound to the lawSchoolRvList id.
     */
    @BindView(R.id.lawSchoolRvList)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * These lists are placed inside the section entities that the adapter shows, and the reply
     * handlers refill them in place.
     */
    private List<String> bannerList;
    private List<LawSchoolLiveEntity.LiveBean> liveEntities;
    private LawSchoolMultipleItemAdapter  itemAdapter;
    private List<LawSchoolRecordEntity.RecordBean> recordEntities;
    private List<LawSchoolMultipleEntity> lawSchoolMultipleEntities;

    private IFzxtPresenter fzxtPresenter;

    /**刷新类型*/
    private boolean refreshType;
    /**
     * Pages are counted from 1. Refresh resets this to 1, load-more adds one, and a failed
     * load-more takes the one back.
     */
    private int currentPageIndex=1;
    /**
     * Recordings come 50 to a page. The end-of-list check in reqRecordDataReturn uses this value.
     */
    private int pageSize=50;

    @Override
    public int setContentViewId() {
        return R.layout.act_school_law;
    }

    @Override
    protected void initView() {
        super.initView();

        bannerList=new ArrayList<>();
        liveEntities=new ArrayList<>();
        recordEntities=new ArrayList<>();
        lawSchoolMultipleEntities=new ArrayList<>();

        title.setText(getResources().getText(R.string.schoolOfLaw));

        itemAdapter=new LawSchoolMultipleItemAdapter(this,new ClickListener());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(itemAdapter);

        initData();
        // initData must run first, so that the adapter gets all three sections in order: banner at
        // position 0, live at 1, recordings at 2.
        itemAdapter.setList(lawSchoolMultipleEntities);

        initRefreshLayout();

    }

    /**
     * The live list and the first page of recordings change only on refresh, and load-more only
     * appends recordings.
     */
    private void initRefreshLayout() {
        //加载和刷新
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            // refreshType tells reqRecordDataReturn and reqError whether to replace the recordings
            // and finish the refresh (true) or to append and finish load-more (false).
            refreshType=true;
            currentPageIndex=1;
            reqFzxtLiveData();
        });
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            refreshType=false;
            currentPageIndex= currentPageIndex+1;
            reqFzxtRecordData();
        });
        // autoRefresh fires the refresh listener above, so the screen loads its data without a
        // pull.
        refreshLayout.autoRefresh();//自动刷新

    }

    private void initData(){
        try {
            StaticResourceUtils.StaticResourceBean bean=StaticResourceUtils.getInstance().getStaticResource("fzxtService");
            if(bean!=null){
                // The banner starts from the cached images, if any, so it is not empty while fresh
                // ones are requested.
                bannerList.addAll(bean.getImageUrls());
            }
            // The add calls below fix the section order, and setData in the reply handlers depends
            // on it. Type 1 is at index 0, type 2 at index 1 and type 3 at index 2.
            reqStaticResourceImage("fzxtService");
            //1、首頁banner
            lawSchoolMultipleEntities.add(new LawSchoolMultipleEntity<>(1,bannerList));
            //直播
            lawSchoolMultipleEntities.add(new LawSchoolMultipleEntity<>(2,liveEntities));
            //視頻
            lawSchoolMultipleEntities.add(new LawSchoolMultipleEntity<>(3,recordEntities));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void reqFzxtLiveData(){
        try{
            Map<String ,Object> params=new HashMap<>();
            // Page 1 with a limit of 10000 fetches all live items in one request, so this list is
            // never paged.
            params.put("page",1);
            params.put("limit",10000);
            //直播狀態
            params.put("zstatus",1);

            Map<String,String> headers=new HashMap<>();
            // The header is built as token type, a space and the access token. It is left empty
            // when no user is logged in.
            headers.put("Authorization",(userInfoEntity!=null?(userInfoEntity.getToken_type()+" "+userInfoEntity.getAccess_token()):""));
            fzxtPresenter.reqFzxtLiveList(headers,params);
        }catch (Exception e){
            e.printStackTrace();
            // If the live request cannot be sent, the recordings are still fetched.
            reqFzxtRecordData();
        }
    }

    private void reqFzxtRecordData(){
        try{
            Map<String ,Object> params=new HashMap<>();
            //索引
            params.put("page",currentPageIndex);
            //一頁条数
            params.put("limit",pageSize);
            //視頻狀態
            params.put("vstatus",1);

            Map<String,String> headers=new HashMap<>();
            headers.put("Authorization",(userInfoEntity!=null?(userInfoEntity.getToken_type()+" "+userInfoEntity.getAccess_token()):""));
            // The reply arrives in uiView.reqSuccess or reqError under the tag
            // "reqFzxtRecordingList".
            fzxtPresenter.reqFzxtRecordingList(headers,params);
        }catch (Exception e){
            e.printStackTrace();
            //状态回复
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.resetNoMoreData();
        }

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) finish();
    }

    @Override
    public void createPresenter() {
        fzxtPresenter=new FzxtPresenterImpl(uiView);
    }

    private CommonBaseView uiView=new CommonBaseView() {
        @Override
        public void showProgressView(String tip) {
            LoadingDialogUtils.getInstance().showProgressDialog(SchoolOfLawActivity.this,tip);
        }

        @Override
        public void reqSuccess(Object json, String reqTag) {
            if(StringUtils.equals(reqTag,"reqFzxtLiveList")){
                // Each request tag goes to its own handler, and unknown tags are ignored.
                reqLiveDataReturn(json);
            }else if(StringUtils.equals(reqTag,"reqFzxtRecordingList")){
                reqRecordDataReturn(json);
            }else if(StringUtils.equals(reqTag,"reqLiveDetails")){
                reqLiveDataDetailsReturn(json);
            }
        }

        @Override
        public void reqError(ReqErrorEntity e) {
            try{
                if(StringUtils.equals(e.getReqTag(),"reqFzxtLiveList")){
                    // A failed live request still loads the recordings, as a successful one does.
                    reqFzxtRecordData();
                }else if(StringUtils.equals(e.getReqTag(),"reqFzxtRecordingList")){
                    if(refreshType){
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }else {
                        // Taking the page back lets the next load-more ask for the same page
                        // again. For example, if page 3 fails, the index returns to 2, and the
                        // next pull asks for 3 again.
                        currentPageIndex--;
                        refreshLayout.finishLoadMore();
                    }
                    ToastUtils.show(e.getErrorMsg());
                    dismissProgressView();
                }else if(StringUtils.equals(e.getReqTag(),"reqLiveDetails")){
                    ToastUtils.show(e.getErrorMsg());
                    dismissProgressView();
                }
            }catch (Exception re){
                re.printStackTrace();
            }
        }
    };

    private void reqLiveDataReturn(Object obj){
        try{
            LawSchoolLiveEntity liveEntity=(LawSchoolLiveEntity)obj;
            // Code 412 sends the user to log in again. The finally block below still requests the
            // recordings.
            if(liveEntity.getCode()==412){
                overdueLoginToken(null);
            }else {
                if(liveEntities==null)liveEntities=new ArrayList<>();
                liveEntities.clear();
                liveEntities.addAll(liveEntity.getData());

                // Position 1 holds the live section (type 2), so only that section is replaced.
                itemAdapter.setData(1,new LawSchoolMultipleEntity<>(2,liveEntities));
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Recordings are requested after every live reply, even one that failed to parse.
            reqFzxtRecordData();
        }
    }

    private void reqLiveDataDetailsReturn(Object obj){
        try{
            BaseResEntity<LawSchoolLiveEntity.LiveBean> entity=(BaseResEntity<LawSchoolLiveEntity.LiveBean>)obj;
            if(entity.getCode()==200){
                //进入直播
                intoLiveRoom(entity.data.getZname(),entity.data.getZsite());
            }else {
                MCommonToastUtils.INSTANCE.showPrompt(SchoolOfLawActivity.this,entity.msg);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void reqRecordDataReturn(Object obj){
        boolean noMoreData=false;
        try{
            LawSchoolRecordEntity recordEntity=(LawSchoolRecordEntity)obj;
            if(recordEntities==null)recordEntities=new ArrayList<>();

            List<LawSchoolRecordEntity.RecordBean> recordBeans=null;
            if(recordEntity.getCode()==200){
                recordBeans=recordEntity.getData();
            }else if(recordEntity.getCode()==412){
                overdueLoginToken(null);
                // The finally block still runs after this return, so the refresh or load-more
                // animation is stopped.
                return;
            }
            // Any code other than 200 or 412 counts as an empty page. On refresh that empties the
            // list.
            if(recordBeans==null)recordBeans=new ArrayList<>();
            if(refreshType){
                // A refresh replaces the recordings, and load-more appends to them.
                recordEntities.clear();
            }
            recordEntities.addAll(recordBeans);
            itemAdapter.setData(2,new LawSchoolMultipleEntity<>(3,recordEntities));
            // The end is reached once the earlier full pages plus this page cover the total. For
            // example, with pageSize 50, page 2, 30 items and a total of 80: 50*1+30 = 80 ≥ 80, so
            // load-more is turned off.
            if((pageSize*(currentPageIndex-1)+recordBeans.size())>=recordEntity.getTotals()){
                noMoreData=true;
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            //状态恢复
            if(refreshType){
                refreshLayout.finishRefresh();
                // On refresh with more data, resetNoMoreData turns load-more back on, in case an
                // earlier load turned it off. When the end was just reached, it stays off.
                if(!noMoreData)refreshLayout.resetNoMoreData();
            }else if(!noMoreData){
                // finishLoadMoreWithNoMoreData has already ended the load in that case, so
                // finishLoadMore is called only when noMoreData is false.
                refreshLayout.finishLoadMore();
            }
        }
    }

    private void queryLiveDataDetails(String liveId,String enterpriseName){
        try{
            Map<String,Object> params=new HashMap<>();
            params.put("id",liveId);
            // An empty unit name is sent for items that do not need one.
            params.put("unit",enterpriseName);
            Map<String,String> headers=new HashMap<>();
            headers.put("Authorization",(userInfoEntity!=null?(userInfoEntity.getToken_type()+" "+userInfoEntity.getAccess_token()):""));
            // The progress dialog stays up until the reply arrives. reqError closes it on failure.
            uiView.showProgressView("加载中...");
            fzxtPresenter.reqLiveDetails(headers,params);
        }catch (Exception e){
            e.printStackTrace();
            uiView.dismissProgressView();
        }
    }

    private void intoLiveRoom(String liveTitle,String liveUrl){
        // Opens the common web view route with the live item's title and URL as extras.
        ARouter.getInstance().build("/act/common/commonWebView")
                .withString(BaseWebViewActivity.WEB_VIEW_TITLE,liveTitle)
                .withString(BaseWebViewActivity.URL_KEY_NAME,liveUrl)
                .navigation();
    }

    /**刷新數據*/
   @BusUtils.Bus(tag = "refresh.static.resource")
   public void refreshHeadBannerData(){
       // Runs when a BusUtils event tagged "refresh.static.resource" reaches this activity. The
       // banner changes only if cached images exist.
       StaticResourceUtils.StaticResourceBean resourceBean= StaticResourceUtils.getInstance().getStaticResource("fzxtService");
       if(resourceBean!=null){
           if(bannerList==null)bannerList=new ArrayList<>();
           bannerList.clear();
           bannerList.addAll(resourceBean.getImageUrls());
           // Only the banner section at position 0 is replaced.
           itemAdapter.setData(0,new LawSchoolMultipleEntity<>(1,bannerList));
       }
    }

    /**
     * 点击监听事件
     */
    public class ClickListener implements CustomItemClickListener {

        @Override
        public void customItemOnClick(String itemTitle, View view, Object... objects) {
            try{
                ClickNumDataStatisticsEntity entity=new ClickNumDataStatisticsEntity("")
                        .setClient("APP")
                        .setModelMain("法治学堂");
                if(StringUtils.equals(itemTitle,"live")){
                    LawSchoolLiveEntity.LiveBean bean=(LawSchoolLiveEntity.LiveBean)objects[0];
                    //直播
                    entity.setModel("法治学堂-直播")
                            .setItemId(""+bean.getId());
                    // The click is recorded for statistics before any login or identity check.
                    ClickNumStatisticsUtils.INSTANCE.addClickNumStatistics(entity);
                    //录播(不需输入单位名称),直播（需要输入单位名称）
                    if(bean.getLiveType()==1){
                        if(userInfoEntity==null){
                            overdueLoginToken("请先登录");
                            return;
                        }
                        if(MCommonStringUtils.INSTANCE.isEmpty(userInfoEntity.getIdCardNo())){
                            //补全实名认证信息
                            ARouter.getInstance().build("/act/authenticationDialog").navigation();
                        }else {
                            ConfirmFragmentDialog.build().setDialogTitleView("温馨提示!")
                                    .inputEditIsCanNull(false)
                                    .setShowInputEdit(true,"请输入单位名称")
                                    .setCallBackListener((String dialogTag, Object dialogValue) -> {
                                        if(MCommonStringUtils.INSTANCE.equals(dialogTag, ConfirmFragmentDialog.CONFIRM)){
                                            //查询直播数据
                                            queryLiveDataDetails(""+bean.getId(),(String)dialogValue);
                                        }
                                    }).show(getSupportFragmentManager(),"ConfirmFragmentDialog");
                        }
                    }else {
                        queryLiveDataDetails(""+bean.getId(),"");
                    }
                }else if(StringUtils.equals(itemTitle,"record")){
                    LawSchoolRecordEntity.RecordBean bean=(LawSchoolRecordEntity.RecordBean)objects[0];
                    //录播
                    entity.setModel("法治学堂-录播")
                            .setItemId(""+bean.getId());
                    // The video player gets the whole bean as the "recordBean" extra, so the bean
                    // must be Serializable.
                    ClickNumStatisticsUtils.INSTANCE.addClickNumStatistics(entity);
                    //跳转视频播放界面
                    ARouter.getInstance().build("/act/videoPlayActivity")
                            .withSerializable("recordBean",bean)
                            .navigation();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}

/*
 * Shows a bottom dialog that lists mediators from one of two view models, with pull-to-refresh,
 * paged load-more and a keyword search; tapping an entry dismisses the dialog and passes the entry
 * to the item click listener. mediatorType picks the source: the industry type queries by
 * councilId, while the other type queries by the most specific area id set through initData.
 * onCreateView observes both view models' LiveData, and the autoRefresh call in initRefreshLayout
 * makes the first request, so the type, ids, token and listener must be set before the dialog is
 * shown. The request triggers and handleReqResult share refreshType and currentPageIndex, which
 * decide whether a result replaces or extends the list and how a failed page is rolled back.
 */
package com.velleren.judicial.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.judicial.R;
import com.velleren.judicial.adapter.SelectMediatorAdapter;
import com.velleren.judicial.listener.CustomItemClickListener;
import com.velleren.judicial.mvp.bean.SortModel;
import com.velleren.judicial.vm.IndustryMediateViewModel;
import com.velleren.judicial.vm.MediatorViewModel;
import com.sky.kotlin.common.entity.LoadResultEntity;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.kotlin.common.utils.MCommonToastUtils;
import com.sky.kotlin.network.entity.NetworkBaseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediatorFragmentDialog extends DialogFragment {
    private Window mWindow = null;

    private com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    private com.velleren.judicial.view.ContactRecyclerView recyclerView;

    private EditText keyWordEdit;
    private ImageView searchImageBtn;
    private Dialog mDialog;
    private MediatorViewModel mediatorViewModel;
    private IndustryMediateViewModel industryMediateViewModel;
    /**
     * True makes the next result replace the list (refresh or search), false makes it append (load
     * more). It is read when the result arrives and is not kept per request.
     */
    private boolean refreshType;
    /**
     * One-based page number sent as "page"; load-more raises it before the request and a failed
     * load-more lowers it again.
     */
    private int currentPageIndex = 1;
    private String token;
    private String unitId;
    private String townId;
    private String villageLevelId;
    /**
     * Sent as "limit", so each page asks for up to 500 entries.
     */
    private int pageSize = 500;
    private String councilId;
    private CustomItemClickListener itemClickListener;

    /**
     * Integer constants, compared with the int mediatorType after unboxing.
     */
    public static final Integer PEOPLE_MEDIATE = 0;
    public static final Integer INDUSTRY_MEDIATE = 1;
    private int mediatorType = PEOPLE_MEDIATE;
    
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both view models are scoped to the activity. If one already holds a result from an
        // earlier query, LiveData hands it to the observer added in onCreateView once the dialog
        // starts.
        mediatorViewModel = new ViewModelProvider(getActivity()).get(MediatorViewModel.class);
        industryMediateViewModel = new ViewModelProvider(getActivity()).get(IndustryMediateViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system recreates it through the no-argument constructor, without the token, area,
        // type and listener its setters give, so a recreated one closes.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDialog = getDialog();
        if (mDialog != null) {
            // 然后在onCreateView中就可以对dialog的一些属性进行操作了。
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mWindow = mDialog.getWindow();
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogView = inflater.inflate(R.layout.select_mediator_dailog_layout, container);
        refreshLayout = dialogView.findViewById(R.id.refreshLayout);
        recyclerView = dialogView.findViewById(R.id.recyclerView);
        keyWordEdit = dialogView.findViewById(R.id.keyWordEdit);
        searchImageBtn = dialogView.findViewById(R.id.searchImageBtn);
        // Both observers are added before initListener, whose autoRefresh call starts the first
        // request, so a result always has an observer to reach.
        loadMediatorDataListener();
        queryIndustryMediatorListener();
        initPresenter();
        initView();
        initListener();
        return dialogView;
    }

    //View初始化
    View dialogView;

    /**
     * Read each time a request is triggered; PEOPLE_MEDIATE is the default.
     */
    public void setMediatorType(int mediatorType) {
        this.mediatorType = mediatorType;
    }

    /**
     * loadMediatorData sends only the most specific non-empty id among these.
     */
    public void initData(String token,String unitId,String townId,String villageLevelId){

        this.token = token;
        this.unitId = unitId;
        this.townId = townId;
        this.villageLevelId = villageLevelId;

    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCouncilId(String councilId) {
        this.councilId = councilId;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null && mWindow != null) {
            //通过WindowManager获取到Display对象
            WindowManager windowManager = getActivity().getWindowManager();
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            //通过DisplayMetrics对象获取display的 width 和 height 设置dialog大小
            DisplayMetrics d = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(d);
            lp.gravity = Gravity.BOTTOM;
            // Anchored to the bottom at full width, with 80% of the screen height, e.g. 2000 px
            // gives 1600 px.
            lp.height = (int) (d.heightPixels * 0.8);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            mWindow.setAttributes(lp);
        }
    }

    private void initView() {
        // The adapter is created here because initListener registers the item click on it, so
        // initView must run first.
        mAdater = new SelectMediatorAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.getRecycler().setLayoutManager(linearLayoutManager);
        recyclerView.getRecycler().setAdapter(mAdater);
    }

    private SelectMediatorAdapter mAdater;

    private void initListener(){
        searchImageBtn.setOnClickListener((v)->{

            // An empty keyword shows a prompt and sends nothing. Search requests the first page
            // and its result replaces the shown list.
            String queryStr = keyWordEdit.getText().toString();
            if(MCommonStringUtils.INSTANCE.isEmpty(queryStr)){
                MCommonToastUtils.INSTANCE.showPrompt(getActivity(),"请输入关键字");
                return;
            }
            refreshType = true;
            currentPageIndex = 1;
            // Only a search shows the loading dialog; refresh and load-more rely on the refresh
            // layout's own indicator.
            MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(getActivity(),"加载中...");
            if(mediatorType == INDUSTRY_MEDIATE){
                queryIndustryMediator(queryStr);
            }else {
                loadMediatorData(queryStr);
            }


        });

        // Dismiss runs first; the listener gets the item at position from the adapter's data with
        // an empty tag. Any exception, such as a bad index, is only logged.
        mAdater.setOnItemClickListener((view, position) -> {
            dismiss();
            try {
                if(null != itemClickListener){
                    itemClickListener.customItemOnClick("",view, mAdater.getMData().get(position));
                }
            }catch (Exception e){
                e.printStackTrace();
            }


        });

        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // Refresh and load-more send no keyword, so refreshing after a search lists mediators
        // without the filter.
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            refreshType = true;
            currentPageIndex = 1;
            if(mediatorType == INDUSTRY_MEDIATE){
                queryIndustryMediator("");
            }else {
                loadMediatorData("");
            }
        });
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            refreshType = false;
            // E.g. with page 1 shown, load-more asks for page 2; if that fails, handleReqResult
            // sets the page back to 1.
            currentPageIndex++;
            if(mediatorType == INDUSTRY_MEDIATE){
                queryIndustryMediator("");
            }else {
                loadMediatorData("");
            }
        });
        // Fires the refresh listener, which makes the first request while the view is being
        // created.
        refreshLayout.autoRefresh();
    }

    private void queryIndustryMediator(String realName){
        try {
            Map<String,String> baseURLMap = new HashMap<>();
            // councilId is sent as it stands, while realName is left out when empty.
            baseURLMap.put("councilId",councilId);
            if(!MCommonStringUtils.INSTANCE.isEmpty(realName)){
                baseURLMap.put("realName",realName);
            }

            baseURLMap.put("page", "" + currentPageIndex);
            baseURLMap.put("limit", "" + pageSize);
            industryMediateViewModel.reqIndustryMediatorList(baseURLMap,token);
        }catch (Exception e){
            try {
                e.printStackTrace();
                // If building or sending the request throws, the indicators stop and the loading
                // dialog closes, so the screen does not stay in a loading state.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
            }catch (Exception e1){
                e1.printStackTrace();
            }

        }
    }

    private void queryIndustryMediatorListener(){
        try {
            // Observed with the fragment as lifecycle owner, so updates stop when the fragment is
            // destroyed.
            industryMediateViewModel.getMediatorListLiveData().observe(this, mediatorListLiveData -> {
                handleReqResult(mediatorListLiveData);
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void loadMediatorData(String realName){
        try {
            Map<String,String> baseURLMap = new HashMap<>();
            // Precedence runs village, then town, then unit. E.g. with the village id empty, town
            // "T" and unit "U", the request sends id=T; if all three are empty, no id is sent.
            if(!MCommonStringUtils.INSTANCE.isEmpty(villageLevelId)){
                baseURLMap.put("id",villageLevelId);
            }else if(!MCommonStringUtils.INSTANCE.isEmpty(townId)){
                baseURLMap.put("id",townId);
            }else if(!MCommonStringUtils.INSTANCE.isEmpty(unitId)){
                baseURLMap.put("id",unitId);
            }
            if(!MCommonStringUtils.INSTANCE.isEmpty(realName)){
                baseURLMap.put("realName",realName);
            }
            baseURLMap.put("page", "" + currentPageIndex);
            baseURLMap.put("limit", "" + pageSize);
            mediatorViewModel.reqMediatorList(baseURLMap,token);
        }catch (Exception e){
            e.printStackTrace();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();

        }


    }

    private void loadMediatorDataListener(){
        try {
            mediatorViewModel.getMediatorListLiveData().observe(this, mediatorListLiveData -> {
                handleReqResult(mediatorListLiveData);
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void handleReqResult(LoadResultEntity<NetworkBaseEntity<ArrayList<UserInfoEntity>>> baseEntityLoadResultEntity){
        // Any load state other than the three below is ignored.
        switch (baseEntityLoadResultEntity.getLoadState()){
            // request failed
            case LoadResultEntity.LOAD_FAILED:
            case LoadResultEntity.PARAMS_ERROR:{
                MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(getActivity(),baseEntityLoadResultEntity.getPromptMsg(),1500L);
                // Only a failed load-more rolls the page back. E.g. a failed request for page 3
                // sets the page to 2, so the next load-more asks for page 3 again.
                if(!refreshType && currentPageIndex > 1){
                    currentPageIndex--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            break;
            // request succeeded
            case LoadResultEntity.LOAD_SUCCESS:{
                MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                NetworkBaseEntity<ArrayList<UserInfoEntity>> mediatorListEntityNetworkBaseEntity = baseEntityLoadResultEntity.getResultData();
                reqSuccessResult(mediatorListEntityNetworkBaseEntity);

            }
            break;

        }
    }

    private void reqSuccessResult(NetworkBaseEntity<ArrayList<UserInfoEntity>>  mediatorListEntityNetworkBaseEntity){

        // Missing data is treated as an empty page.
        List<UserInfoEntity> UserInfoEntityList = mediatorListEntityNetworkBaseEntity.getData();
        if(null == UserInfoEntityList){
            UserInfoEntityList = new ArrayList<>();
        }
        List<SortModel> sortModelList = new ArrayList<>();
        for(UserInfoEntity userInfo : UserInfoEntityList){
            // Only the user id and real name of each entry are kept for the list.
            SortModel sortModel = new SortModel(userInfo.getUserId(),userInfo.getRealName());
            sortModelList.add(sortModel);
        }

        if(refreshType){
            // On refresh, the sorted list replaces the data in both the recycler view and the
            // adapter, and resetNoMoreData turns load-more back on.
            sortModelList = recyclerView.sortMediatorData(sortModelList);
            recyclerView.initData(sortModelList);
            mAdater.initData(sortModelList);
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }else{
            // On load-more, the new entries are added to the list that getMData returns, the whole
            // list is sorted again and then given to both the recycler view and the adapter.
            List<SortModel> oldDataList = mAdater.getMData();
            if(null == oldDataList){
                oldDataList = new ArrayList<>();
            }
            oldDataList.addAll(sortModelList);
            oldDataList = recyclerView.sortMediatorData(oldDataList);
            recyclerView.initData(oldDataList);
            mAdater.initData(oldDataList);
            refreshLayout.finishLoadMore();
        }
        List<SortModel> oldDataList = mAdater.getMData();
        int dataLen = oldDataList == null ? 0 :oldDataList.size();
        // When totals is at most the number of entries shown, load-more stops. E.g. totals of 120
        // with 120 shown ends paging; with a page size of 500, any total under 500 ends paging
        // after the first page.
        if(mediatorListEntityNetworkBaseEntity.getTotals() <= dataLen){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void initPresenter(){

    }


    public void setItemClickListener(CustomItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}

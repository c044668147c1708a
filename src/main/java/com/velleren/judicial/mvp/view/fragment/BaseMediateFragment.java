/*
 * Shared base for mediation list screens. It builds a filter bar with status and mediation-way
 * drop-downs, a date-range picker, a name field and a search button, plus a pull-to-refresh list.
 * Every filter change, search or list gesture ends in reqMediateInfoList, which picks one of three
 * request hooks by mediateType. The hooks do nothing here, so data loads only where a subclass
 * overrides them. The protected paging and filter fields hold the state those hooks can read.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.base.BaseFragment;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.view.SpinnerPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.utils.MCommonDateUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.kotlin.common.utils.MCommonToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public abstract class BaseMediateFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Type codes that reqMediateInfoList compares against mediateType; peopleMediate is the
     * default.
     */
    protected  static final String peopleMediate="0";
    protected  static final String hyMediate="1";
    protected  static final String xzMediate="2";
    @BindView(R.id.applyPeopleName)
    protected BLEditTextView applyPeopleName;
    @BindView(R.id.mediateStatusTv)
    TextView mediateStatusTv;
    @BindView(R.id.searchBtn)
    BLTextView searchBtn;
    @BindView(R.id.mediateRecyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    protected LinearLayout emptyLayout;
    /**
     * True for a reload from page 1 and false for loading the next page; it is set before every
     * request.
     */
    protected boolean refreshType;
    /**
     * Starts at 1, is reset to 1 by each filter change, search or pull-to-refresh, and is
     * increased by load-more.
     */
    protected int currentPageIndex=1;
    protected int pageSize=50;
    private List<SpinnerBean> mediateStatusSpinnerList=new ArrayList<>();
    private List<SpinnerBean> mediateWaySpinnerList=new ArrayList<>();
    private SpinnerPopWindow mSpinnerPopWindow;
    protected String mediateType = peopleMediate;
    @BindView(R.id.applyDateTime)
    protected BLTextView applyDateTime;
    /**
     * Both stay empty until a valid range is picked; they then hold full-day bounds ending in "
     * 00:00:00" and " 23:59:59".
     */
    protected String beginDateTime="";
    protected String endDateTime="";
    /**
     * Which drop-down the shared popup is serving: 0 for status, 1 for mediation way.
     */
    private int currentPopWindow=0;
    DatePickerDialog datePickerDialog ;
    @BindView(R.id.mediateWayTv)
    protected BLTextView mediateWayTv;

    @Override
    protected void initView() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the current day, and its year range covers the ten years before the
        // current year through the current year.
        datePickerDialog = DatePickerDialog.newInstance(onDateSetListener,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setYearRange(calendar.get(Calendar.YEAR)-10,calendar.get(Calendar.YEAR));
        datePickerDialog.setStartTitle("开始日期");
        datePickerDialog.setEndTitle("结束日期");
        initSpinnerData();
        // One popup serves both drop-downs. The chosen position indexes the list last given to
        // setList in onClick, so currentPopWindow must match that list for the right text to be
        // written.
        mSpinnerPopWindow = new SpinnerPopWindow(getActivity(), new ArrayList<>(), (parent, v, position, id) -> {
            mSpinnerPopWindow.dismiss();
            if(currentPopWindow ==0){
                mediateStatusTv.setText(mediateStatusSpinnerList.get(position).getValue());
            }else if(currentPopWindow ==1){
                mediateWayTv.setText(mediateWaySpinnerList.get(position).getValue());
            }
            // A pick reloads from page 1 and passes true, so the request shows progress.
            refreshType=true;
            currentPageIndex=1;
            reqMediateInfoList(true);
        });
        // Closing the popup restores the down-arrow icon on whichever field opened it.
        mSpinnerPopWindow.setOnDismissListener(()->{
            if(currentPopWindow ==0){
                setTextImage(mediateStatusTv,R.mipmap.down_icon);
            }else if(currentPopWindow ==1){
                setTextImage(mediateWayTv,R.mipmap.write_down_arrow_icon);
            }
        });
        mediateStatusTv.setOnClickListener(this);
        mediateWayTv.setOnClickListener(this);
        applyDateTime.setOnClickListener(this);
        searchBtn.setOnClickListener(v -> {
            refreshType=true;
            currentPageIndex=1;
            reqMediateInfoList(true);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initRefreshLayout();
    }

    private DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, monthOfYear, dayOfMonth, yearEnd, monthOfYearEnd, dayOfMonthEnd) -> {
        // The picker reports months zero-based, like the Calendar.MONTH it was opened with, so one
        // is added before formatting.
        monthOfYear=monthOfYear+1;
        monthOfYearEnd=monthOfYearEnd+1;
        String yearStart=year+"";
        String monthStart=monthOfYear+"";
        String dayOfStart=dayOfMonth+"";
        String yearEn=yearEnd+"";
        String monthEn=monthOfYearEnd+"";
        String dayOfEn=dayOfMonthEnd+"";
        // Single digits are zero-padded: month index 2 becomes 3 and then "03", and day 7 becomes
        // "07".
        if(monthOfYear<10){
            monthStart="0"+monthOfYear;
        }
        if(dayOfMonth<10){
            dayOfStart="0"+dayOfMonth;
        }
        if(monthOfYearEnd<10){
            monthEn="0"+monthOfYearEnd;
        }
        if(dayOfMonthEnd<10){
            dayOfEn="0"+dayOfMonthEnd;
        }
        String begin = yearStart+"-"+monthStart+"-"+dayOfStart+" 00:00:00";
        String end = yearEn+"-"+monthEn+"-"+dayOfEn+" 23:59:59";
        // Start and end are compared with their times attached, so picking the same day passes
        // (00:00:00 before 23:59:59); only a start day after the end day is rejected, and the
        // previous range is kept.
        if(MCommonDateUtils.INSTANCE.compareDate(MCommonDateUtils.INSTANCE.convertToDate(begin,"yyyy-MM-dd HH:mm:ss"),
                MCommonDateUtils.INSTANCE.convertToDate(end,"yyyy-MM-dd HH:mm:ss"))>=0){
            MCommonToastUtils.INSTANCE.showPrompt(getActivity(),"开始时间不能大于等于结束时间");
            return;
        }
        beginDateTime = begin;
        endDateTime = end;
        applyDateTime.setText(yearStart+"-"+monthStart+"-"+dayOfStart+"~"+yearEn+"-"+monthEn+"-"+dayOfEn);
        refreshType=true;
        currentPageIndex=1;
        reqMediateInfoList(true);
    };

    private void initRefreshLayout(){
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshType=true;
            currentPageIndex=1;
            // List gestures pass false for showProgress, while filter and search actions pass
            // true.
            reqMediateInfoList(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshType=false;
            currentPageIndex++;
            reqMediateInfoList(false);
        });
        // Fires the refresh listener registered just above, so the first load runs with page 1.
        refreshLayout.autoRefresh();
    }

    protected void reqMediateInfoList(boolean showProgress) {
        // Without user info, the hooks receive an empty token string.
        String tokenType = "";
        if (userInfoEntity != null) {
            tokenType = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
        }
        // A mediateType matching none of the three codes sends no request.
        if (MCommonStringUtils.INSTANCE.equals(mediateType, peopleMediate)) {
            reqPeopleMediateList(showProgress, tokenType);
        } else if(MCommonStringUtils.INSTANCE.equals(mediateType, hyMediate)){
            reqHYMediateList(showProgress,tokenType);
        }else if(MCommonStringUtils.INSTANCE.equals(mediateType, xzMediate)){
            reqXZMediateList(showProgress,tokenType);
        }
    }

    /**
     * Request hooks with empty bodies; reqMediateInfoList calls exactly one of them per request.
     */
    public void reqPeopleMediateList(boolean showProgress,String tokenType){};

    public void reqHYMediateList(boolean showProgress,String tokenType){}

    public void reqXZMediateList(boolean showProgress,String tokenType){}

    private void setTextImage(TextView textView, int drawableId) {
        //icon
        Drawable drawable = getResources().getDrawable(drawableId);
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its intrinsic
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mediateStatusTv:
                currentPopWindow =0;
                mSpinnerPopWindow.setList(mediateStatusSpinnerList);
                mSpinnerPopWindow.setWidth(mediateStatusTv.getWidth());
                mSpinnerPopWindow.showAsDropDown(mediateStatusTv);
                setTextImage(mediateStatusTv,R.mipmap.up_icon);
                break;
            case R.id.applyDateTime:
                datePickerDialog.show(getActivity().getFragmentManager(),"DatePickerDialog");
                break;
            case R.id.mediateWayTv:
                currentPopWindow=1;
                mSpinnerPopWindow.setList(mediateWaySpinnerList);
                mSpinnerPopWindow.setWidth(mediateWayTv.getWidth());
                mSpinnerPopWindow.showAsDropDown(mediateWayTv);
                setTextImage(mediateWayTv,R.mipmap.write_up_arrow_icon);
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_online_mediate;
    }

    @Override
    public void createPresenter() {

    }


    private void initSpinnerData() {
        // Status keys run -1 for all statuses, then 0 to 5 in switch order, then 9 and 10;
        // getStatusSpinnerSelectKey maps the shown text back to these keys.
        mediateStatusSpinnerList.add(new SpinnerBean(-1,"全部状态"));
        for (int i=0;i<6;i++){
            SpinnerBean spinnerBean = new SpinnerBean();
            switch (i){
                case 0:
                    spinnerBean.setValue("待审批");
                    break;
                case 1:
                    spinnerBean.setValue("已拒绝");
                    break;
                case 2:
                    spinnerBean.setValue("已审批");
                    break;
                case 3:
                    spinnerBean.setValue("调解中");
                    break;
                case 4:
                    spinnerBean.setValue("已完成");
                    break;
                case 5:
                    spinnerBean.setValue("未达成调解");
                    break;
                default:
                    break;
            }
            spinnerBean.setKey(i);
            mediateStatusSpinnerList.add(spinnerBean);
        }

        mediateStatusSpinnerList.add(new SpinnerBean(9,"司法待确认"));
        mediateStatusSpinnerList.add(new SpinnerBean(10,"诉前调解未进行调解"));

        // Mediation-way entries use their label as their key.
        mediateWaySpinnerList.add(new SpinnerBean("全部","全部"));
        mediateWaySpinnerList.add(new SpinnerBean("线上调解","线上调解"));
        mediateWaySpinnerList.add(new SpinnerBean("线下调解","线下调解"));
    }

    /**
     * 获取调解状态
     */
    protected int getStatusSpinnerSelectKey(){
        // Matches the status field's text against the labels, so showing the label at position 5
        // of the list returns 4; text matching no label returns -1.
        int key=-1;
        String value = mediateStatusTv.getText().toString();
        if(mediateStatusSpinnerList!=null){
            for(SpinnerBean spinnerBean:mediateStatusSpinnerList){
                if(spinnerBean.getValue().equals(value)){
                    // The cast holds for this list because every status key added in
                    // initSpinnerData is an int.
                    key=(int)spinnerBean.getKey();
                    break;
                }
            }
        }
        return key;
    }
}

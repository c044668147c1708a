/*
 * Renders the legal-aid applicant's basic-information card in a multi-type list and turns what the
 * user entered into a LegalAidBaseInfo. convert binds every view into fields, pre-fills them from
 * the cached user profile and attaches one shared click listener. That listener opens the date
 * picker, the region picker or a single shared spinner popup. The fields currentSpinner and
 * currentAddressType record which view a popup or picker is filling. getBaseInfo validates the
 * entered values, copies them into the bound item's data object and depends on convert having run
 * first.
 */
package com.velleren.judicial.adapter.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.LegalAidFormMultiAdapter;
import com.velleren.judicial.entity.DisputeTypeEntity;
import com.velleren.judicial.mvp.bean.LegalAidBaseInfo;
import com.velleren.judicial.mvp.bean.LegalMultiEntity;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.SpinnerPopWindow;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.sky.kotlin.common.listener.ReqResultListener;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Holds view references from the most recent convert call, so reads and writes go to the last
 * bound card.
 */
public class LegalAidFormProvider extends CustomBaseItemProvider<LegalMultiEntity> {

    private Context mContext;
    private TextView legalTitle;
    private EditText resName;
    private EditText lbIdCard;
    private RadioButton sex_m;
    private RadioButton sex_w;
    private BLTextView legalYear;
    private BLTextView legalNation;
    private BLTextView legalMounth;
    private BLTextView legalDay;
    private BLTextView registerProvince;
    private BLTextView registerCity;
    private BLTextView registerQ;
    private TextView registerDetailAddr;
    private BLTextView addrProvince;
    private BLTextView addrCity;
    private BLTextView addrArea;
    private BLTextView peopleTypeTv;
    private TextView legal_detail_addr;
    private LinearLayout legalSelect;
    /**
     * Host callback used to ask for the people-type list; it may be null, in which case that list
     * is never loaded.
     */
    private ReqResultListener reqResultListener;
    /**
     * The item's own data object, taken from convert; getBaseInfo writes into it rather than into
     * a new instance.
     */
    private LegalAidBaseInfo baseInfo;
    /**
     * 1 means the region picker fills the current-address fields, 0 means it fills the
     * household-registration fields.
     */
    private int currentAddressType = 0;
    private LinearLayout selectAddressLayout;
    private LinearLayout selectRegisterLayout;
    /**
     * Filled lazily on the first people-type tap, so it stays empty until the host returns a
     * non-empty list.
     */
    private List<SpinnerBean> peopleTypeList = new ArrayList<>();
    private List<SpinnerBean> legalNationList = new ArrayList<>();

    /**
     * Selects which list the shared popup is showing: 0 is the people-type list, 1 is the
     * nationality list. The popup's click and dismiss handlers read it to pick the target view.
     */
    private int currentSpinner = 0;

    private SpinnerPopWindow mSpinnerPopWindow;
    /**
     * Reused by the date callback to split the chosen Date into fields; it also supplies the year
     * around which the picker range is set.
     */
    private Calendar selectedCalender;

    public LegalAidFormProvider(Context mContext, ReqResultListener reqResultListener) {
        try {
            this.mContext = mContext;
            this.reqResultListener = reqResultListener;
            selectedCalender = Calendar.getInstance();
            initLegalNationList();
            // One popup serves both lists. Each entry is read from the list that matches
            // currentSpinner, so that list has to be the one set on the popup before it is shown.
            mSpinnerPopWindow = new SpinnerPopWindow(mContext, peopleTypeList, (parent, view, position, id) -> {
                if (currentSpinner == 0){
                    peopleTypeTv.setText(peopleTypeList.get(position).getValue());
                }else if (currentSpinner == 1){
                    legalNation.setText(legalNationList.get(position).getValue());
                }
                mSpinnerPopWindow.dismiss();
            });
            // Puts the down arrow back on whichever view opened the popup, however the popup was
            // closed.
            mSpinnerPopWindow.setOnDismissListener(() -> {
                if (currentSpinner == 0){
                    setTextImage(peopleTypeTv, R.mipmap.down_icon);
                }else if (currentSpinner == 1){
                    setTextImage(legalNation, R.mipmap.down_icon);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns null after a toast when validation fails. Otherwise it overwrites the bound item's
     * data with the trimmed texts and returns that same object.
     */
    public LegalAidBaseInfo getBaseInfo() {
        if (isVlidateInfo()){
            baseInfo.setRealname(resName.getText().toString().trim());
            // Sex is encoded as 1 unless the male button is checked, which gives 0. Validation has
            // already ensured that one of the two is checked.
            baseInfo.setSex(1);
            if (sex_m.isChecked()){
                 baseInfo.setSex(0);
            }
            baseInfo.setCard_num(lbIdCard.getText().toString().trim());
            baseInfo.setYear(legalYear.getText().toString().trim());
            baseInfo.setMonth(legalMounth.getText().toString().trim());
            baseInfo.setDay(legalDay.getText().toString().trim());
            // The current-address fields are copied as they are and can be empty, because
            // isVlidateInfo does not check them.
            baseInfo.setProvince(addrProvince.getText().toString().trim());
            baseInfo.setCity(addrCity.getText().toString().trim());
            baseInfo.setDistrict(addrArea.getText().toString().trim());
            baseInfo.setAddress(legal_detail_addr.getText().toString().trim());
            baseInfo.setNation(legalNation.getText().toString().trim());
            baseInfo.setPeopleType(peopleTypeTv.getText().toString().trim());

            baseInfo.setRegisterProvince(registerProvince.getText().toString().trim());
            baseInfo.setRegisterCity(registerCity.getText().toString().trim());
            baseInfo.setRegisterDistrict(registerQ.getText().toString().trim());
            baseInfo.setRegisterAddress(registerDetailAddr.getText().toString().trim());
            return baseInfo;
        }else {
            return null;
        }
    }

    /**
     * Shows the cached people-type list if one exists. Otherwise it asks the host for it once and
     * opens the popup only if the reply succeeds and holds at least one entry.
     */
    private void preHandleShowSelectPeopleType() {
        try {
            currentSpinner = 0;
            if (peopleTypeList.size() > 0){
                showSelectPeopleType();
            }else {
                if (reqResultListener != null){
                    reqResultListener.reqResult("reqLawAidPeopleType", (ReqResultListener) (reqResultType, returnParam) -> {
                        if (MCommonStringUtils.INSTANCE.equals("success", reqResultType)){
                            // The success payload is cast unchecked to a list of
                            // DisputeTypeEntity. Each name becomes both the key and the shown
                            // value of a spinner entry.
                            List<DisputeTypeEntity> disputeTypeEntityList = (List<DisputeTypeEntity>) returnParam;
                            if (disputeTypeEntityList != null && disputeTypeEntityList.size() > 0){
                                // Clearing first prevents duplicate entries if the request is
                                // answered more than once.
                                peopleTypeList.clear();
                                for (DisputeTypeEntity entity : disputeTypeEntityList) {
                                    peopleTypeList.add(new SpinnerBean(entity.getDisputeTypeName(), entity.getDisputeTypeName()));
                                }
                                showSelectPeopleType();
                            }
                        }
                    });
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void showSelectPeopleType() {
        // Resetting the mode here keeps the popup's click handler reading from peopleTypeList. The
        // popup is matched to the text view's width.
        currentSpinner = 0;
        mSpinnerPopWindow.setList(peopleTypeList);
        mSpinnerPopWindow.setWidth(peopleTypeTv.getWidth());
        mSpinnerPopWindow.showAsDropDown(peopleTypeTv);
        setTextImage(peopleTypeTv, R.mipmap.up_icon);
    }

    /**
     * Builds the fixed nationality list once, in the constructor. The loop copies all 56 names,
     * each used as both key and value.
     */
    private void initLegalNationList() {
        legalNationList.clear();
        String[] arrays = new String[]{
            "汉族", "蒙古族", "回族", "藏族", "维吾尔族", "苗族", "彝族", "壮族", "布依族",
                "朝鲜族", "满族", "侗族", "瑶族", "白族", "土家族", "哈尼族", "哈萨克族","傣族",
                "黎族", "傈僳族", "佤族", "畲族", "高山族","拉祜族", "水族","东乡族", "纳西族",
                "景颇族", "柯尔克孜族", "土族", "达斡尔族", "仫佬族", "羌族", "布朗族","撒拉族",
                "毛南族", "仡佬族", "锡伯族", "阿昌族", "普米族", "塔吉克族", "怒族", "乌孜别克族",
                "俄罗斯族", "鄂温克族", "德昂族", "保安族","裕固族", "京族", "塔塔尔族", "独龙族",
                "鄂伦春族", "赫哲族", "门巴族", "珞巴族", "基诺族"
        };
        for (int i = 0; i < 56; i++) {
            String ele = arrays[i];
            legalNationList.add(new SpinnerBean(ele, ele));
        }
    }

    /**
     * Swaps the right-hand compound drawable to show the open or closed state. Bounds must be set
     * first, because setCompoundDrawables draws a drawable with unset bounds at zero size.
     */
    private void setTextImage(TextView view, @DrawableRes int ids) {
        Drawable drawable = mContext.getDrawable(ids);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable,null);
    }

    /**
     * Shared by all five clickable views and dispatches on the view id. Both address rows open the
     * same picker and differ only in the currentAddressType they set.
     */
    View.OnClickListener listener = v ->{
        switch (v.getId()){
            case R.id.selectAddressLayout:
                currentAddressType = 1;
                initAddressPicker();
                break;
            case R.id.selectRegisterLayout:
                currentAddressType = 0;
                initAddressPicker();
                break;
            case R.id.legal_select:
                initTimerPicker();
                break;
            case R.id.peopleTypeTv:
                preHandleShowSelectPeopleType();
                break;
            case R.id.legal_nation:
                // The nationality list is never loaded from the host, so the popup opens right
                // away unless setup failed.
                if (mSpinnerPopWindow != null && legalNationList.size() > 0){
                    currentSpinner = 1;
                    mSpinnerPopWindow.setList(legalNationList);
                    mSpinnerPopWindow.setWidth(legalNation.getWidth());
                    mSpinnerPopWindow.showAsDropDown(legalNation);
                    setTextImage(legalNation, R.mipmap.up_icon);
                }
                break;
        }
    };

    /**
     * Checks fields in a fixed order and stops at the first gap with a toast: name, people type,
     * sex, all three birth parts, ID number, the three registration regions, then the registration
     * detail address.
     */
    private boolean isVlidateInfo() {
        if (StringUtils.isEmpty(resName.getText().toString().trim())){
            ToastUtils.show("姓名不能为空");
            return false;
        }

        String peopleType=peopleTypeTv.getText().toString().trim();
        if(StringUtils.isEmpty(peopleType)){
            ToastUtils.show("请选择人群类型");
            return false;
        }

        if (!sex_m.isChecked() && !sex_w.isChecked()){
            ToastUtils.show("请选择您的性别");
            return false;
        }

        String legal_year = legalYear.getText().toString().trim();
        String legal_mounth = legalMounth.getText().toString().trim();
        String legal_day = legalDay.getText().toString().trim();
        if (StringUtils.isEmpty(legal_year) || StringUtils.isEmpty(legal_mounth)
                || StringUtils.isEmpty(legal_day)){
            ToastUtils.show("请选择出生年月");
            return false;
        }

        if (StringUtils.isEmpty(lbIdCard.getText().toString().trim())){
            ToastUtils.show("身份证不能为空");
            return false;
        }

        String province = registerProvince.getText().toString().trim();
        String city = registerCity.getText().toString().trim();
        String q = registerQ.getText().toString().trim();
        String registerDetail = registerDetailAddr.getText().toString().trim();

        if (StringUtils.isEmpty(province) || StringUtils.isEmpty(city) || StringUtils.isEmpty(q)){
            ToastUtils.show("请选择您的户籍地");
            return false;
        }

        if (StringUtils.isEmpty(registerDetail)){
            ToastUtils.show("请输入户籍详细地址");
            return false;
        }

        return true;
    }

    @Override
    public int getItemViewType() {
        return LegalAidFormMultiAdapter.TYPE_L_BASIC_INFO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.legal_base_info;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull LegalMultiEntity item) {
        try {
            // The item's data must be a LegalAidBaseInfo, and the cached profile must exist.
            // Otherwise the exception is caught below and the rest of the binding is skipped.
            baseInfo = (LegalAidBaseInfo) item.getData();
            legalTitle = helper.findView(R.id.legal_title);
            resName = helper.findView(R.id.res_name);
            sex_m = helper.findView(R.id.sex_m);
            sex_w = helper.findView(R.id.sex_w);
            lbIdCard = helper.findView(R.id.lb_Id_card);
            legalYear = helper.findView(R.id.legal_year);
            legalMounth = helper.findView(R.id.legal_mounth);
            legalDay = helper.findView(R.id.legal_day);
            legalSelect = (LinearLayout)helper.findView(R.id.legal_select);
            legalNation = helper.findView(R.id.legal_nation);
            registerProvince = helper.findView(R.id.register_province);
            registerCity = helper.findView(R.id.register_city);
            registerQ = helper.findView(R.id.register_q);
            registerDetailAddr = helper.findView(R.id.register_detail_addr);

            addrProvince = helper.findView(R.id.addr_province);
            addrCity = helper.findView(R.id.addr_city);
            addrArea = helper.findView(R.id.addr_q);
            peopleTypeTv = helper.findView(R.id.peopleTypeTv);
            legal_detail_addr = helper.findView(R.id.legal_detail_addr);
            selectRegisterLayout = helper.findView(R.id.selectRegisterLayout);
            selectAddressLayout = helper.findView(R.id.selectAddressLayout);

            legalSelect.setOnClickListener(listener);
            selectAddressLayout.setOnClickListener(listener);
            selectRegisterLayout.setOnClickListener(listener);
            peopleTypeTv.setOnClickListener(listener);
            legalNation.setOnClickListener(listener);

            // The title is the item's title with a fixed legal-aid-centre suffix appended.
            legalTitle.setText(baseInfo.getTitle() + "法律援助中心");

            UserInfoEntity entity = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
            resName.setText(entity.getRealName());
            lbIdCard.setText(entity.getIdCardNo());
            if (!StringUtils.isEmpty(entity.getBirth())){
                // Expects a dash-separated birth string with year, month and day as the first
                // three parts. These are shown as they are, without zero-padding.
                String[] birth = entity.getBirth().split("-");
                legalYear.setText(birth[0]);
                legalMounth.setText(birth[1]);
                legalDay.setText(birth[2]);
            }
            // Male is checked by default, and the female button is checked only when the cached
            // sex equals "女".
            sex_m.setChecked(true);
            if (StringUtils.equals(entity.getSex(),"女")){
                sex_w.setChecked(true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Builds a new year-month-day picker on each tap. It opens on today's date and allows years
     * from 120 before to 120 after the current year.
     */
    private void initTimerPicker() {
        TimePickerView pvTime = new TimePickerView.Builder(mContext, (date, v) -> {//选中事件回调
            String dayStr = "";
            selectedCalender.setTime(date);
            String yearStr = "" + selectedCalender.get(Calendar.YEAR);

            // Calendar months start at 0, so 1 is added. Month and day below 10 get a leading
            // zero, so March 5 gives "03" and "05".
            int mounthInt = (selectedCalender.get(Calendar.MONTH) + 1);
            String mounthStr = "" + mounthInt;
            if(mounthInt<10){
                mounthStr = "0"+mounthInt;
            }

            if (selectedCalender.get(Calendar.DAY_OF_MONTH) < 10){
                dayStr += "0";
            }
            dayStr += selectedCalender.get(Calendar.DAY_OF_MONTH);
            legalYear.setText(yearStr);
            legalMounth.setText(mounthStr);
            legalDay.setText(dayStr);
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消").setSubmitText("确定")
                .setContentSize(20).setTitleSize(20)
                .setOutSideCancelable(true).isCyclic(true)
                .setTextColorCenter(Color.parseColor("#000000"))
                .setTitleColor(Color.BLACK).setSubmitColor(Color.parseColor("#696969"))
                .setCancelColor(Color.parseColor("#696969"))
                .setRange(selectedCalender.get(Calendar.YEAR) - 120, selectedCalender.get(Calendar.YEAR) + 120)
                .isCenterLabel(false)
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Builds a new three-level region picker on each tap, pre-positioned on a fixed default
     * province, city and district.
     */
    private void initAddressPicker() {
        CityPicker cityPicker = new CityPicker.Builder(mContext)
                .textSize(14)
                .title("地址选择")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province("贵州省")
                .city("贵阳市")
                .district("南明区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.show();
        //监听选择点击事件及返回结果
        cityPicker.setOnCityItemClickListener(data -> {
            //省份
            String province = data[0];
            //城市
            String city = data[1];
            //地区
            String district = data[2];
            if (currentAddressType == 1){
                addrProvince.setText(province);
                addrCity.setText(city);
                addrArea.setText(district);
            }else {
                registerProvince.setText(province);
                registerCity.setText(city);
                registerQ.setText(district);
            }
        });
    }

}

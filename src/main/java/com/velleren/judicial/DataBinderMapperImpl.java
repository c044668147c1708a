/*
 * Maps layout resource ids to binding objects, and maps tag strings back to resource ids, for the
 * Android data binding library. A caller passes a root view and a resource id to getDataBinder.
 * INTERNAL_LAYOUT_ID_LOOKUP turns the id into a dense internal number from 1 to 125. That number
 * picks one of three switch methods in blocks of fifty, and the chosen method checks the view's
 * tag before it builds the matching binding. getLayoutId runs the reverse path from tag string to
 * resource id, and convertBrIdToString names bindable property ids. All lookup tables are static
 * and are filled once.
 */
package com.velleren.judicial;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.databinding.AbstinenceCenterHeaderLayoutBindingImpl;
import com.velleren.judicial.databinding.ActForgetPwBindingImpl;
import com.velleren.judicial.databinding.ActLoginNewBindingImpl;
import com.velleren.judicial.databinding.ActRegisterBindingImpl;
import com.velleren.judicial.databinding.ActivityAbstinenceCenterBindingImpl;
import com.velleren.judicial.databinding.ActivityAddApplyPeopleBindingImpl;
import com.velleren.judicial.databinding.ActivityAddDisputeCheckBindingImpl;
import com.velleren.judicial.databinding.ActivityAddIndustryMediatePeopleBindingImpl;
import com.velleren.judicial.databinding.ActivityAddNewMaterialsBindingImpl;
import com.velleren.judicial.databinding.ActivityAddXzCounterpartBindingImpl;
import com.velleren.judicial.databinding.ActivityApplyExpertTimeBindingImpl;
import com.velleren.judicial.databinding.ActivityApplyPeopleMediateBindingImpl;
import com.velleren.judicial.databinding.ActivityAreaMainBindingImpl;
import com.velleren.judicial.databinding.ActivityDisagreeJudicialMediateBindingImpl;
import com.velleren.judicial.databinding.ActivityDisputeCheckDetailBindingImpl;
import com.velleren.judicial.databinding.ActivityExpertConsultBindingImpl;
import com.velleren.judicial.databinding.ActivityExpertMsgReplyBindingImpl;
import com.velleren.judicial.databinding.ActivityExpertMsgReplyListBindingImpl;
import com.velleren.judicial.databinding.ActivityGreenProtectRightsBindingImpl;
import com.velleren.judicial.databinding.ActivityIndustryMediateDetailsBindingImpl;
import com.velleren.judicial.databinding.ActivityJudicialConfirmationBindingImpl;
import com.velleren.judicial.databinding.ActivityLawVillageBindingImpl;
import com.velleren.judicial.databinding.ActivityMakeAppointmentBindingImpl;
import com.velleren.judicial.databinding.ActivityMediateFlowChartBindingImpl;
import com.velleren.judicial.databinding.ActivityMediateInputBindingImpl;
import com.velleren.judicial.databinding.ActivityMediatePeopleInfoBindingImpl;
import com.velleren.judicial.databinding.ActivityMediateRecordDetailsBindingImpl;
import com.velleren.judicial.databinding.ActivityMediateRecordEditBindingImpl;
import com.velleren.judicial.databinding.ActivityMediationNoticeBindingImpl;
import com.velleren.judicial.databinding.ActivityMediatorMediateRecordBindingImpl;
import com.velleren.judicial.databinding.ActivityProtectRightsApplyBindingImpl;
import com.velleren.judicial.databinding.ActivityProtectRightsProcessDetailsBindingImpl;
import com.velleren.judicial.databinding.ActivityQnzCommunistYouthBindingImpl;
import com.velleren.judicial.databinding.ActivityQnzUnionListBindingImpl;
import com.velleren.judicial.databinding.ActivityQnzUnionMainBindingImpl;
import com.velleren.judicial.databinding.ActivityQnzUnionServiceBindingImpl;
import com.velleren.judicial.databinding.ActivityQueryMoreIndustryPeopleBindingImpl;
import com.velleren.judicial.databinding.ActivityRealNameAuthBindingImpl;
import com.velleren.judicial.databinding.ActivityRecordedCaseListBindingImpl;
import com.velleren.judicial.databinding.ActivityServiceInformationBindingImpl;
import com.velleren.judicial.databinding.ActivityWomenFederationMainBindingImpl;
import com.velleren.judicial.databinding.ActivityWxPayResultBindingImpl;
import com.velleren.judicial.databinding.AgreementListItemBindingImpl;
import com.velleren.judicial.databinding.ApplyIndustryMediatePeopleInfoBindingImpl;
import com.velleren.judicial.databinding.ApplyMediateMaterialImageFileBindingImpl;
import com.velleren.judicial.databinding.ApplyMediatePeopleInfoBindingImpl;
import com.velleren.judicial.databinding.ApplyPeopleInfoItemBindingImpl;
import com.velleren.judicial.databinding.ApplyPeopleInfoItemLayoutBindingImpl;
import com.velleren.judicial.databinding.AppointmentDateItemLayoutBindingImpl;
import com.velleren.judicial.databinding.AppointmentRecordListItemBindingImpl;
import com.velleren.judicial.databinding.AreaListItemBindingImpl;
import com.velleren.judicial.databinding.BaseInputActivityBindingImpl;
import com.velleren.judicial.databinding.ConciliatorTabItemViewBindingImpl;
import com.velleren.judicial.databinding.ConsumeRecordListItemLayoutBindingImpl;
import com.velleren.judicial.databinding.ConvenientServiceListItemLayoutBindingImpl;
import com.velleren.judicial.databinding.DateListItemBindingImpl;
import com.velleren.judicial.databinding.DialogAfterSaleServiceDialogBindingImpl;
import com.velleren.judicial.databinding.DialogSelectAppointmentUserLayoutBindingImpl;
import com.velleren.judicial.databinding.DisputeCheckListItemBindingImpl;
import com.velleren.judicial.databinding.EmptyLayoutBindingImpl;
import com.velleren.judicial.databinding.ExpertChoiceCaseListItemLayoutBindingImpl;
import com.velleren.judicial.databinding.ExpertListItemBindingImpl;
import com.velleren.judicial.databinding.ExpertMsgReplyListItemBindingImpl;
import com.velleren.judicial.databinding.ExpertTimeItemBindingImpl;
import com.velleren.judicial.databinding.FragmentAppointmentRecordBindingImpl;
import com.velleren.judicial.databinding.FragmentConsumeRecordListBindingImpl;
import com.velleren.judicial.databinding.FragmentConvenientServiceBindingImpl;
import com.velleren.judicial.databinding.FragmentDisputeCheckBindingImpl;
import com.velleren.judicial.databinding.FragmentExpertConsultBindingImpl;
import com.velleren.judicial.databinding.FragmentIndustryMediateFailedBindingImpl;
import com.velleren.judicial.databinding.FragmentIndustryMediateProcessDetailsBindingImpl;
import com.velleren.judicial.databinding.FragmentIndustryMediateRecordBindingImpl;
import com.velleren.judicial.databinding.FragmentIndustryMediateRecordDetailsBindingImpl;
import com.velleren.judicial.databinding.FragmentLawVillageBindingImpl;
import com.velleren.judicial.databinding.FragmentLoginByPasswordBindingImpl;
import com.velleren.judicial.databinding.FragmentLoginCaptchaBindingImpl;
import com.velleren.judicial.databinding.FragmentMediateFailedBindingImpl;
import com.velleren.judicial.databinding.FragmentMediateInputBindingImpl;
import com.velleren.judicial.databinding.FragmentPeopleMediateProcessDetailsBindingImpl;
import com.velleren.judicial.databinding.FragmentPeopleMediateProcessListBindingImpl;
import com.velleren.judicial.databinding.FragmentPeopleMediateRecordBindingImpl;
import com.velleren.judicial.databinding.FragmentPeopleMediateRecordDetailsBindingImpl;
import com.velleren.judicial.databinding.FragmentPerCenterBindingImpl;
import com.velleren.judicial.databinding.FragmentRechargeBindingImpl;
import com.velleren.judicial.databinding.FragmentRemoteMeetingBindingImpl;
import com.velleren.judicial.databinding.FragmentUnionWorkNewsListLayoutBindingImpl;
import com.velleren.judicial.databinding.FragmentWorkNewsLawStatuteLayoutBindingImpl;
import com.velleren.judicial.databinding.FragmentXzMediateFailedMediatorBindingImpl;
import com.velleren.judicial.databinding.FragmentXzMediateFinishedMediatorBindingImpl;
import com.velleren.judicial.databinding.FragmentXzMediateProcessAcceptUnitBindingImpl;
import com.velleren.judicial.databinding.FragmentXzMediateProcessApplyBindingImpl;
import com.velleren.judicial.databinding.FragmentXzMediateProcessDetailsFinishedBindingImpl;
import com.velleren.judicial.databinding.FragmentXzMediateProcessNotReachedBindingImpl;
import com.velleren.judicial.databinding.IndustryMediateHeaderLayoutBindingImpl;
import com.velleren.judicial.databinding.IndustryMediateProcessDetailsFinishedBindingImpl;
import com.velleren.judicial.databinding.IndustryMediateUserMoreItemBindingImpl;
import com.velleren.judicial.databinding.LawFirmProcessBindingImpl;
import com.velleren.judicial.databinding.LawXcListItemBindingImpl;
import com.velleren.judicial.databinding.LawfirmProcessListItemBindingImpl;
import com.velleren.judicial.databinding.LawyerListItemBindingImpl;
import com.velleren.judicial.databinding.LawyerOfficeListHeadLayoutBindingImpl;
import com.velleren.judicial.databinding.LinkListItemLayoutBindingImpl;
import com.velleren.judicial.databinding.MediateFailedItemLayoutBindingImpl;
import com.velleren.judicial.databinding.MediateInfoHeaderViewBindingImpl;
import com.velleren.judicial.databinding.MediateInputApplyInfoViewLayoutBindingImpl;
import com.velleren.judicial.databinding.MediateInputApplyPeopleInfoBindingImpl;
import com.velleren.judicial.databinding.MediateMaterialImageFilesLayoutBindingImpl;
import com.velleren.judicial.databinding.MediateRoomItemLayoutBindingImpl;
import com.velleren.judicial.databinding.MediationPItemBindingImpl;
import com.velleren.judicial.databinding.NavigationHeadLayoutBindingImpl;
import com.velleren.judicial.databinding.PmActivityEditPeopleInfoBindingImpl;
import com.velleren.judicial.databinding.PmActivityPeopleMediateApplyBindingImpl;
import com.velleren.judicial.databinding.QnzCommunistYouthHeaderLayoutBindingImpl;
import com.velleren.judicial.databinding.QnzUnionHeaderLayoutBindingImpl;
import com.velleren.judicial.databinding.QnzUnionListItemLayoutBindingImpl;
import com.velleren.judicial.databinding.QnzWomenFederationHeaderLayoutBindingImpl;
import com.velleren.judicial.databinding.RechargeMoneyItemBindingImpl;
import com.velleren.judicial.databinding.RechargeRecordListItemLayoutBindingImpl;
import com.velleren.judicial.databinding.RecordedCaseListItemBindingImpl;
import com.velleren.judicial.databinding.RemoteMeetingPeopleListItemBindingImpl;
import com.velleren.judicial.databinding.SignImgLayoutBindingImpl;
import com.velleren.judicial.databinding.TopImageBannerLayoutBindingImpl;
import com.velleren.judicial.databinding.TreatmentDrugTimeIntervalItemBindingImpl;
import com.velleren.judicial.databinding.WorkNewsListItemLayoutBindingImpl;
import com.velleren.judicial.databinding.XzMediateDocumentHeaderLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four tables must stay in step: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the cases of
 * the three internalGetViewDataBinding methods, and InnerLayoutIdLookup. A layout added to only
 * some of them does not raise an error. It yields a null binding or a 0 layout id instead. So each
 * new layout needs an entry in all four places, and its case must sit in the method its number
 * selects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as "not listed here". The numbers run from 1 to 125 with no gaps, in
   * the same order as the imports and the static puts below.
   */
  private static final int LAYOUT_ABSTINENCECENTERHEADERLAYOUT = 1;

  /**
   * The three act_ layouts take 2 to 4, ahead of the activity_ layouts, so all of them fall in
   * block 0 with every number up to 50.
   */
  private static final int LAYOUT_ACTFORGETPW = 2;

  private static final int LAYOUT_ACTLOGINNEW = 3;

  private static final int LAYOUT_ACTREGISTER = 4;

  /**
   * The activity_ constants run from 5 to 42, all at or below 50, so every activity_ layout is
   * matched inside internalGetViewDataBinding0 and never in the other two methods.
   */
  private static final int LAYOUT_ACTIVITYABSTINENCECENTER = 5;

  private static final int LAYOUT_ACTIVITYADDAPPLYPEOPLE = 6;

  private static final int LAYOUT_ACTIVITYADDDISPUTECHECK = 7;

  private static final int LAYOUT_ACTIVITYADDINDUSTRYMEDIATEPEOPLE = 8;

  private static final int LAYOUT_ACTIVITYADDNEWMATERIALS = 9;

  private static final int LAYOUT_ACTIVITYADDXZCOUNTERPART = 10;

  private static final int LAYOUT_ACTIVITYAPPLYEXPERTTIME = 11;

  private static final int LAYOUT_ACTIVITYAPPLYPEOPLEMEDIATE = 12;

  private static final int LAYOUT_ACTIVITYAREAMAIN = 13;

  private static final int LAYOUT_ACTIVITYDISAGREEJUDICIALMEDIATE = 14;

  private static final int LAYOUT_ACTIVITYDISPUTECHECKDETAIL = 15;

  private static final int LAYOUT_ACTIVITYEXPERTCONSULT = 16;

  private static final int LAYOUT_ACTIVITYEXPERTMSGREPLY = 17;

  private static final int LAYOUT_ACTIVITYEXPERTMSGREPLYLIST = 18;

  private static final int LAYOUT_ACTIVITYGREENPROTECTRIGHTS = 19;

  private static final int LAYOUT_ACTIVITYINDUSTRYMEDIATEDETAILS = 20;

  private static final int LAYOUT_ACTIVITYJUDICIALCONFIRMATION = 21;

  private static final int LAYOUT_ACTIVITYLAWVILLAGE = 22;

  private static final int LAYOUT_ACTIVITYMAKEAPPOINTMENT = 23;

  private static final int LAYOUT_ACTIVITYMEDIATEFLOWCHART = 24;

  private static final int LAYOUT_ACTIVITYMEDIATEINPUT = 25;

  private static final int LAYOUT_ACTIVITYMEDIATEPEOPLEINFO = 26;

  private static final int LAYOUT_ACTIVITYMEDIATERECORDDETAILS = 27;

  private static final int LAYOUT_ACTIVITYMEDIATERECORDEDIT = 28;

  private static final int LAYOUT_ACTIVITYMEDIATIONNOTICE = 29;

  private static final int LAYOUT_ACTIVITYMEDIATORMEDIATERECORD = 30;

  private static final int LAYOUT_ACTIVITYPROTECTRIGHTSAPPLY = 31;

  private static final int LAYOUT_ACTIVITYPROTECTRIGHTSPROCESSDETAILS = 32;

  private static final int LAYOUT_ACTIVITYQNZCOMMUNISTYOUTH = 33;

  private static final int LAYOUT_ACTIVITYQNZUNIONLIST = 34;

  private static final int LAYOUT_ACTIVITYQNZUNIONMAIN = 35;

  private static final int LAYOUT_ACTIVITYQNZUNIONSERVICE = 36;

  private static final int LAYOUT_ACTIVITYQUERYMOREINDUSTRYPEOPLE = 37;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTH = 38;

  private static final int LAYOUT_ACTIVITYRECORDEDCASELIST = 39;

  private static final int LAYOUT_ACTIVITYSERVICEINFORMATION = 40;

  private static final int LAYOUT_ACTIVITYWOMENFEDERATIONMAIN = 41;

  /**
   * This is the last of the activity_ layouts. The numbering continues at 43 without a gap, which
   * keeps the block arithmetic in getDataBinder valid.
   */
  private static final int LAYOUT_ACTIVITYWXPAYRESULT = 42;

  private static final int LAYOUT_AGREEMENTLISTITEM = 43;

  private static final int LAYOUT_APPLYINDUSTRYMEDIATEPEOPLEINFO = 44;

  private static final int LAYOUT_APPLYMEDIATEMATERIALIMAGEFILE = 45;

  private static final int LAYOUT_APPLYMEDIATEPEOPLEINFO = 46;

  /**
   * LAYOUT_APPLYPEOPLEINFOITEM and LAYOUT_APPLYPEOPLEINFOITEMLAYOUT name two separate layout
   * files, apply_people_info_item and apply_people_info_item_layout. Each has its own case and its
   * own tag, so a view inflated from one fails the other's check.
   */
  private static final int LAYOUT_APPLYPEOPLEINFOITEM = 47;

  private static final int LAYOUT_APPLYPEOPLEINFOITEMLAYOUT = 48;

  private static final int LAYOUT_APPOINTMENTDATEITEMLAYOUT = 49;

  /**
   * 50 is the last number in the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0
   * serves this layout. Raising the value above 50 would send it to the next method, where no case
   * for it exists, and getDataBinder would return null.
   */
  private static final int LAYOUT_APPOINTMENTRECORDLISTITEM = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1. The
   * case for this constant has to live in that method, not in the first one.
   */
  private static final int LAYOUT_AREALISTITEM = 51;

  private static final int LAYOUT_BASEINPUTACTIVITY = 52;

  private static final int LAYOUT_CONCILIATORTABITEMVIEW = 53;

  private static final int LAYOUT_CONSUMERECORDLISTITEMLAYOUT = 54;

  private static final int LAYOUT_CONVENIENTSERVICELISTITEMLAYOUT = 55;

  private static final int LAYOUT_DATELISTITEM = 56;

  private static final int LAYOUT_DIALOGAFTERSALESERVICEDIALOG = 57;

  private static final int LAYOUT_DIALOGSELECTAPPOINTMENTUSERLAYOUT = 58;

  private static final int LAYOUT_DISPUTECHECKLISTITEM = 59;

  private static final int LAYOUT_EMPTYLAYOUT = 60;

  private static final int LAYOUT_EXPERTCHOICECASELISTITEMLAYOUT = 61;

  private static final int LAYOUT_EXPERTLISTITEM = 62;

  private static final int LAYOUT_EXPERTMSGREPLYLISTITEM = 63;

  private static final int LAYOUT_EXPERTTIMEITEM = 64;

  /**
   * The fragment_ constants run from 65 to 93, all inside 51 to 100, so every fragment_ layout is
   * matched in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTAPPOINTMENTRECORD = 65;

  private static final int LAYOUT_FRAGMENTCONSUMERECORDLIST = 66;

  private static final int LAYOUT_FRAGMENTCONVENIENTSERVICE = 67;

  private static final int LAYOUT_FRAGMENTDISPUTECHECK = 68;

  private static final int LAYOUT_FRAGMENTEXPERTCONSULT = 69;

  private static final int LAYOUT_FRAGMENTINDUSTRYMEDIATEFAILED = 70;

  private static final int LAYOUT_FRAGMENTINDUSTRYMEDIATEPROCESSDETAILS = 71;

  private static final int LAYOUT_FRAGMENTINDUSTRYMEDIATERECORD = 72;

  private static final int LAYOUT_FRAGMENTINDUSTRYMEDIATERECORDDETAILS = 73;

  private static final int LAYOUT_FRAGMENTLAWVILLAGE = 74;

  private static final int LAYOUT_FRAGMENTLOGINBYPASSWORD = 75;

  private static final int LAYOUT_FRAGMENTLOGINCAPTCHA = 76;

  private static final int LAYOUT_FRAGMENTMEDIATEFAILED = 77;

  private static final int LAYOUT_FRAGMENTMEDIATEINPUT = 78;

  private static final int LAYOUT_FRAGMENTPEOPLEMEDIATEPROCESSDETAILS = 79;

  private static final int LAYOUT_FRAGMENTPEOPLEMEDIATEPROCESSLIST = 80;

  private static final int LAYOUT_FRAGMENTPEOPLEMEDIATERECORD = 81;

  private static final int LAYOUT_FRAGMENTPEOPLEMEDIATERECORDDETAILS = 82;

  private static final int LAYOUT_FRAGMENTPERCENTER = 83;

  private static final int LAYOUT_FRAGMENTRECHARGE = 84;

  private static final int LAYOUT_FRAGMENTREMOTEMEETING = 85;

  private static final int LAYOUT_FRAGMENTUNIONWORKNEWSLISTLAYOUT = 86;

  private static final int LAYOUT_FRAGMENTWORKNEWSLAWSTATUTELAYOUT = 87;

  /**
   * The fragment_xz_ layouts, 88 to 93, form one contiguous run. Their cases appear in the same
   * order near the end of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTXZMEDIATEFAILEDMEDIATOR = 88;

  private static final int LAYOUT_FRAGMENTXZMEDIATEFINISHEDMEDIATOR = 89;

  private static final int LAYOUT_FRAGMENTXZMEDIATEPROCESSACCEPTUNIT = 90;

  private static final int LAYOUT_FRAGMENTXZMEDIATEPROCESSAPPLY = 91;

  private static final int LAYOUT_FRAGMENTXZMEDIATEPROCESSDETAILSFINISHED = 92;

  private static final int LAYOUT_FRAGMENTXZMEDIATEPROCESSNOTREACHED = 93;

  private static final int LAYOUT_INDUSTRYMEDIATEHEADERLAYOUT = 94;

  private static final int LAYOUT_INDUSTRYMEDIATEPROCESSDETAILSFINISHED = 95;

  private static final int LAYOUT_INDUSTRYMEDIATEUSERMOREITEM = 96;

  /**
   * LAYOUT_LAWFIRMPROCESS (97) and LAYOUT_LAWFIRMPROCESSLISTITEM (99) differ only by a suffix in
   * their names. They map to law_firm_process and lawfirm_process_list_item, and it is the tag
   * strings, not these constant names, that tell the two layouts apart.
   */
  private static final int LAYOUT_LAWFIRMPROCESS = 97;

  private static final int LAYOUT_LAWXCLISTITEM = 98;

  private static final int LAYOUT_LAWFIRMPROCESSLISTITEM = 99;

  /**
   * (100 - 1) / 50 = 1, so 100 still belongs to internalGetViewDataBinding1 as that method's last
   * case.
   */
  private static final int LAYOUT_LAWYERLISTITEM = 100;

  /**
   * (101 - 1) / 50 = 2, so from here on layouts go to internalGetViewDataBinding2. That method
   * holds only 25 cases because the numbering stops at 125.
   */
  private static final int LAYOUT_LAWYEROFFICELISTHEADLAYOUT = 101;

  private static final int LAYOUT_LINKLISTITEMLAYOUT = 102;

  private static final int LAYOUT_MEDIATEFAILEDITEMLAYOUT = 103;

  private static final int LAYOUT_MEDIATEINFOHEADERVIEW = 104;

  private static final int LAYOUT_MEDIATEINPUTAPPLYINFOVIEWLAYOUT = 105;

  private static final int LAYOUT_MEDIATEINPUTAPPLYPEOPLEINFO = 106;

  private static final int LAYOUT_MEDIATEMATERIALIMAGEFILESLAYOUT = 107;

  private static final int LAYOUT_MEDIATEROOMITEMLAYOUT = 108;

  private static final int LAYOUT_MEDIATIONPITEM = 109;

  private static final int LAYOUT_NAVIGATIONHEADLAYOUT = 110;

  private static final int LAYOUT_PMACTIVITYEDITPEOPLEINFO = 111;

  private static final int LAYOUT_PMACTIVITYPEOPLEMEDIATEAPPLY = 112;

  /**
   * The qnz_ header and list layouts, 113 to 116, land in block 2, while the activity_qnz_
   * layouts, 33 to 36, land in block 0. Related screens can therefore be handled by different
   * switch methods.
   */
  private static final int LAYOUT_QNZCOMMUNISTYOUTHHEADERLAYOUT = 113;

  private static final int LAYOUT_QNZUNIONHEADERLAYOUT = 114;

  private static final int LAYOUT_QNZUNIONLISTITEMLAYOUT = 115;

  private static final int LAYOUT_QNZWOMENFEDERATIONHEADERLAYOUT = 116;

  private static final int LAYOUT_RECHARGEMONEYITEM = 117;

  private static final int LAYOUT_RECHARGERECORDLISTITEMLAYOUT = 118;

  private static final int LAYOUT_RECORDEDCASELISTITEM = 119;

  private static final int LAYOUT_REMOTEMEETINGPEOPLELISTITEM = 120;

  private static final int LAYOUT_SIGNIMGLAYOUT = 121;

  private static final int LAYOUT_TOPIMAGEBANNERLAYOUT = 122;

  private static final int LAYOUT_TREATMENTDRUGTIMEINTERVALITEM = 123;

  private static final int LAYOUT_WORKNEWSLISTITEMLAYOUT = 124;

  /**
   * This is the highest internal number, and it matches the 125 used to size
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout numbered 126 would still
   * fall in block 2, since (126 - 1) / 50 = 2. A number of 151 or more would compute 3, which
   * getDataBinder has no case for, so it would return null.
   */
  private static final int LAYOUT_XZMEDIATEDOCUMENTHEADERLAYOUT = 125;

  /**
   * The keys are R.layout resource ids and the values are the LAYOUT_ numbers above. A capacity of
   * 125 matches the number of puts, so filling the table needs no growth. Resource ids not put
   * here read back as 0, which is how getDataBinder skips layouts it does not list.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(125);

  static {
    // This static block runs once, when the class is initialised, so the table is full before any
    // getDataBinder call can read it. Each put pairs one layout file's resource id with its
    // internal number, and each layout file has its own distinct resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.abstinence_center_header_layout, LAYOUT_ABSTINENCECENTERHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.act_forget_pw, LAYOUT_ACTFORGETPW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.act_login_new, LAYOUT_ACTLOGINNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.act_register, LAYOUT_ACTREGISTER);
        // The same internal number put under two resource ids would send both layouts to one case.
        // The tag check there would then reject the second layout's views with an
        // IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_abstinence_center, LAYOUT_ACTIVITYABSTINENCECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_add_apply_people, LAYOUT_ACTIVITYADDAPPLYPEOPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_add_dispute_check, LAYOUT_ACTIVITYADDDISPUTECHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_add_industry_mediate_people, LAYOUT_ACTIVITYADDINDUSTRYMEDIATEPEOPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_add_new_materials, LAYOUT_ACTIVITYADDNEWMATERIALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_add_xz_counterpart, LAYOUT_ACTIVITYADDXZCOUNTERPART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_apply_expert_time, LAYOUT_ACTIVITYAPPLYEXPERTTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_apply_people_mediate, LAYOUT_ACTIVITYAPPLYPEOPLEMEDIATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_area_main, LAYOUT_ACTIVITYAREAMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_disagree_judicial_mediate, LAYOUT_ACTIVITYDISAGREEJUDICIALMEDIATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_dispute_check_detail, LAYOUT_ACTIVITYDISPUTECHECKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_expert_consult, LAYOUT_ACTIVITYEXPERTCONSULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_expert_msg_reply, LAYOUT_ACTIVITYEXPERTMSGREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_expert_msg_reply_list, LAYOUT_ACTIVITYEXPERTMSGREPLYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_green_protect_rights, LAYOUT_ACTIVITYGREENPROTECTRIGHTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_industry_mediate_details, LAYOUT_ACTIVITYINDUSTRYMEDIATEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_judicial_confirmation, LAYOUT_ACTIVITYJUDICIALCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_law_village, LAYOUT_ACTIVITYLAWVILLAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_make_appointment, LAYOUT_ACTIVITYMAKEAPPOINTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_mediate_flow_chart, LAYOUT_ACTIVITYMEDIATEFLOWCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_mediate_input, LAYOUT_ACTIVITYMEDIATEINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_mediate_people_info, LAYOUT_ACTIVITYMEDIATEPEOPLEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_mediate_record_details, LAYOUT_ACTIVITYMEDIATERECORDDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_mediate_record_edit, LAYOUT_ACTIVITYMEDIATERECORDEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_mediation_notice, LAYOUT_ACTIVITYMEDIATIONNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_mediator_mediate_record, LAYOUT_ACTIVITYMEDIATORMEDIATERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_protect_rights_apply, LAYOUT_ACTIVITYPROTECTRIGHTSAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_protect_rights_process_details, LAYOUT_ACTIVITYPROTECTRIGHTSPROCESSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_qnz_communist_youth, LAYOUT_ACTIVITYQNZCOMMUNISTYOUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_qnz_union_list, LAYOUT_ACTIVITYQNZUNIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_qnz_union_main, LAYOUT_ACTIVITYQNZUNIONMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_qnz_union_service, LAYOUT_ACTIVITYQNZUNIONSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_query_more_industry_people, LAYOUT_ACTIVITYQUERYMOREINDUSTRYPEOPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_real_name_auth, LAYOUT_ACTIVITYREALNAMEAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_recorded_case_list, LAYOUT_ACTIVITYRECORDEDCASELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_service_information, LAYOUT_ACTIVITYSERVICEINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_women_federation_main, LAYOUT_ACTIVITYWOMENFEDERATIONMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.activity_wx_pay_result, LAYOUT_ACTIVITYWXPAYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.agreement_list_item, LAYOUT_AGREEMENTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.apply_industry_mediate_people_info, LAYOUT_APPLYINDUSTRYMEDIATEPEOPLEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.apply_mediate_material_image_file, LAYOUT_APPLYMEDIATEMATERIALIMAGEFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.apply_mediate_people_info, LAYOUT_APPLYMEDIATEPEOPLEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.apply_people_info_item, LAYOUT_APPLYPEOPLEINFOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.apply_people_info_item_layout, LAYOUT_APPLYPEOPLEINFOITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.appointment_date_item_layout, LAYOUT_APPOINTMENTDATEITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.appointment_record_list_item, LAYOUT_APPOINTMENTRECORDLISTITEM);
        // SparseIntArray keeps its keys sorted itself, so the order of these puts does not matter.
        // Only the key and value pairs count, and the grouping follows from each value, not from
        // where the put sits.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.area_list_item, LAYOUT_AREALISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.base_input_activity, LAYOUT_BASEINPUTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.conciliator_tab_item_view, LAYOUT_CONCILIATORTABITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.consume_record_list_item_layout, LAYOUT_CONSUMERECORDLISTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.convenient_service_list_item_layout, LAYOUT_CONVENIENTSERVICELISTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.date_list_item, LAYOUT_DATELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.dialog_after_sale_service_dialog, LAYOUT_DIALOGAFTERSALESERVICEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.dialog_select_appointment_user_layout, LAYOUT_DIALOGSELECTAPPOINTMENTUSERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.dispute_check_list_item, LAYOUT_DISPUTECHECKLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.expert_choice_case_list_item_layout, LAYOUT_EXPERTCHOICECASELISTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.expert_list_item, LAYOUT_EXPERTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.expert_msg_reply_list_item, LAYOUT_EXPERTMSGREPLYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.expert_time_item, LAYOUT_EXPERTTIMEITEM);
        // A lookup is a binary search over the sorted resource ids, so its cost grows with the
        // logarithm of the 125 entries, not with their count.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_appointment_record, LAYOUT_FRAGMENTAPPOINTMENTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_consume_record_list, LAYOUT_FRAGMENTCONSUMERECORDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_convenient_service, LAYOUT_FRAGMENTCONVENIENTSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_dispute_check, LAYOUT_FRAGMENTDISPUTECHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_expert_consult, LAYOUT_FRAGMENTEXPERTCONSULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_industry_mediate_failed, LAYOUT_FRAGMENTINDUSTRYMEDIATEFAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_industry_mediate_process_details, LAYOUT_FRAGMENTINDUSTRYMEDIATEPROCESSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_industry_mediate_record, LAYOUT_FRAGMENTINDUSTRYMEDIATERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_industry_mediate_record_details, LAYOUT_FRAGMENTINDUSTRYMEDIATERECORDDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_law_village, LAYOUT_FRAGMENTLAWVILLAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_login_by_password, LAYOUT_FRAGMENTLOGINBYPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_login_captcha, LAYOUT_FRAGMENTLOGINCAPTCHA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_mediate_failed, LAYOUT_FRAGMENTMEDIATEFAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_mediate_input, LAYOUT_FRAGMENTMEDIATEINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_people_mediate_process_details, LAYOUT_FRAGMENTPEOPLEMEDIATEPROCESSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_people_mediate_process_list, LAYOUT_FRAGMENTPEOPLEMEDIATEPROCESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_people_mediate_record, LAYOUT_FRAGMENTPEOPLEMEDIATERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_people_mediate_record_details, LAYOUT_FRAGMENTPEOPLEMEDIATERECORDDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_per_center, LAYOUT_FRAGMENTPERCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_remote_meeting, LAYOUT_FRAGMENTREMOTEMEETING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_union_work_news_list_layout, LAYOUT_FRAGMENTUNIONWORKNEWSLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_work_news_law_statute_layout, LAYOUT_FRAGMENTWORKNEWSLAWSTATUTELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_xz_mediate_failed_mediator, LAYOUT_FRAGMENTXZMEDIATEFAILEDMEDIATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_xz_mediate_finished_mediator, LAYOUT_FRAGMENTXZMEDIATEFINISHEDMEDIATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_xz_mediate_process_accept_unit, LAYOUT_FRAGMENTXZMEDIATEPROCESSACCEPTUNIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_xz_mediate_process_apply, LAYOUT_FRAGMENTXZMEDIATEPROCESSAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_xz_mediate_process_details_finished, LAYOUT_FRAGMENTXZMEDIATEPROCESSDETAILSFINISHED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.fragment_xz_mediate_process_not_reached, LAYOUT_FRAGMENTXZMEDIATEPROCESSNOTREACHED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.industry_mediate_header_layout, LAYOUT_INDUSTRYMEDIATEHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.industry_mediate_process_details_finished, LAYOUT_INDUSTRYMEDIATEPROCESSDETAILSFINISHED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.industry_mediate_user_more_item, LAYOUT_INDUSTRYMEDIATEUSERMOREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.law_firm_process, LAYOUT_LAWFIRMPROCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.law_xc_list_item, LAYOUT_LAWXCLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.lawfirm_process_list_item, LAYOUT_LAWFIRMPROCESSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.lawyer_list_item, LAYOUT_LAWYERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.lawyer_office_list_head_layout, LAYOUT_LAWYEROFFICELISTHEADLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.link_list_item_layout, LAYOUT_LINKLISTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.mediate_failed_item_layout, LAYOUT_MEDIATEFAILEDITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.mediate_info_header_view, LAYOUT_MEDIATEINFOHEADERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.mediate_input_apply_info_view_layout, LAYOUT_MEDIATEINPUTAPPLYINFOVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.mediate_input_apply_people_info, LAYOUT_MEDIATEINPUTAPPLYPEOPLEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.mediate_material_image_files_layout, LAYOUT_MEDIATEMATERIALIMAGEFILESLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.mediate_room_item_layout, LAYOUT_MEDIATEROOMITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.mediation_p_item, LAYOUT_MEDIATIONPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.navigation_head_layout, LAYOUT_NAVIGATIONHEADLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.pm_activity_edit_people_info, LAYOUT_PMACTIVITYEDITPEOPLEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.pm_activity_people_mediate_apply, LAYOUT_PMACTIVITYPEOPLEMEDIATEAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.qnz_communist_youth_header_layout, LAYOUT_QNZCOMMUNISTYOUTHHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.qnz_union_header_layout, LAYOUT_QNZUNIONHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.qnz_union_list_item_layout, LAYOUT_QNZUNIONLISTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.qnz_women_federation_header_layout, LAYOUT_QNZWOMENFEDERATIONHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.recharge_money_item, LAYOUT_RECHARGEMONEYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.recharge_record_list_item_layout, LAYOUT_RECHARGERECORDLISTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.recorded_case_list_item, LAYOUT_RECORDEDCASELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.remote_meeting_people_list_item, LAYOUT_REMOTEMEETINGPEOPLELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.sign_img_layout, LAYOUT_SIGNIMGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.top_image_banner_layout, LAYOUT_TOPIMAGEBANNERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.treatment_drug_time_interval_item, LAYOUT_TREATMENTDRUGTIMEINTERVALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.work_news_list_item_layout, LAYOUT_WORKNEWSLISTITEMLAYOUT);
        // After this put the table holds 125 entries, one per LAYOUT_ constant. A missing put
        // would leave that layout's case unreachable, because its resource id would read back as
        // 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.velleren.judicial.R.layout.xz_mediate_document_header_layout, LAYOUT_XZMEDIATEDOCUMENTHEADERLAYOUT);
  }

  /**
   * Builds the binding for a layout with a single root view. The path is resource id, then
   * internal number, then block method, then tag check, then constructor. It returns null when the
   * resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, and it throws when a listed layout's root
   * view carries no tag or a tag for another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get(key) returns 0 for an unknown key, so localizedLayoutId is 0 for any
    // layout not put in the static block. For example, R.layout.act_register reads back as 4 and
    // R.layout.area_list_item as 51.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers go on. The 0 path never reads the view's tag, so an untagged view for
    // an unlisted layout still just yields null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the case reached compares against this same
      // object. It is typed Object because View.setTag accepts any value, not only strings.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag cannot be matched to a layout file. This path throws
      // a RuntimeException instead of returning null, so a missing tag surfaces at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per lookup method
      int intermediate = (localizedLayoutId - 1) / 50;
      // With integer division, (localizedLayoutId - 1) / 50 gives 1 → 0, 50 → 0, 51 → 1, 100 → 1,
      // 101 → 2, 125 → 2. Subtracting 1 first keeps 50 and 100 in the lower block. Without it, 50
      // would compute 1 and land in a method that has no case for it.
      switch(intermediate) {
        // Block 0 covers internal numbers 1 to 50.
        case 0: {
          // component is not read here. It is only forwarded, along with the view, the number and
          // the tag, to the block method.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers internal numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers 101 to 125. A number that computes 3 or more matches no case in this
        // switch and falls through to return null.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached when the layout is not in the table, when the block number has no case, or
    // when a block method returns null. None of those paths raises an exception.
    return null;
  }

  /**
   * Serves internal numbers 1 to 50. Each case accepts one exact tag string and builds that
   * layout's binding from the component and root view. Any other tag throws
   * IllegalArgumentException, and that includes a non-String object or a tag for a different
   * layout.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch keys on the internal number, not on the tag. So a view inflated from one layout
    // but requested as another fails the requested layout's tag check, rather than quietly getting
    // its own binding.
    switch(internalId) {
      // abstinence_center_header_layout (1) and activity_abstinence_center (5) are separate
      // layouts with separate binding classes and tags. A header view passed with the activity's
      // resource id throws in case 5.
      case  LAYOUT_ABSTINENCECENTERHEADERLAYOUT: {
        // The accepted form is "layout/", then the file name, then "_0". With the literal on the
        // left of equals, a tag of another type, such as an Integer, compares false and reaches
        // the throw below.
        if ("layout/abstinence_center_header_layout_0".equals(tag)) {
          // A new binding object is created on every call. Nothing here caches or reuses a binding
          // from an earlier call for the same view.
          return new AbstinenceCenterHeaderLayoutBindingImpl(component, view);
        }
        // The message echoes the received tag. So if a view carrying "layout/act_register_0"
        // arrives in this case, the error itself names the layout the view really came from.
        throw new IllegalArgumentException("The tag for abstinence_center_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFORGETPW: {
        if ("layout/act_forget_pw_0".equals(tag)) {
          return new ActForgetPwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_forget_pw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLOGINNEW: {
        if ("layout/act_login_new_0".equals(tag)) {
          return new ActLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_login_new is invalid. Received: " + tag);
      }
      // For getDataBinder(component, view, R.layout.act_register), the internal number is 4, the
      // block is (4 - 1) / 50 = 0, and this is the case reached. A tag of "layout/act_register_0"
      // then yields an ActRegisterBindingImpl.
      case  LAYOUT_ACTREGISTER: {
        if ("layout/act_register_0".equals(tag)) {
          return new ActRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABSTINENCECENTER: {
        if ("layout/activity_abstinence_center_0".equals(tag)) {
          return new ActivityAbstinenceCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_abstinence_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDAPPLYPEOPLE: {
        if ("layout/activity_add_apply_people_0".equals(tag)) {
          return new ActivityAddApplyPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_apply_people is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDISPUTECHECK: {
        if ("layout/activity_add_dispute_check_0".equals(tag)) {
          return new ActivityAddDisputeCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_dispute_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDINDUSTRYMEDIATEPEOPLE: {
        if ("layout/activity_add_industry_mediate_people_0".equals(tag)) {
          return new ActivityAddIndustryMediatePeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_industry_mediate_people is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDNEWMATERIALS: {
        if ("layout/activity_add_new_materials_0".equals(tag)) {
          return new ActivityAddNewMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_materials is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDXZCOUNTERPART: {
        if ("layout/activity_add_xz_counterpart_0".equals(tag)) {
          return new ActivityAddXzCounterpartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_xz_counterpart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYEXPERTTIME: {
        if ("layout/activity_apply_expert_time_0".equals(tag)) {
          return new ActivityApplyExpertTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_expert_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYPEOPLEMEDIATE: {
        if ("layout/activity_apply_people_mediate_0".equals(tag)) {
          return new ActivityApplyPeopleMediateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_people_mediate is invalid. Received: " + tag);
      }
      // R.layout.activity_area_main maps to 13, and (13 - 1) / 50 = 0. The name shares words with
      // area_list_item (51), but the two are handled in different methods and carry different
      // tags.
      case  LAYOUT_ACTIVITYAREAMAIN: {
        if ("layout/activity_area_main_0".equals(tag)) {
          return new ActivityAreaMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_area_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISAGREEJUDICIALMEDIATE: {
        if ("layout/activity_disagree_judicial_mediate_0".equals(tag)) {
          return new ActivityDisagreeJudicialMediateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disagree_judicial_mediate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPUTECHECKDETAIL: {
        if ("layout/activity_dispute_check_detail_0".equals(tag)) {
          return new ActivityDisputeCheckDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispute_check_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPERTCONSULT: {
        if ("layout/activity_expert_consult_0".equals(tag)) {
          return new ActivityExpertConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPERTMSGREPLY: {
        if ("layout/activity_expert_msg_reply_0".equals(tag)) {
          return new ActivityExpertMsgReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_msg_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPERTMSGREPLYLIST: {
        if ("layout/activity_expert_msg_reply_list_0".equals(tag)) {
          return new ActivityExpertMsgReplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_msg_reply_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGREENPROTECTRIGHTS: {
        if ("layout/activity_green_protect_rights_0".equals(tag)) {
          return new ActivityGreenProtectRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_green_protect_rights is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDUSTRYMEDIATEDETAILS: {
        if ("layout/activity_industry_mediate_details_0".equals(tag)) {
          return new ActivityIndustryMediateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_industry_mediate_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJUDICIALCONFIRMATION: {
        if ("layout/activity_judicial_confirmation_0".equals(tag)) {
          return new ActivityJudicialConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_judicial_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAWVILLAGE: {
        if ("layout/activity_law_village_0".equals(tag)) {
          return new ActivityLawVillageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_law_village is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAKEAPPOINTMENT: {
        if ("layout/activity_make_appointment_0".equals(tag)) {
          return new ActivityMakeAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIATEFLOWCHART: {
        if ("layout/activity_mediate_flow_chart_0".equals(tag)) {
          return new ActivityMediateFlowChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mediate_flow_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIATEINPUT: {
        if ("layout/activity_mediate_input_0".equals(tag)) {
          return new ActivityMediateInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mediate_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIATEPEOPLEINFO: {
        if ("layout/activity_mediate_people_info_0".equals(tag)) {
          return new ActivityMediatePeopleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mediate_people_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIATERECORDDETAILS: {
        if ("layout/activity_mediate_record_details_0".equals(tag)) {
          return new ActivityMediateRecordDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mediate_record_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIATERECORDEDIT: {
        if ("layout/activity_mediate_record_edit_0".equals(tag)) {
          return new ActivityMediateRecordEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mediate_record_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIATIONNOTICE: {
        if ("layout/activity_mediation_notice_0".equals(tag)) {
          return new ActivityMediationNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mediation_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIATORMEDIATERECORD: {
        if ("layout/activity_mediator_mediate_record_0".equals(tag)) {
          return new ActivityMediatorMediateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mediator_mediate_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROTECTRIGHTSAPPLY: {
        if ("layout/activity_protect_rights_apply_0".equals(tag)) {
          return new ActivityProtectRightsApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protect_rights_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROTECTRIGHTSPROCESSDETAILS: {
        if ("layout/activity_protect_rights_process_details_0".equals(tag)) {
          return new ActivityProtectRightsProcessDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protect_rights_process_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQNZCOMMUNISTYOUTH: {
        if ("layout/activity_qnz_communist_youth_0".equals(tag)) {
          return new ActivityQnzCommunistYouthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qnz_communist_youth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQNZUNIONLIST: {
        if ("layout/activity_qnz_union_list_0".equals(tag)) {
          return new ActivityQnzUnionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qnz_union_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQNZUNIONMAIN: {
        if ("layout/activity_qnz_union_main_0".equals(tag)) {
          return new ActivityQnzUnionMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qnz_union_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQNZUNIONSERVICE: {
        if ("layout/activity_qnz_union_service_0".equals(tag)) {
          return new ActivityQnzUnionServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qnz_union_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUERYMOREINDUSTRYPEOPLE: {
        if ("layout/activity_query_more_industry_people_0".equals(tag)) {
          return new ActivityQueryMoreIndustryPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_more_industry_people is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMEAUTH: {
        if ("layout/activity_real_name_auth_0".equals(tag)) {
          return new ActivityRealNameAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORDEDCASELIST: {
        if ("layout/activity_recorded_case_list_0".equals(tag)) {
          return new ActivityRecordedCaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recorded_case_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEINFORMATION: {
        if ("layout/activity_service_information_0".equals(tag)) {
          return new ActivityServiceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWOMENFEDERATIONMAIN: {
        if ("layout/activity_women_federation_main_0".equals(tag)) {
          return new ActivityWomenFederationMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_women_federation_main is invalid. Received: " + tag);
      }
      // Internal number 42, block (42 - 1) / 50 = 0. The tag must read exactly
      // "layout/activity_wx_pay_result_0", or this case throws with the received value in the
      // message.
      case  LAYOUT_ACTIVITYWXPAYRESULT: {
        if ("layout/activity_wx_pay_result_0".equals(tag)) {
          return new ActivityWxPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_AGREEMENTLISTITEM: {
        if ("layout/agreement_list_item_0".equals(tag)) {
          return new AgreementListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agreement_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLYINDUSTRYMEDIATEPEOPLEINFO: {
        if ("layout/apply_industry_mediate_people_info_0".equals(tag)) {
          return new ApplyIndustryMediatePeopleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_industry_mediate_people_info is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLYMEDIATEMATERIALIMAGEFILE: {
        if ("layout/apply_mediate_material_image_file_0".equals(tag)) {
          return new ApplyMediateMaterialImageFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_mediate_material_image_file is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLYMEDIATEPEOPLEINFO: {
        if ("layout/apply_mediate_people_info_0".equals(tag)) {
          return new ApplyMediatePeopleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_mediate_people_info is invalid. Received: " + tag);
      }
      // The tags "layout/apply_people_info_item_0" and "layout/apply_people_info_item_layout_0"
      // share a prefix. equals compares whole strings, so neither case accepts the other's tag.
      case  LAYOUT_APPLYPEOPLEINFOITEM: {
        if ("layout/apply_people_info_item_0".equals(tag)) {
          return new ApplyPeopleInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_people_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLYPEOPLEINFOITEMLAYOUT: {
        if ("layout/apply_people_info_item_layout_0".equals(tag)) {
          return new ApplyPeopleInfoItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_people_info_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_APPOINTMENTDATEITEMLAYOUT: {
        if ("layout/appointment_date_item_layout_0".equals(tag)) {
          return new AppointmentDateItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appointment_date_item_layout is invalid. Received: " + tag);
      }
      // Internal number 50 is the last one this method serves. The next layout, area_list_item at
      // 51, is handled in internalGetViewDataBinding1.
      case  LAYOUT_APPOINTMENTRECORDLISTITEM: {
        if ("layout/appointment_record_list_item_0".equals(tag)) {
          return new AppointmentRecordListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appointment_record_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 1 to 50 that has no case here. All 50 cases are present, so
    // getDataBinder does not reach it.
    return null;
  }

  /**
   * Serves internal numbers 51 to 100 with the same pattern: check the tag, then construct. It is
   * reached only through case 1 in getDataBinder, so its cases need only cover that range.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // R.layout.area_list_item maps to 51, and (51 - 1) / 50 = 1, so this case is checked in this
      // method rather than in internalGetViewDataBinding0.
      case  LAYOUT_AREALISTITEM: {
        if ("layout/area_list_item_0".equals(tag)) {
          return new AreaListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for area_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEINPUTACTIVITY: {
        if ("layout/base_input_activity_0".equals(tag)) {
          return new BaseInputActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_input_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONCILIATORTABITEMVIEW: {
        if ("layout/conciliator_tab_item_view_0".equals(tag)) {
          return new ConciliatorTabItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conciliator_tab_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CONSUMERECORDLISTITEMLAYOUT: {
        if ("layout/consume_record_list_item_layout_0".equals(tag)) {
          return new ConsumeRecordListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consume_record_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVENIENTSERVICELISTITEMLAYOUT: {
        if ("layout/convenient_service_list_item_layout_0".equals(tag)) {
          return new ConvenientServiceListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for convenient_service_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DATELISTITEM: {
        if ("layout/date_list_item_0".equals(tag)) {
          return new DateListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAFTERSALESERVICEDIALOG: {
        if ("layout/dialog_after_sale_service_dialog_0".equals(tag)) {
          return new DialogAfterSaleServiceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_after_sale_service_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTAPPOINTMENTUSERLAYOUT: {
        if ("layout/dialog_select_appointment_user_layout_0".equals(tag)) {
          return new DialogSelectAppointmentUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_appointment_user_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DISPUTECHECKLISTITEM: {
        if ("layout/dispute_check_list_item_0".equals(tag)) {
          return new DisputeCheckListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dispute_check_list_item is invalid. Received: " + tag);
      }
      // empty_layout gets the same tag check and its own binding class as every other layout.
      // Nothing in this mapper treats it specially.
      case  LAYOUT_EMPTYLAYOUT: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTCHOICECASELISTITEMLAYOUT: {
        if ("layout/expert_choice_case_list_item_layout_0".equals(tag)) {
          return new ExpertChoiceCaseListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_choice_case_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTLISTITEM: {
        if ("layout/expert_list_item_0".equals(tag)) {
          return new ExpertListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTMSGREPLYLISTITEM: {
        if ("layout/expert_msg_reply_list_item_0".equals(tag)) {
          return new ExpertMsgReplyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_msg_reply_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTTIMEITEM: {
        if ("layout/expert_time_item_0".equals(tag)) {
          return new ExpertTimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_time_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPOINTMENTRECORD: {
        if ("layout/fragment_appointment_record_0".equals(tag)) {
          return new FragmentAppointmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSUMERECORDLIST: {
        if ("layout/fragment_consume_record_list_0".equals(tag)) {
          return new FragmentConsumeRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consume_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVENIENTSERVICE: {
        if ("layout/fragment_convenient_service_0".equals(tag)) {
          return new FragmentConvenientServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_convenient_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPUTECHECK: {
        if ("layout/fragment_dispute_check_0".equals(tag)) {
          return new FragmentDisputeCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dispute_check is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPERTCONSULT: {
        if ("layout/fragment_expert_consult_0".equals(tag)) {
          return new FragmentExpertConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expert_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDUSTRYMEDIATEFAILED: {
        if ("layout/fragment_industry_mediate_failed_0".equals(tag)) {
          return new FragmentIndustryMediateFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_industry_mediate_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDUSTRYMEDIATEPROCESSDETAILS: {
        if ("layout/fragment_industry_mediate_process_details_0".equals(tag)) {
          return new FragmentIndustryMediateProcessDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_industry_mediate_process_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDUSTRYMEDIATERECORD: {
        if ("layout/fragment_industry_mediate_record_0".equals(tag)) {
          return new FragmentIndustryMediateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_industry_mediate_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDUSTRYMEDIATERECORDDETAILS: {
        if ("layout/fragment_industry_mediate_record_details_0".equals(tag)) {
          return new FragmentIndustryMediateRecordDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_industry_mediate_record_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLAWVILLAGE: {
        if ("layout/fragment_law_village_0".equals(tag)) {
          return new FragmentLawVillageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_law_village is invalid. Received: " + tag);
      }
      // A view inflated from fragment_login_captcha carries "layout/fragment_login_captcha_0".
      // Requesting fragment_login_by_password with that view throws here, and that string appears
      // in the message.
      case  LAYOUT_FRAGMENTLOGINBYPASSWORD: {
        if ("layout/fragment_login_by_password_0".equals(tag)) {
          return new FragmentLoginByPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_by_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINCAPTCHA: {
        if ("layout/fragment_login_captcha_0".equals(tag)) {
          return new FragmentLoginCaptchaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_captcha is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIATEFAILED: {
        if ("layout/fragment_mediate_failed_0".equals(tag)) {
          return new FragmentMediateFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mediate_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIATEINPUT: {
        if ("layout/fragment_mediate_input_0".equals(tag)) {
          return new FragmentMediateInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mediate_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPEOPLEMEDIATEPROCESSDETAILS: {
        if ("layout/fragment_people_mediate_process_details_0".equals(tag)) {
          return new FragmentPeopleMediateProcessDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people_mediate_process_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPEOPLEMEDIATEPROCESSLIST: {
        if ("layout/fragment_people_mediate_process_list_0".equals(tag)) {
          return new FragmentPeopleMediateProcessListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people_mediate_process_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPEOPLEMEDIATERECORD: {
        if ("layout/fragment_people_mediate_record_0".equals(tag)) {
          return new FragmentPeopleMediateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people_mediate_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPEOPLEMEDIATERECORDDETAILS: {
        if ("layout/fragment_people_mediate_record_details_0".equals(tag)) {
          return new FragmentPeopleMediateRecordDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people_mediate_record_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERCENTER: {
        if ("layout/fragment_per_center_0".equals(tag)) {
          return new FragmentPerCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_per_center is invalid. Received: " + tag);
      }
      // R.layout.fragment_recharge maps to 84, and (84 - 1) / 50 = 1. recharge_money_item, at 117,
      // is matched in the third method instead.
      case  LAYOUT_FRAGMENTRECHARGE: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new FragmentRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMOTEMEETING: {
        if ("layout/fragment_remote_meeting_0".equals(tag)) {
          return new FragmentRemoteMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNIONWORKNEWSLISTLAYOUT: {
        if ("layout/fragment_union_work_news_list_layout_0".equals(tag)) {
          return new FragmentUnionWorkNewsListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_union_work_news_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKNEWSLAWSTATUTELAYOUT: {
        if ("layout/fragment_work_news_law_statute_layout_0".equals(tag)) {
          return new FragmentWorkNewsLawStatuteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_news_law_statute_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTXZMEDIATEFAILEDMEDIATOR: {
        if ("layout/fragment_xz_mediate_failed_mediator_0".equals(tag)) {
          return new FragmentXzMediateFailedMediatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xz_mediate_failed_mediator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTXZMEDIATEFINISHEDMEDIATOR: {
        if ("layout/fragment_xz_mediate_finished_mediator_0".equals(tag)) {
          return new FragmentXzMediateFinishedMediatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xz_mediate_finished_mediator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTXZMEDIATEPROCESSACCEPTUNIT: {
        if ("layout/fragment_xz_mediate_process_accept_unit_0".equals(tag)) {
          return new FragmentXzMediateProcessAcceptUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xz_mediate_process_accept_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTXZMEDIATEPROCESSAPPLY: {
        if ("layout/fragment_xz_mediate_process_apply_0".equals(tag)) {
          return new FragmentXzMediateProcessApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xz_mediate_process_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTXZMEDIATEPROCESSDETAILSFINISHED: {
        if ("layout/fragment_xz_mediate_process_details_finished_0".equals(tag)) {
          return new FragmentXzMediateProcessDetailsFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xz_mediate_process_details_finished is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTXZMEDIATEPROCESSNOTREACHED: {
        if ("layout/fragment_xz_mediate_process_not_reached_0".equals(tag)) {
          return new FragmentXzMediateProcessNotReachedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xz_mediate_process_not_reached is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYMEDIATEHEADERLAYOUT: {
        if ("layout/industry_mediate_header_layout_0".equals(tag)) {
          return new IndustryMediateHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_mediate_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYMEDIATEPROCESSDETAILSFINISHED: {
        if ("layout/industry_mediate_process_details_finished_0".equals(tag)) {
          return new IndustryMediateProcessDetailsFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_mediate_process_details_finished is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYMEDIATEUSERMOREITEM: {
        if ("layout/industry_mediate_user_more_item_0".equals(tag)) {
          return new IndustryMediateUserMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_mediate_user_more_item is invalid. Received: " + tag);
      }
      // This case and the two after it have close names. The tags "layout/law_firm_process_0",
      // "layout/law_xc_list_item_0" and "layout/lawfirm_process_list_item_0" all differ, so a view
      // from one of these layouts throws in either of the other two cases.
      case  LAYOUT_LAWFIRMPROCESS: {
        if ("layout/law_firm_process_0".equals(tag)) {
          return new LawFirmProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for law_firm_process is invalid. Received: " + tag);
      }
      case  LAYOUT_LAWXCLISTITEM: {
        if ("layout/law_xc_list_item_0".equals(tag)) {
          return new LawXcListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for law_xc_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAWFIRMPROCESSLISTITEM: {
        if ("layout/lawfirm_process_list_item_0".equals(tag)) {
          return new LawfirmProcessListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lawfirm_process_list_item is invalid. Received: " + tag);
      }
      // Internal number 100 stays here because (100 - 1) / 50 = 1. It is the last number this
      // method serves.
      case  LAYOUT_LAWYERLISTITEM: {
        if ("layout/lawyer_list_item_0".equals(tag)) {
          return new LawyerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lawyer_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this method. The whole range 51 to 100 has cases,
    // so getDataBinder does not reach it.
    return null;
  }

  /**
   * Serves internal numbers 101 to 125, the partly filled last block. It has 25 cases rather than
   * 50 because the table ends at 125.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // R.layout.lawyer_office_list_head_layout maps to 101, and (101 - 1) / 50 = 2. Its root must
      // carry "layout/lawyer_office_list_head_layout_0".
      case  LAYOUT_LAWYEROFFICELISTHEADLAYOUT: {
        if ("layout/lawyer_office_list_head_layout_0".equals(tag)) {
          return new LawyerOfficeListHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lawyer_office_list_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKLISTITEMLAYOUT: {
        if ("layout/link_list_item_layout_0".equals(tag)) {
          return new LinkListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIATEFAILEDITEMLAYOUT: {
        if ("layout/mediate_failed_item_layout_0".equals(tag)) {
          return new MediateFailedItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mediate_failed_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIATEINFOHEADERVIEW: {
        if ("layout/mediate_info_header_view_0".equals(tag)) {
          return new MediateInfoHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mediate_info_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIATEINPUTAPPLYINFOVIEWLAYOUT: {
        if ("layout/mediate_input_apply_info_view_layout_0".equals(tag)) {
          return new MediateInputApplyInfoViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mediate_input_apply_info_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIATEINPUTAPPLYPEOPLEINFO: {
        if ("layout/mediate_input_apply_people_info_0".equals(tag)) {
          return new MediateInputApplyPeopleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mediate_input_apply_people_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIATEMATERIALIMAGEFILESLAYOUT: {
        if ("layout/mediate_material_image_files_layout_0".equals(tag)) {
          return new MediateMaterialImageFilesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mediate_material_image_files_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIATEROOMITEMLAYOUT: {
        if ("layout/mediate_room_item_layout_0".equals(tag)) {
          return new MediateRoomItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mediate_room_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIATIONPITEM: {
        if ("layout/mediation_p_item_0".equals(tag)) {
          return new MediationPItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mediation_p_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONHEADLAYOUT: {
        if ("layout/navigation_head_layout_0".equals(tag)) {
          return new NavigationHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PMACTIVITYEDITPEOPLEINFO: {
        if ("layout/pm_activity_edit_people_info_0".equals(tag)) {
          return new PmActivityEditPeopleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pm_activity_edit_people_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PMACTIVITYPEOPLEMEDIATEAPPLY: {
        if ("layout/pm_activity_people_mediate_apply_0".equals(tag)) {
          return new PmActivityPeopleMediateApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pm_activity_people_mediate_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_QNZCOMMUNISTYOUTHHEADERLAYOUT: {
        if ("layout/qnz_communist_youth_header_layout_0".equals(tag)) {
          return new QnzCommunistYouthHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qnz_communist_youth_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QNZUNIONHEADERLAYOUT: {
        if ("layout/qnz_union_header_layout_0".equals(tag)) {
          return new QnzUnionHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qnz_union_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QNZUNIONLISTITEMLAYOUT: {
        if ("layout/qnz_union_list_item_layout_0".equals(tag)) {
          return new QnzUnionListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qnz_union_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QNZWOMENFEDERATIONHEADERLAYOUT: {
        if ("layout/qnz_women_federation_header_layout_0".equals(tag)) {
          return new QnzWomenFederationHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qnz_women_federation_header_layout is invalid. Received: " + tag);
      }
      // R.layout.recharge_money_item maps to 117, and (117 - 1) / 50 = 2. A mismatched tag throws
      // IllegalArgumentException; the result is not null.
      case  LAYOUT_RECHARGEMONEYITEM: {
        if ("layout/recharge_money_item_0".equals(tag)) {
          return new RechargeMoneyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_money_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGERECORDLISTITEMLAYOUT: {
        if ("layout/recharge_record_list_item_layout_0".equals(tag)) {
          return new RechargeRecordListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_record_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDEDCASELISTITEM: {
        if ("layout/recorded_case_list_item_0".equals(tag)) {
          return new RecordedCaseListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recorded_case_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEMEETINGPEOPLELISTITEM: {
        if ("layout/remote_meeting_people_list_item_0".equals(tag)) {
          return new RemoteMeetingPeopleListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_meeting_people_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNIMGLAYOUT: {
        if ("layout/sign_img_layout_0".equals(tag)) {
          return new SignImgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_img_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPIMAGEBANNERLAYOUT: {
        if ("layout/top_image_banner_layout_0".equals(tag)) {
          return new TopImageBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_image_banner_layout is invalid. Received: " + tag);
      }
      // Internal number 123 gives (123 - 1) / 50 = 2, so this layout is handled here like the rest
      // of 101 to 125.
      case  LAYOUT_TREATMENTDRUGTIMEINTERVALITEM: {
        if ("layout/treatment_drug_time_interval_item_0".equals(tag)) {
          return new TreatmentDrugTimeIntervalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for treatment_drug_time_interval_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKNEWSLISTITEMLAYOUT: {
        if ("layout/work_news_list_item_layout_0".equals(tag)) {
          return new WorkNewsListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_news_list_item_layout is invalid. Received: " + tag);
      }
      // Internal number 125 is the highest. A layout numbered from 126 to 150 would also come to
      // this method and would need its own case added here.
      case  LAYOUT_XZMEDIATEDOCUMENTHEADERLAYOUT: {
        if ("layout/xz_mediate_document_header_layout_0".equals(tag)) {
          return new XzMediateDocumentHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xz_mediate_document_header_layout is invalid. Received: " + tag);
      }
    }
    // Returned for a number from 101 to 150 that has no case. For example, 126 returns null here
    // if a constant is added without a matching case.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder. A null or empty array gives null at once. For a listed
   * layout it reads the first view's tag and throws if that tag is missing. Every path that does
   * not throw returns null, so none of the layouts listed here yields a binding through this
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, which would throw on a null reference or on an
    // array of length 0.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource id to internal number lookup as the single-view overload, with 0
    // meaning the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected. The other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unlisted layout, and for a listed layout whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string, such as "layout/act_register_0", to its R.layout id. A
   * null or unknown tag gives 0, the same "no layout" value the forward table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null here and lead to 0. The check only shortcuts to
    // that same result.
    if (tag == null) {
      return 0;
    }
    // The Integer is boxed so that a missing key, which gives null, can be told apart from a real
    // id. A tag with another suffix, such as "layout/act_register_1", is not a key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so an unknown tag returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id from 0 to 7 into its name through InnerBrLookup. For example, 4
   * gives "loadState". Any other id gives null, because SparseArray.get returns null for an absent
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // A null for an unknown id is passed back unchanged. Callers must handle it.
    return tmpVal;
  }

  /**
   * Returns six other mappers whose layouts and ids this class does not cover itself. A new list
   * with new mapper instances is built on every call, and nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 6 equals the number of add calls below, so the list does not grow
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the base-adapter mapper from the androidx binding library. The other five
    // are created the same way, each from the package named in its add call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    result.add(new com.sky.kotlin.common.DataBinderMapperImpl());
    result.add(new com.sky.kotlin.network.DataBinderMapperImpl());
    result.add(new com.sky.payment.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList. Changing it does not affect later calls, since each
    // call builds a fresh list.
    return result;
  }

  /**
   * Holds the table from bindable property id to name. Because it is a nested static class, its
   * static block runs on first use of sKeys, not when DataBinderMapperImpl itself is initialised.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 8 matches the ids 0 to 7 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is named "_all". The names from id 1 on are in alphabetical order, and each id is the
      // name's position in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "expertBean");
      sKeys.put(2, "hideLineTabIndex");
      sKeys.put(3, "itemDate");
      sKeys.put(4, "loadState");
      sKeys.put(5, "tabIndex");
      sKeys.put(6, "tabText");
      // 7 is the highest id, so convertBrIdToString(8) returns null.
      sKeys.put(7, "view");
    }
  }

  /**
   * Maps tag strings to R.layout ids, the inverse of the tag checks in the switch methods. Its
   * keys must match those literals character for character, or getLayoutId and getDataBinder will
   * disagree about a layout. Like InnerBrLookup, it is filled on first use of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The HashMap is created with an initial capacity of 125. Under the default load factor of
     * 0.75 it resizes once during the 125 puts, which costs time but not correctness.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(125);

    static {
      // Each key ends in "_0", and each value is the same R.layout id used in
      // INTERNAL_LAYOUT_ID_LOOKUP. So getLayoutId(tag), passed back into getDataBinder, reaches
      // the case whose tag check this same key passes.
      sKeys.put("layout/abstinence_center_header_layout_0", com.velleren.judicial.R.layout.abstinence_center_header_layout);
      sKeys.put("layout/act_forget_pw_0", com.velleren.judicial.R.layout.act_forget_pw);
      sKeys.put("layout/act_login_new_0", com.velleren.judicial.R.layout.act_login_new);
      sKeys.put("layout/act_register_0", com.velleren.judicial.R.layout.act_register);
      sKeys.put("layout/activity_abstinence_center_0", com.velleren.judicial.R.layout.activity_abstinence_center);
      sKeys.put("layout/activity_add_apply_people_0", com.velleren.judicial.R.layout.activity_add_apply_people);
      sKeys.put("layout/activity_add_dispute_check_0", com.velleren.judicial.R.layout.activity_add_dispute_check);
      sKeys.put("layout/activity_add_industry_mediate_people_0", com.velleren.judicial.R.layout.activity_add_industry_mediate_people);
      sKeys.put("layout/activity_add_new_materials_0", com.velleren.judicial.R.layout.activity_add_new_materials);
      sKeys.put("layout/activity_add_xz_counterpart_0", com.velleren.judicial.R.layout.activity_add_xz_counterpart);
      sKeys.put("layout/activity_apply_expert_time_0", com.velleren.judicial.R.layout.activity_apply_expert_time);
      sKeys.put("layout/activity_apply_people_mediate_0", com.velleren.judicial.R.layout.activity_apply_people_mediate);
      sKeys.put("layout/activity_area_main_0", com.velleren.judicial.R.layout.activity_area_main);
      sKeys.put("layout/activity_disagree_judicial_mediate_0", com.velleren.judicial.R.layout.activity_disagree_judicial_mediate);
      sKeys.put("layout/activity_dispute_check_detail_0", com.velleren.judicial.R.layout.activity_dispute_check_detail);
      sKeys.put("layout/activity_expert_consult_0", com.velleren.judicial.R.layout.activity_expert_consult);
      sKeys.put("layout/activity_expert_msg_reply_0", com.velleren.judicial.R.layout.activity_expert_msg_reply);
      sKeys.put("layout/activity_expert_msg_reply_list_0", com.velleren.judicial.R.layout.activity_expert_msg_reply_list);
      sKeys.put("layout/activity_green_protect_rights_0", com.velleren.judicial.R.layout.activity_green_protect_rights);
      sKeys.put("layout/activity_industry_mediate_details_0", com.velleren.judicial.R.layout.activity_industry_mediate_details);
      sKeys.put("layout/activity_judicial_confirmation_0", com.velleren.judicial.R.layout.activity_judicial_confirmation);
      sKeys.put("layout/activity_law_village_0", com.velleren.judicial.R.layout.activity_law_village);
      sKeys.put("layout/activity_make_appointment_0", com.velleren.judicial.R.layout.activity_make_appointment);
      sKeys.put("layout/activity_mediate_flow_chart_0", com.velleren.judicial.R.layout.activity_mediate_flow_chart);
      sKeys.put("layout/activity_mediate_input_0", com.velleren.judicial.R.layout.activity_mediate_input);
      sKeys.put("layout/activity_mediate_people_info_0", com.velleren.judicial.R.layout.activity_mediate_people_info);
      sKeys.put("layout/activity_mediate_record_details_0", com.velleren.judicial.R.layout.activity_mediate_record_details);
      sKeys.put("layout/activity_mediate_record_edit_0", com.velleren.judicial.R.layout.activity_mediate_record_edit);
      sKeys.put("layout/activity_mediation_notice_0", com.velleren.judicial.R.layout.activity_mediation_notice);
      sKeys.put("layout/activity_mediator_mediate_record_0", com.velleren.judicial.R.layout.activity_mediator_mediate_record);
      sKeys.put("layout/activity_protect_rights_apply_0", com.velleren.judicial.R.layout.activity_protect_rights_apply);
      sKeys.put("layout/activity_protect_rights_process_details_0", com.velleren.judicial.R.layout.activity_protect_rights_process_details);
      sKeys.put("layout/activity_qnz_communist_youth_0", com.velleren.judicial.R.layout.activity_qnz_communist_youth);
      sKeys.put("layout/activity_qnz_union_list_0", com.velleren.judicial.R.layout.activity_qnz_union_list);
      sKeys.put("layout/activity_qnz_union_main_0", com.velleren.judicial.R.layout.activity_qnz_union_main);
      sKeys.put("layout/activity_qnz_union_service_0", com.velleren.judicial.R.layout.activity_qnz_union_service);
      sKeys.put("layout/activity_query_more_industry_people_0", com.velleren.judicial.R.layout.activity_query_more_industry_people);
      sKeys.put("layout/activity_real_name_auth_0", com.velleren.judicial.R.layout.activity_real_name_auth);
      sKeys.put("layout/activity_recorded_case_list_0", com.velleren.judicial.R.layout.activity_recorded_case_list);
      sKeys.put("layout/activity_service_information_0", com.velleren.judicial.R.layout.activity_service_information);
      sKeys.put("layout/activity_women_federation_main_0", com.velleren.judicial.R.layout.activity_women_federation_main);
      sKeys.put("layout/activity_wx_pay_result_0", com.velleren.judicial.R.layout.activity_wx_pay_result);
      sKeys.put("layout/agreement_list_item_0", com.velleren.judicial.R.layout.agreement_list_item);
      sKeys.put("layout/apply_industry_mediate_people_info_0", com.velleren.judicial.R.layout.apply_industry_mediate_people_info);
      sKeys.put("layout/apply_mediate_material_image_file_0", com.velleren.judicial.R.layout.apply_mediate_material_image_file);
      sKeys.put("layout/apply_mediate_people_info_0", com.velleren.judicial.R.layout.apply_mediate_people_info);
      sKeys.put("layout/apply_people_info_item_0", com.velleren.judicial.R.layout.apply_people_info_item);
      sKeys.put("layout/apply_people_info_item_layout_0", com.velleren.judicial.R.layout.apply_people_info_item_layout);
      sKeys.put("layout/appointment_date_item_layout_0", com.velleren.judicial.R.layout.appointment_date_item_layout);
      sKeys.put("layout/appointment_record_list_item_0", com.velleren.judicial.R.layout.appointment_record_list_item);
      // "layout/area_list_item_0" resolves to R.layout.area_list_item. getDataBinder maps that id
      // to internal 51 and block 1, and the case there accepts this exact string.
      sKeys.put("layout/area_list_item_0", com.velleren.judicial.R.layout.area_list_item);
      sKeys.put("layout/base_input_activity_0", com.velleren.judicial.R.layout.base_input_activity);
      sKeys.put("layout/conciliator_tab_item_view_0", com.velleren.judicial.R.layout.conciliator_tab_item_view);
      sKeys.put("layout/consume_record_list_item_layout_0", com.velleren.judicial.R.layout.consume_record_list_item_layout);
      sKeys.put("layout/convenient_service_list_item_layout_0", com.velleren.judicial.R.layout.convenient_service_list_item_layout);
      sKeys.put("layout/date_list_item_0", com.velleren.judicial.R.layout.date_list_item);
      sKeys.put("layout/dialog_after_sale_service_dialog_0", com.velleren.judicial.R.layout.dialog_after_sale_service_dialog);
      sKeys.put("layout/dialog_select_appointment_user_layout_0", com.velleren.judicial.R.layout.dialog_select_appointment_user_layout);
      sKeys.put("layout/dispute_check_list_item_0", com.velleren.judicial.R.layout.dispute_check_list_item);
      sKeys.put("layout/empty_layout_0", com.velleren.judicial.R.layout.empty_layout);
      sKeys.put("layout/expert_choice_case_list_item_layout_0", com.velleren.judicial.R.layout.expert_choice_case_list_item_layout);
      sKeys.put("layout/expert_list_item_0", com.velleren.judicial.R.layout.expert_list_item);
      sKeys.put("layout/expert_msg_reply_list_item_0", com.velleren.judicial.R.layout.expert_msg_reply_list_item);
      sKeys.put("layout/expert_time_item_0", com.velleren.judicial.R.layout.expert_time_item);
      sKeys.put("layout/fragment_appointment_record_0", com.velleren.judicial.R.layout.fragment_appointment_record);
      sKeys.put("layout/fragment_consume_record_list_0", com.velleren.judicial.R.layout.fragment_consume_record_list);
      sKeys.put("layout/fragment_convenient_service_0", com.velleren.judicial.R.layout.fragment_convenient_service);
      sKeys.put("layout/fragment_dispute_check_0", com.velleren.judicial.R.layout.fragment_dispute_check);
      sKeys.put("layout/fragment_expert_consult_0", com.velleren.judicial.R.layout.fragment_expert_consult);
      sKeys.put("layout/fragment_industry_mediate_failed_0", com.velleren.judicial.R.layout.fragment_industry_mediate_failed);
      sKeys.put("layout/fragment_industry_mediate_process_details_0", com.velleren.judicial.R.layout.fragment_industry_mediate_process_details);
      sKeys.put("layout/fragment_industry_mediate_record_0", com.velleren.judicial.R.layout.fragment_industry_mediate_record);
      sKeys.put("layout/fragment_industry_mediate_record_details_0", com.velleren.judicial.R.layout.fragment_industry_mediate_record_details);
      sKeys.put("layout/fragment_law_village_0", com.velleren.judicial.R.layout.fragment_law_village);
      sKeys.put("layout/fragment_login_by_password_0", com.velleren.judicial.R.layout.fragment_login_by_password);
      sKeys.put("layout/fragment_login_captcha_0", com.velleren.judicial.R.layout.fragment_login_captcha);
      sKeys.put("layout/fragment_mediate_failed_0", com.velleren.judicial.R.layout.fragment_mediate_failed);
      sKeys.put("layout/fragment_mediate_input_0", com.velleren.judicial.R.layout.fragment_mediate_input);
      sKeys.put("layout/fragment_people_mediate_process_details_0", com.velleren.judicial.R.layout.fragment_people_mediate_process_details);
      sKeys.put("layout/fragment_people_mediate_process_list_0", com.velleren.judicial.R.layout.fragment_people_mediate_process_list);
      sKeys.put("layout/fragment_people_mediate_record_0", com.velleren.judicial.R.layout.fragment_people_mediate_record);
      sKeys.put("layout/fragment_people_mediate_record_details_0", com.velleren.judicial.R.layout.fragment_people_mediate_record_details);
      sKeys.put("layout/fragment_per_center_0", com.velleren.judicial.R.layout.fragment_per_center);
      sKeys.put("layout/fragment_recharge_0", com.velleren.judicial.R.layout.fragment_recharge);
      sKeys.put("layout/fragment_remote_meeting_0", com.velleren.judicial.R.layout.fragment_remote_meeting);
      sKeys.put("layout/fragment_union_work_news_list_layout_0", com.velleren.judicial.R.layout.fragment_union_work_news_list_layout);
      sKeys.put("layout/fragment_work_news_law_statute_layout_0", com.velleren.judicial.R.layout.fragment_work_news_law_statute_layout);
      sKeys.put("layout/fragment_xz_mediate_failed_mediator_0", com.velleren.judicial.R.layout.fragment_xz_mediate_failed_mediator);
      sKeys.put("layout/fragment_xz_mediate_finished_mediator_0", com.velleren.judicial.R.layout.fragment_xz_mediate_finished_mediator);
      sKeys.put("layout/fragment_xz_mediate_process_accept_unit_0", com.velleren.judicial.R.layout.fragment_xz_mediate_process_accept_unit);
      sKeys.put("layout/fragment_xz_mediate_process_apply_0", com.velleren.judicial.R.layout.fragment_xz_mediate_process_apply);
      sKeys.put("layout/fragment_xz_mediate_process_details_finished_0", com.velleren.judicial.R.layout.fragment_xz_mediate_process_details_finished);
      sKeys.put("layout/fragment_xz_mediate_process_not_reached_0", com.velleren.judicial.R.layout.fragment_xz_mediate_process_not_reached);
      sKeys.put("layout/industry_mediate_header_layout_0", com.velleren.judicial.R.layout.industry_mediate_header_layout);
      sKeys.put("layout/industry_mediate_process_details_finished_0", com.velleren.judicial.R.layout.industry_mediate_process_details_finished);
      sKeys.put("layout/industry_mediate_user_more_item_0", com.velleren.judicial.R.layout.industry_mediate_user_more_item);
      sKeys.put("layout/law_firm_process_0", com.velleren.judicial.R.layout.law_firm_process);
      sKeys.put("layout/law_xc_list_item_0", com.velleren.judicial.R.layout.law_xc_list_item);
      sKeys.put("layout/lawfirm_process_list_item_0", com.velleren.judicial.R.layout.lawfirm_process_list_item);
      sKeys.put("layout/lawyer_list_item_0", com.velleren.judicial.R.layout.lawyer_list_item);
      sKeys.put("layout/lawyer_office_list_head_layout_0", com.velleren.judicial.R.layout.lawyer_office_list_head_layout);
      sKeys.put("layout/link_list_item_layout_0", com.velleren.judicial.R.layout.link_list_item_layout);
      sKeys.put("layout/mediate_failed_item_layout_0", com.velleren.judicial.R.layout.mediate_failed_item_layout);
      sKeys.put("layout/mediate_info_header_view_0", com.velleren.judicial.R.layout.mediate_info_header_view);
      sKeys.put("layout/mediate_input_apply_info_view_layout_0", com.velleren.judicial.R.layout.mediate_input_apply_info_view_layout);
      sKeys.put("layout/mediate_input_apply_people_info_0", com.velleren.judicial.R.layout.mediate_input_apply_people_info);
      sKeys.put("layout/mediate_material_image_files_layout_0", com.velleren.judicial.R.layout.mediate_material_image_files_layout);
      sKeys.put("layout/mediate_room_item_layout_0", com.velleren.judicial.R.layout.mediate_room_item_layout);
      sKeys.put("layout/mediation_p_item_0", com.velleren.judicial.R.layout.mediation_p_item);
      sKeys.put("layout/navigation_head_layout_0", com.velleren.judicial.R.layout.navigation_head_layout);
      sKeys.put("layout/pm_activity_edit_people_info_0", com.velleren.judicial.R.layout.pm_activity_edit_people_info);
      sKeys.put("layout/pm_activity_people_mediate_apply_0", com.velleren.judicial.R.layout.pm_activity_people_mediate_apply);
      sKeys.put("layout/qnz_communist_youth_header_layout_0", com.velleren.judicial.R.layout.qnz_communist_youth_header_layout);
      sKeys.put("layout/qnz_union_header_layout_0", com.velleren.judicial.R.layout.qnz_union_header_layout);
      sKeys.put("layout/qnz_union_list_item_layout_0", com.velleren.judicial.R.layout.qnz_union_list_item_layout);
      sKeys.put("layout/qnz_women_federation_header_layout_0", com.velleren.judicial.R.layout.qnz_women_federation_header_layout);
      sKeys.put("layout/recharge_money_item_0", com.velleren.judicial.R.layout.recharge_money_item);
      sKeys.put("layout/recharge_record_list_item_layout_0", com.velleren.judicial.R.layout.recharge_record_list_item_layout);
      sKeys.put("layout/recorded_case_list_item_0", com.velleren.judicial.R.layout.recorded_case_list_item);
      sKeys.put("layout/remote_meeting_people_list_item_0", com.velleren.judicial.R.layout.remote_meeting_people_list_item);
      sKeys.put("layout/sign_img_layout_0", com.velleren.judicial.R.layout.sign_img_layout);
      sKeys.put("layout/top_image_banner_layout_0", com.velleren.judicial.R.layout.top_image_banner_layout);
      sKeys.put("layout/treatment_drug_time_interval_item_0", com.velleren.judicial.R.layout.treatment_drug_time_interval_item);
      sKeys.put("layout/work_news_list_item_layout_0", com.velleren.judicial.R.layout.work_news_list_item_layout);
      // This is the last of 125 entries. They match the 125 LAYOUT_ constants one to one, so each
      // listed layout can be found from its tag as well as from its resource id.
      sKeys.put("layout/xz_mediate_document_header_layout_0", com.velleren.judicial.R.layout.xz_mediate_document_header_layout);
    }
  }
}

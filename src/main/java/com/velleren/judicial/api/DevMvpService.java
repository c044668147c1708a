/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method maps to one request and
 * returns an RxJava Observable that emits the parsed response body. Most calls are form posts,
 * built from @FieldMap and @Field values. Others send a raw RequestBody or multipart file parts,
 * or use GET with query maps, and downloadFile streams from an absolute URL given at call time.
 * The caller supplies authorization in one of two ways: as a single "Authorization" header
 * argument, or inside a header map it fills itself. Some paths come from constants in Url, and the
 * methods that return Observable<Object> leave parsing to the caller. Some methods share a path
 * and differ only in the fields sent or the response type read. Examples are the two oauth/token
 * logins, the two selectAllByTime question lists, and the two ME_RESERVATION_UP posts.
 */
package com.velleren.judicial.api;

import com.velleren.judicial.entity.AgreementEntity;
import com.velleren.judicial.entity.BaseResEntity;
import com.velleren.judicial.entity.DeptFriendsEntity;
import com.velleren.judicial.entity.LawFirmOrderDetailEntity;
import com.velleren.judicial.entity.LawyerEntity;
import com.velleren.judicial.entity.LawyerOfficeListEntity;
import com.velleren.judicial.entity.LawyerOrderEntity;
import com.velleren.judicial.entity.MediateCommitteeEntity;
import com.velleren.judicial.entity.MsgDetailsEntity;
import com.velleren.judicial.entity.NotaryListEntity;
import com.velleren.judicial.entity.NotaryOrderEntity;
import com.velleren.judicial.entity.NotaryOrderListEntity;
import com.velleren.judicial.entity.NotaryServiceTypeListEntity;
import com.velleren.judicial.entity.NotaryTypeListEntity;
import com.velleren.judicial.entity.OrganizationListEntity;
import com.velleren.judicial.entity.OrganizationUnitEntity;
import com.velleren.judicial.entity.QuestionListEntity;
import com.velleren.judicial.entity.QuestionPaperEntity;
import com.velleren.judicial.entity.RegionDisputeEntity;
import com.velleren.judicial.entity.ResponseEntity;
import com.velleren.judicial.entity.SfjdConactPersonEntity;
import com.velleren.judicial.entity.SfjdListEntity;
import com.velleren.judicial.entity.SfjdOrderDetailEntity;
import com.velleren.judicial.entity.SfjdOrderListEntity;
import com.velleren.judicial.entity.StaticResourceImageEntity;
import com.velleren.judicial.mvp.bean.BaseModel;
import com.velleren.judicial.mvp.bean.BespeakModel;
import com.velleren.judicial.mvp.bean.ImgAndFileModel;
import com.velleren.judicial.mvp.bean.LawSchoolLiveEntity;
import com.velleren.judicial.mvp.bean.LawSchoolRecordEntity;
import com.velleren.judicial.mvp.bean.LegalAdiDetailsModel;
import com.velleren.judicial.mvp.bean.LegalAidModel;
import com.velleren.judicial.mvp.bean.MessageCenterModel;
import com.velleren.judicial.mvp.bean.ProcessDetailsModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

/**
 * 项目使用的网络接口
 */
public interface DevMvpService {

    /**
     * 获取LawAidListClassify数据
     *
     * @param parameterMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/lawAid/lawAidApplyForm/findUserList")
    Observable<LegalAidModel> getLawAidListClassify(@FieldMap Map<String, String> parameterMap, @Header("Authorization") String token);

    /**
     * 获取BespeakDataClassify数据
     *
     * @param parameterMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/dmc/rmtj/selectMorYyrAndByyr")
    Observable<BespeakModel> getBespeakDataClassify(@FieldMap Map<String, String> parameterMap, @Header("Authorization") String token);

    /**
     * 获取LegalAdiDetailClassify数据
     *
     * @param parameterMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/lawAid/lawAidApplyForm/findbyid")
    Observable<LegalAdiDetailsModel> getLegalAdiDetailClassify(@FieldMap Map<String, String> parameterMap, @Header("Authorization") String token);

    /**
     * 获取MessageListClassify数据
     *
     * @param parameterMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/message/sysMsg/findUserList")
    Observable<MessageCenterModel> getMessageListClassify(@FieldMap Map<String, String> parameterMap, @Header("Authorization") String token);

    /**
     * 获取ProcessDClassify数据
     *
     * @param parameterMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/dmc/rmtj/selectReconcileOne")
    Observable<ProcessDetailsModel> getProcessDClassify(@FieldMap Map<String, String> parameterMap, @Header("Authorization") String token);


    /**
     * 获取ImageAdFileClassify数据
     *
     * @param parameterMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/lawAid/lawAidApplyFile/findlist")
    Observable<ImgAndFileModel> getImageAdFileClassify(@FieldMap Map<String, String> parameterMap, @Header("Authorization") String token);


    /**
     * 获取ReservationClassify数据
     *
     * @param body
     * @return
     */

    @POST("api/rmtj/rmtj/reservationReconcile")
    Observable<BaseModel> getReservationClassify(@Body RequestBody body, @Header("Authorization") String token);


    @FormUrlEncoded
    @POST("api/government/sysStaticResouse/findlist")
    Observable<StaticResourceImageEntity> reqStaticResourceImage(@FieldMap Map<String, String> parameterMap);

    /**
     * 获取地区纠纷情况描述
     *
     * @param regionCode
     * @return
     */
    @FormUrlEncoded
    @POST("api/lawConsult/dispute/queryDispute")
    Observable<RegionDisputeEntity> queryRegionDispute(@Field("regionCode") String regionCode);

    /**
     * 获取公证协议文本
     */
    @FormUrlEncoded
    @POST("api/lawAid/notarialOffice/findNotarialText")
    Observable<BaseResEntity<AgreementEntity>> reqAgreement(@FieldMap Map<String, String> parameterMap, @Header("Authorization") String token);

    /**
     * 获取直播列表
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/government/zhibo/selectAll")
    Observable<LawSchoolLiveEntity> reqFzxtLiveList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 获取录播列表
     *
     * @param headers
     * @param paramsMap
     * @return

     */
    @FormUrlEncoded
    @POST("api/government/FzxtJxsp/all")
    Observable<LawSchoolRecordEntity> reqFzxtRecordingList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 获取直播详情
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/government/zhibo/findById")
    Observable<BaseResEntity<LawSchoolLiveEntity.LiveBean>> reqLiveDetails(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 获取律所信息
     *
     * @param headers
     * @return
     */
    @GET("api/lawAid/lawyerServices/findlist")
    Observable<LawyerOfficeListEntity> reqLawServiceLSList(@HeaderMap Map<String, String> headers, @QueryMap(encoded = true) Map<String, Object> paramsMap);

    /**
     * 获取律师列表
     *
     * @param headers
     * @return
     */
    @GET("api/lawAid/lawyerManagement/findlist")
    Observable<LawyerEntity> reqLawServiceOfficeLSList(@HeaderMap Map<String, String> headers, @QueryMap(encoded = true) Map<String, Object> paramsMap);

    /**
     * 获取公证处数据集合
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/lawAid/notarialOffice/findUserList")
    Observable<NotaryListEntity> queryNotaryList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 获取公证事项二级菜单列表
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/lawAid/notarialType/findListNext")
    Observable<NotaryServiceTypeListEntity> queryNotaryAllBusinessType(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 根据部门名称查询全部
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/admin/sysOrganizationUnit/findLikeUser")
    Observable<DeptFriendsEntity> queryKeywordsDeptFriendsList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 获取公证订单列表
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/lawAid/notarialOrder/findUserList")
    Observable<NotaryOrderListEntity> queryNotaryOrderList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);


    /**
     * 提交公证订单
     *
     * @param headers
     * @param paramsMap
     * @param filesMap
     * @param imgsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/lawAid/notarialOrder/add")
    Observable<ResponseEntity> addNotaryOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap, @Field("files") String[] filesMap, @Field("imgs") String[] imgsMap);

    /**
     * 修改公证订单
     *
     * @param headers
     * @param paramsMap
     * @param filesMap
     * @param imgsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/lawAid/notarialOrder/rejectUpdate")
    Observable<ResponseEntity> updateNotaryOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap, @Field("files") String[] filesMap, @Field("imgs") String[] imgsMap);

    /**
     * 获取公证模块一级导航菜单数据
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/lawAid/notarialType/findlist ")
    Observable<NotaryTypeListEntity> queryNotaryMenuList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 获取公证订单详情
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/lawAid/notarialOrder/findById")
    Observable<NotaryOrderEntity> queryNotaryOrderDetail(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 获取法律咨询订单列表
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/lawAid/lawyerOrder/findUserList")
    Observable<LawyerOrderEntity> queryLawyerOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 提交法律咨询订单
     *
     * @param headers
     * @param paramsMap
     * @param filesMap
     * @param imgsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/lawAid/lawyerOrder/add")
    Observable<ResponseEntity> addLawyerOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap, @Field("files") String[] filesMap, @Field("imgs") String[] imgsMap);

    /**
     * 获取法律咨询订单详情数据
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/lawAid/lawyerOrder/findById")
    Observable<LawFirmOrderDetailEntity> queryLawyerOrderDetail(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 获取司法鉴定机构集合
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/lawAid/appraisalOffice/findUserList")
    Observable<SfjdListEntity> reqSfjdInstitutionList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 获取司法鉴定机构联系人集合
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/lawAid/appraisalPerson/findlist")
    Observable<SfjdConactPersonEntity> reqSfjdPersonList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 提交司法鉴定数据
     *
     * @param headers
     * @param paramsMap
     * @param filesMap
     * @param imgsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/lawAid/appraisalOrder/add")
    Observable<ResponseEntity> commitSfjdOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap, @Field("files") String[] filesMap, @Field("imgs") String[] imgsMap);

    /**
     * 获取司法鉴定列表数据
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/lawAid/appraisalOrder/findUserList")
    Observable<SfjdOrderListEntity> querySfjdOrderList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 获取司法鉴定订单详情
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/lawAid/appraisalOrder/findById")
    Observable<SfjdOrderDetailEntity> querySfjdOrderDetail(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 获取组织单位树形数据
     *
     * @param parameterMap
     * @return
     */
    @FormUrlEncoded
    @POST("/api/system-management/sysunit/getUnitTree")
    Observable<OrganizationUnitEntity> queryOrganizationUnit(@FieldMap Map<String, String> parameterMap, @Header("Authorization") String token);

    /**
     * 获取部门好友集合（根据部门id）
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/admin/sysOrganizationUnit/findForUser")
    Observable<DeptFriendsEntity> queryDeptFriendsList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 查询组织架构
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/admin/sysOrganizationUnit/findlist")
    Observable<OrganizationListEntity> queryOrganizationList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 普法问题接口
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/government/opinion-polls/selectAllByTime")
    Observable<QuestionListEntity> queryPFQuestionList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 获取每日一题列表集合
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/government/opinion-polls/selectAllByTime")
    Observable<QuestionListEntity> queryMycpQuestionList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 获取每日一题详情
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/government/opinion-polls/selectOne")
    Observable<QuestionPaperEntity> queryQuestionDetail(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);


    /**
     * 提交问卷答案
     *
     * @param headers
     * @param body
     * @return
     */
    @POST("api/government/answer/add")
    Observable<ResponseEntity> submitAnswer(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 获取公告消息详情
     *
     * @param parameterMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/message/sysMsg/findByUserId")
    Observable<MsgDetailsEntity> reqMessageDetail(@FieldMap Map<String, String> parameterMap, @Header("Authorization") String token);

    /**
     * 上传调解协议附件
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("api/rmtj/dyrmtj/upfile")
    Observable<BaseResEntity<String>> uploadMediateAgreeFile(@Part MultipartBody.Part file, @Header("Authorization") String token);

    /**
     * 添加调解记录
     *
     * @param body
     * @return
     */
    @POST("api/rmtj/dyrmtj/tjjlInput")
    Observable<BaseResEntity<String>> addMediateRecord(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 请求人民调解委员会树形数据
     *
     * @param token
     * @return
     */
    @POST("api/admin/publicAdminUnitTjwyh/getAdminUnitTjwyhListTree")
    Observable<MediateCommitteeEntity> reqMediateCommitteeList(@Header("Authorization") String token);

    /**
     * 提交意见反馈
     *
     * @param headers
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("api/government/sysMsg/add")
    Observable<ResponseEntity> commitFeedBackMsg(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 下载文件
     *
     * @param fileUrl
     * @return
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@retrofit2.http.Url String fileUrl);

    /**
     * 提交免费法律援助信息
     */
    @FormUrlEncoded
    @POST("api/lawAid/lawAidApplyFormOBS/add")
    Observable<BaseModel> submitLegalAidApplyForm(@FieldMap Map<String, String> parameterMap, @Header("Authorization") String token);

    /* ---------- law publicity & government info (callers: FzzfPresenterImpl, XzfyPresenterImpl, XzzfDetailPresenterImpl) ---------- */

    /**
     * 法治政府：法规法令列表
     */
    @FormUrlEncoded
    @POST(Url.FZZF_LIST)
    Observable<Object> reqFzzfList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 法治政府：法规法令详情
     */
    @FormUrlEncoded
    @POST(Url.FZZF_DETAIL)
    Observable<Object> reqFzzfDetail(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 法治宣传列表
     */
    @FormUrlEncoded
    @POST(Url.FZXC_LIST)
    Observable<Object> reqFzxcList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 法治宣传详情
     */
    @FormUrlEncoded
    @POST(Url.FZXC_DETAIL)
    Observable<Object> reqFzxcDetail(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 单位信息（含可视化咨询室房间号）
     */
    @FormUrlEncoded
    @POST(Url.ME_UNIT_INFO)
    Observable<Object> getUnitInfoClassify(@FieldMap Map<String, String> parameterMap, @Header("Authorization") String token);

    /**
     * 行政复议部门列表
     */
    @FormUrlEncoded
    @POST(Url.XZFY_DETAI_LIST)
    Observable<Object> reqXzfyDetailList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 行政执法人员列表
     */
    @FormUrlEncoded
    @POST(Url.XZZF_DETAIL_ZFR_LIST)
    Observable<Object> reqXzzfDetailList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    /**
     * 行政执法所列表
     */
    @FormUrlEncoded
    @POST(Url.XZZF_DETAIL_ZFS_LIST)
    Observable<Object> reqXzzfDetailSpinnerList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> paramsMap);

    // ---- account, home, messages: methods the account/home presenters call ----

    /**
     * 登录（账号密码）
     */
    @FormUrlEncoded
    @POST("api/auth/oauth/token")
    Observable<com.velleren.judicial.mvp.bean.UserBean> getLoginClassify(@FieldMap Map<String, String> parameterMap);

    /**
     * 登录（短信验证码, grant_type=sms_code）
     */
    @FormUrlEncoded
    @POST("api/auth/oauth/token")
    Observable<com.velleren.judicial.mvp.bean.UserBean> getSMSLoginClassify(@FieldMap Map<String, String> parameterMap);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("api/admin/bizUser/registry")
    Observable<BaseModel> getRegisterClassify(@FieldMap Map<String, String> parameterMap);

    /**
     * 获取短信验证码
     */
    @POST("api/message/getSMS")
    Observable<com.velleren.judicial.mvp.bean.Captcha> getCaptchaClassify(@Body RequestBody body);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("api/admin/bizUser/forgetPassword")
    Observable<com.velleren.judicial.mvp.bean.ForgetPwBean> getForgetPwClassify(@FieldMap Map<String, String> parameterMap);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("api/admin/appUser/info")
    Observable<ResponseEntity> getPersionClassify(@FieldMap Map<String, String> parameterMap, @Header("Authorization") String token);

    /**
     * 首页banner
     */
    @GET("api/government/banner/findByTime")
    Observable<ResponseEntity> reqHomeBannerList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> options);

    /**
     * 调解员的调解列表
     */
    @FormUrlEncoded
    @POST("api/dmc/rmtj/reconcileMan")
    Observable<ResponseEntity> reqMediateList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> parameterMap);

    /**
     * 上传调解员签名
     */
    @Multipart
    @POST("api/dmc/rmtj/signatureUpload")
    Observable<BaseModel> getMSignatureClassify(@Part java.util.List<MultipartBody.Part> parts, @Header("Authorization") String token);

    /* ---------- signature image upload (caller: MSignatureImpl <- PSignatureImpl <- SignatureActivity, flag 0) ---------- */

    /**
     * 上传签名图片 (Url.ME_SIGNATURE_INFO): the stored name of the image comes back in data
     */
    @Multipart
    @POST("api/lawAid/lawAidApplyForm/upSignFile")
    Observable<com.velleren.judicial.mvp.bean.SignatureModel> getSignatureClassify(@Part MultipartBody.Part file, @Header("Authorization") String token);

    /* ---------- mediation rooms (caller: MMediationRoomImpl <- PMediationRoomImpl) ---------- */

    /**
     * 调解室列表 (Url.REQ_MEDIATE_ROOM_LIST)
     */
    @FormUrlEncoded
    @POST("/api/admin/systemRoom/listByConditionForUser")
    Observable<com.velleren.judicial.mvp.bean.MediationRoomModel> getRoomListClassify(@FieldMap Map<String, String> parameterMap, @Header("Authorization") String token);

    /* ---------- real-name verification (caller: AuthPresenterImpl <- PersonVerifiedActivity) ---------- */

    /**
     * 身份证识别 (no constant in Url): file part "IDCardNo_file"
     */
    @Multipart
    @POST("api/admin/appUser/ocrIdCard")
    Observable<com.velleren.judicial.mvp.bean.VerifiedModel> getOCRClassify(@Part MultipartBody.Part file, @Header("Authorization") String token);

    /**
     * 修改用户信息 (no constant in Url)
     */
    @FormUrlEncoded
    @POST("api/admin/appUser/update")
    Observable<BaseModel> getModifyClassify(@FieldMap Map<String, String> parameterMap, @Header("Authorization") String token);

    /* ---------- legacy people-mediation screens (callers: MProcessDetailsImpl <- MediationProcessDetailsActivity,
       MediateProcessPresenterImpl <- MediationDetailsActivity, PeopleMediatePresenterImpl <- PeopleMednReservationActivity) ---------- */

    /** 多文件上传 (Url.U_MULTIUPSIGN), file parts "myfiles" */
    @Multipart
    @POST(Url.U_MULTIUPSIGN)
    Observable<com.velleren.judicial.mvp.bean.MultiUploadModel> getMultiUploadClassify(@Part java.util.List<MultipartBody.Part> parts, @Header("Authorization") String token);

    /** 修改预约信息 (Url.ME_RESERVATION_UP) */
    @FormUrlEncoded
    @POST(Url.ME_RESERVATION_UP)
    Observable<BaseModel> getReservationInfoUpdClassify(@FieldMap Map<String, String> parameterMap, @Header("Authorization") String token);

    /** 调解信息提交 (Url.ME_RESERVATION_UP), read as MediationRoomModel by MediationDetailsActivity */
    @FormUrlEncoded
    @POST(Url.ME_RESERVATION_UP)
    Observable<com.velleren.judicial.mvp.bean.MediationRoomModel> getMediateDataUpdClassify(@FieldMap Map<String, String> parameterMap, @Header("Authorization") String token);

    /** 图片附件 (Url.U_DOWN_IMAGE_FILE) */
    @FormUrlEncoded
    @POST(Url.U_DOWN_IMAGE_FILE)
    Observable<BaseModel> getImageAnnexClassify(@FieldMap Map<String, String> parameterMap, @Header("Authorization") String token);

    /** 调解员信息 (Url.REQ_USER_INFO) */
    @FormUrlEncoded
    @POST(Url.REQ_USER_INFO)
    Observable<com.velleren.judicial.mvp.bean.UserInfoModel> getUserInfoClassify(@FieldMap Map<String, String> parameterMap, @Header("Authorization") String token);

    /** 部门信息 (Url.ME_UNIT_INFO) */
    @FormUrlEncoded
    @POST(Url.ME_UNIT_INFO)
    Observable<com.velleren.judicial.mvp.bean.UnitDetailModel> getDepartmentInfoClassify(@FieldMap Map<String, String> parameterMap, @Header("Authorization") String token);
}

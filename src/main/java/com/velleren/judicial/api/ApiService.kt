/*
 * Declares the Retrofit contract the app uses to reach its judicial-services server. Every method
 * is a suspend HTTP call whose path, body encoding and headers come only from annotations, so
 * Retrofit generates the implementation and no logic lives here. Callers pass one of three inputs:
 * a map of form fields, a prepared RequestBody, or, for the GET calls, a query map. They get back
 * the converted response, mostly wrapped in NetworkBaseEntity. Nothing is stored between calls, so
 * any call that needs a session must be given the Authorization value each time.
 */
package com.velleren.judicial.api

import com.velleren.judicial.adapter.AbstinenceCenterAdapter
import com.velleren.judicial.adapter.ExpertTimeAdapter
import com.velleren.judicial.entity.AbstinenceUserEntity
import com.velleren.judicial.entity.AgreementEntity
import com.velleren.judicial.entity.AppointmentRecordEntity
import com.velleren.judicial.entity.AreaEntity
import com.velleren.judicial.entity.CourtEntity
import com.velleren.judicial.entity.DisputeCheckEntity
import com.velleren.judicial.entity.DisputeTypeEntity
import com.velleren.judicial.entity.ExpertConsultEntity
import com.velleren.judicial.entity.FzzfDetailListbean
import com.velleren.judicial.entity.HomeBannerEntity
import com.velleren.judicial.entity.IndustryMediateCommitteeEntity
import com.velleren.judicial.entity.IndustryMediateEntity
import com.velleren.judicial.entity.LegalCounselItemEntity
import com.velleren.judicial.entity.MediateAffairBean
import com.velleren.judicial.entity.MediateRoom
import com.velleren.judicial.entity.MoreApplyPeople
import com.velleren.judicial.entity.NotaryListEntity
import com.velleren.judicial.entity.ProtectRightsOrderEntity
import com.velleren.judicial.entity.RemoteMeetingDateInfoEntity
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.entity.SmartCollaborationEntity
import com.velleren.judicial.entity.SmartCollaborationWorkNewsEntity
import com.velleren.judicial.entity.StaticResourceImageEntity
import com.velleren.judicial.entity.XZMediateDeptEntity
import com.velleren.judicial.entity.XZMediateEntity
import com.velleren.judicial.entity.XzfyDetailListEntity
import com.velleren.judicial.mvp.bean.Captcha
import com.velleren.judicial.mvp.bean.FzzfDetailBean
import com.velleren.judicial.mvp.bean.LawSchoolLiveEntity
import com.velleren.judicial.mvp.bean.LawXCBean
import com.velleren.judicial.mvp.bean.SfsDetailBean
import com.velleren.judicial.mvp.bean.UnitDetailModel
import com.velleren.judicial.mvp.bean.UserBean
import com.velleren.judicial.mvp.bean.XzzfDetailBean
import com.velleren.judicial.mvp.bean.XzzfZfsListBean
import com.velleren.judicial.mvp.view.fragment.abs.ConsumeRecordListFragment
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * Retrofit builds this interface as a proxy and resolves each path against the configured base
 * URL. A path with a leading slash replaces the base URL's whole path, while a path without one is
 * appended to it. Both forms below reach the same server tree only when the base URL has no path
 * beyond the host.
 */
interface ApiService {

    /**
     * With encoded = true, Retrofit does not percent-encode the query keys and values again, so
     * callers must pass them already encoded. The reply is a single banner item, unlike the list
     * from the call below.
     */
    @GET("api/government/banner/findbyid")
    suspend fun reqHomeBannerDetails(@QueryMap(encoded = true) map: Map<String, String>): NetworkBaseEntity<HomeBannerEntity.BannerBean>

    //首页Banner轮播图
    @GET("api/government/banner/findByTime")
    suspend fun reqHomeBannerList(@QueryMap(encoded = true) map: Map<String, String>): NetworkBaseEntity<ArrayList<HomeBannerEntity.BannerBean>>

    // 获取短信验证码
    @POST("api/message/getSMS")
    suspend fun reqMsgCode(@Body body: RequestBody): Captcha

    // 用户服务接口
    // 注册
    @FormUrlEncoded
    @POST("api/admin/bizUser/registry")
    suspend fun userRegister(@FieldMap map: Map<String, String>): NetworkBaseEntity<Any>

    // 登录
    @FormUrlEncoded
    @POST("api/auth/oauth/token")
    suspend fun userLogin(@FieldMap map: Map<String, String>): UserBean

    /**
     * Like registration and login, this call carries no Authorization header, so it can run before
     * any token exists. The map's entries become the form fields one for one.
     */
    @FormUrlEncoded
    @POST("api/admin/bizUser/forgetPassword")
    suspend fun reqForgetPwd(@FieldMap map: Map<String, String>): NetworkBaseEntity<Any>

    /**
     * The token is copied into the Authorization header exactly as given, and Retrofit adds no
     * scheme prefix. The caller must therefore pass the complete header value, and that holds for
     * every token parameter in this interface.
     */
    @FormUrlEncoded
    @POST("api/admin/appUser/info")
    suspend fun reqUsersInfo(
        @FieldMap map: Map<String, String>,
        @Header("Authorization") token: String
    ): NetworkBaseEntity<UserInfoEntity>

    // 法宣中心
    //1.法规法令库
    @FormUrlEncoded
    @POST("api/government/legalGovernment/findlist")
    suspend fun reqLawGovernmentList(
        @Header("Authorization") token: String,
        @FieldMap requestMap: Map<String, String>
    ): NetworkBaseEntity<ArrayList<FzzfDetailListbean.DetailListBean>>

    //法规法令详情
    @FormUrlEncoded
    @POST("api/government/legalGovernment/findbyid")
    suspend fun reqLawGovernmentDetail(
        @Header("Authorization") token: String,
        @FieldMap requestMap: Map<String, String>
    ): NetworkBaseEntity<FzzfDetailBean.DataBean>

    //2.法制宣传进乡村列表
    @FormUrlEncoded
    @POST("api/government/lawPropaganda/findLawRural")
    suspend fun reqLawVillageList(
        @Header("Authorization") token: String,
        @FieldMap requestMap: Map<String, String>
    ): NetworkBaseEntity<ArrayList<LawXCBean.LawXCItemBean>>

    //3.法制宣传进厂矿社区
    @FormUrlEncoded
    @POST("api/government/lawPropaganda/findLawPro")
    suspend fun reqFzxcList(
        @Header("Authorization") token: String,
        @FieldMap requestMap: Map<String, String>
    ): NetworkBaseEntity<ArrayList<LawXCBean.LawXCItemBean>>

    //4.法制宣传详情
    @FormUrlEncoded
    @POST("api/government/lawPropaganda/findbyid")
    suspend fun reqFzxcDetail(
        @Header("Authorization") token: String,
        @FieldMap requestMap: Map<String, String>
    ): NetworkBaseEntity<FzzfDetailBean.DataBean>

    // 行政执法
    //1. 申请行政复议列表
    @FormUrlEncoded
    @POST("api/government/administrativeReview/findlist")
    suspend fun reqReconsiderationList(
        @Header("Authorization") token: String,
        @FieldMap requestMap: Map<String, String>
    ): NetworkBaseEntity<ArrayList<XzfyDetailListEntity.DetailListBean>>

    //2. 添加申请行政复议
    @FormUrlEncoded
    @POST("api/government/administrativeReviewConsult/add")
    suspend fun reqReconsiderationAdd(
        @FieldMap requestMap: Map<String, @JvmSuppressWildcards Any>
    ): NetworkBaseEntity<Any>

    //3. 投诉
    @FormUrlEncoded
    @POST("api/government/xzzfComplaint/add")
    suspend fun reqComplaint(
        @FieldMap requestMap: Map<String, String>,
        @Header("Authorization") token: String
    ): NetworkBaseEntity<Any>

    //4. 行政执法人员展示
    @FormUrlEncoded
    @POST("api/government/ryjs/selectAll")
    suspend fun reqExecuteLawPeopleList(
        @Header("Authorization") token: String,
        @FieldMap requestMap: Map<String, String>
    ): NetworkBaseEntity<ArrayList<XzzfDetailBean.DataBean>>

    //5. 行政执法所展示
    @FormUrlEncoded
    @POST("api/government/zfs/selectAll")
    suspend fun reqExecuteLawOfficeList(
        @Header("Authorization") token: String,
        @FieldMap requestMap: Map<String, String>
    ): NetworkBaseEntity<ArrayList<XzzfZfsListBean.DataBean>>

    // 公共法律服务
    //1. 司法所列表
    @FormUrlEncoded
    @POST("api/lawAid/judicialOffice/findlist")
    suspend fun reqSfsList(
        @Header("Authorization") token: String,
        @FieldMap requestMap: Map<String, String>
    ): NetworkBaseEntity<ArrayList<SfsDetailBean.DetailBean>>

    //2. 司法所资料提交
    @FormUrlEncoded
    @POST("api/lawAid/judicialOfficeFile/add")
    suspend fun reqAddSfsMaterial(
        @Header("Authorization") token: String,
        @FieldMap map: Map<String, String>
    ): NetworkBaseEntity<Any>

    //3. 提交文件
    @Multipart
    @POST("api/lawAid/lawAidApplyForm/upSignFile")
    suspend fun uploadSignFile(
        @Part file: MultipartBody.Part,
        @Header("Authorization") token: String
    ): NetworkBaseEntity<String>


    // 机构单位
    // 1.获取机构单位列表
    @FormUrlEncoded
    @POST("api/admin/systemDepartment/getList")
    suspend fun reqLawExamServiceData(
        @Header("Authorization") token: String,
        @FieldMap map: Map<String, String>
    ): NetworkBaseEntity<ArrayList<UnitDetailModel.UnitDetail>>

    //2. 获取单位信息
    @FormUrlEncoded
    @POST("api/admin/systemDepartment/getList")
    suspend fun reqUnitInfo(
        @FieldMap map: Map<String, String>,
        @Header("Authorization") token: String
    ): NetworkBaseEntity<ArrayList<UnitDetailModel.UnitDetail>>

    //3. 获取机构单位树
    @FormUrlEncoded
    @POST("api/admin/publicAdminUnit/getAdminUnitListTree")
    suspend fun queryOrganizationUnit(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<ArrayList<AreaEntity>>

    //获取人民调解室列表
    // 1.获取所有调解室
    @FormUrlEncoded
    @POST("/api/admin/systemRoom/listByConditionForUser")
    suspend fun reqMediateRoomList(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<ArrayList<MediateRoom>>

    // 3. 获取调解员辖区
    @GET("/api/admin/systemUser/analysisArea")
    suspend fun reqMediatorArea(@QueryMap(encoded = true) map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<Map<String, String>>

    // 4. 获取对应辖区调解员名单
    @FormUrlEncoded
    @POST("api/admin/publicAdminUnitTjwyh/getMediatorListByAreaCode")
    suspend fun reqMediatorList(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<ArrayList<UserInfoEntity>>

    /**
     * Sends only form fields, so any reference to the audio must already be a string in the map.
     * The Any payload leaves the reply's data untyped, so callers can read only the wrapper.
     */
    @FormUrlEncoded
    @POST("/api/admin/publicAudio/add")
    suspend fun bindMediateAudioFile(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<Any>

    /**
     * Unlike uploadSignFile, which sends a multipart file part, this call posts a plain string
     * map. Signature data must therefore already be reduced to field values before it is called.
     */
    @FormUrlEncoded
    @POST("api/dmc/rmtj/signatureUpload")
    suspend fun uploadMediateSign(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<Any>

    /**
     * A form post under the same rmtj path group as the signature calls around it. It takes the
     * same map-plus-token pair and returns an untyped payload.
     */
    @FormUrlEncoded
    @POST("/api/dmc/rmtj/verifyMaterialUpload")
    suspend fun reqAddNewMaterial(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<Any>

    /**
     * Posts to checkSignature despite the method's name. Callers use it as the method that goes
     * with the mediation signature calls.
     */
    @FormUrlEncoded
    @POST("/api/dmc/rmtj/checkSignature")
    suspend fun clearSign(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<Any>

    /**
     * This method and peopleMediateDisagreeMediateSign below have counterparts at 341 and 345 for
     * the hytj group. A change to one group's signing flow usually has to be repeated in the
     * other.
     */
    @FormUrlEncoded
    @POST("/api/dmc/rmtj/entrustMediationNoticeSignature")
    suspend fun peopleMediateNotifySign(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<Any>

    /**
     * Lives under the court path rather than rmtj, so the leading slash makes it resolve from the
     * host root like its hytj counterpart.
     */
    @FormUrlEncoded
    @POST("/api/dmc/court/rmtjUnProceedCauseSignature")
    suspend fun peopleMediateDisagreeMediateSign(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<Any>

    /**
     * Returns one MoreApplyPeople object rather than a list, so the whole set of people arrives in
     * a single payload.
     */
    @FormUrlEncoded
    @POST("api/dmc/rmtj/selectMorYyrAndByyr")
    suspend fun queryMoreApplyPeople(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<MoreApplyPeople>

    @FormUrlEncoded
    @POST("api/dmc/rmtj/selectReconcile")
    suspend fun queryPeopleMediateHistoryList(@Header("Authorization") token: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any>): NetworkBaseEntity<ArrayList<ReservationEntity>>

    /**
     * Returns the same ReservationEntity type that queryPeopleMediateHistoryList and
     * queryMediatorMediateList return in lists. A field change to that entity therefore affects
     * list parsing and detail parsing alike.
     */
    @FormUrlEncoded
    @POST("api/dmc/rmtj/selectReconcileOne")
    suspend fun queryMediateDetails(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<ReservationEntity>

    /**
     * Posts to updateReconcile, which is a different endpoint from updateReconcileStatus below.
     * Callers must choose by whether they change the record's content or only its status.
     */
    @FormUrlEncoded
    @POST("api/dmc/rmtj/updateReconcile")
    suspend fun updateMediateInfo(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<Any>

    /**
     * The reply is a single MediateAffairBean, not a list, even though the call serves a "my
     * items" listing.
     */
    @FormUrlEncoded
    @POST("api/dmc/rmtj/getMyAffair")
    suspend fun queryMediateList(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<MediateAffairBean>

    /**
     * Shares the form-map-then-token signature of the update above. Only the path separates a
     * status change from a content update.
     */
    @FormUrlEncoded
    @POST("api/dmc/rmtj/updateReconcileStatus")
    suspend fun updateMediateStatusInfo(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<Any>

    /**
     * Same return type as queryPeopleMediateHistoryList, but a different endpoint and a map
     * restricted to String values.
     */
    @FormUrlEncoded
    @POST("api/dmc/rmtj/reconcileMan")
    suspend fun queryMediatorMediateList(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<ArrayList<ReservationEntity>>

    @POST("api/dmc/rmtj/reservationReconcileEntering")
    suspend fun submitRecordPeopleMediateApply(@Body body: RequestBody, @Header("Authorization") token: String): NetworkBaseEntity<Any>

    /**
     * Differs from the call above only in its path. The body and header handling are identical.
     */
    @POST("api/dmc/rmtj/reservationReconcile")
    suspend fun submitPeopleMediateApply(@Body body: RequestBody, @Header("Authorization") token: String): NetworkBaseEntity<Any>

    /**
     * Sends a caller-built body to the court path group. The leading slash resolves it from the
     * host root.
     */
    @POST("/api/dmc/court/inputPartyInfo")
    suspend fun updateJudicialConfirmPeopleInfo(@Body body: RequestBody, @Header("Authorization") token: String): NetworkBaseEntity<Any>

    /**
     * Counterpart of submitMediatorIndustryMediateRecord at 349. Both send a prepared RequestBody
     * unchanged to a verbalEntering path.
     */
    @POST("/api/dmc/rmtj/verbalEntering")
    suspend fun submitMediatorPeopleMediateRecord(@Body body: RequestBody, @Header("Authorization") token: String): NetworkBaseEntity<Any>

    /**
     * Returns the experts as UserInfoEntity, the same type used for mediator lists. Any shared
     * field change affects all of these calls.
     */
    @FormUrlEncoded
    @POST("api/dmc/rmtj/expertTimeGet")
    suspend fun queryExpertList(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<ArrayList<UserInfoEntity>>

    /**
     * The reply type is nested inside ExpertTimeAdapter, so the shape of that adapter's bean
     * decides how this response is parsed.
     */
    @FormUrlEncoded
    @POST("api/dmc/rmtj/expertTimeGetOneUser")
    suspend fun queryExpertWorkDateList(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<ArrayList<ExpertTimeAdapter.ExpertTimeBean>>

    //行业调解
    @POST("/api/dmc/hytj/add")
    suspend fun submitIndustryMediateApply(@Body body: RequestBody, @Header("Authorization") token: String): NetworkBaseEntity<Any>

    @FormUrlEncoded
    @POST("/api/dmc/hytj/getList")
    suspend fun queryIndustryMediateList(
            @Header("Authorization") token: String,
            @FieldMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any>
    ): NetworkBaseEntity<ArrayList<IndustryMediateEntity>>

    /**
     * Returns one IndustryMediateEntity, the same type as the items of queryIndustryMediateList
     * above.
     */
    @FormUrlEncoded
    @POST("/api/dmc/hytj/getInfo")
    suspend fun queryIndustryMediateDetails(
            @Header("Authorization") token: String,
            @FieldMap map: Map<String, String>
    ): NetworkBaseEntity<IndustryMediateEntity>

    /**
     * Committees are returned as a flat list per area, unlike the tree returned by
     * queryMediateCommittee at 376.
     */
    @FormUrlEncoded
    @POST("/api/dmc/hytj/listCouncilByArea")
    suspend fun reqIndustryMediateCommittee(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<ArrayList<IndustryMediateCommitteeEntity>>

    /**
     * Mediators come back as UserInfoEntity, like the people-mediation mediator list. Both screens
     * can therefore share the same parsing.
     */
    @FormUrlEncoded
    @POST("api/dmc/hytj/selectCouncilUserList")
    suspend fun reqIndustryMediatorList(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<ArrayList<UserInfoEntity>>

    /**
     * The token comes first here, but Retrofit binds by annotation, not by position. The body is
     * sent as built.
     */
    @POST("/api/dmc/hytj/addMaterials")
    suspend fun addIndustryMediateMaterials(@Header("Authorization") token: String, @Body body: RequestBody): NetworkBaseEntity<Any>

    /**
     * hytj counterpart of peopleMediateNotifySign, with the same map-then-token order and an
     * untyped reply.
     */
    @FormUrlEncoded
    @POST("/api/dmc/hytj/entrustMediationNoticeSignature")
    suspend fun industryMediateNotifySign(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<Any>

    /**
     * hytj counterpart of peopleMediateDisagreeMediateSign. It also resolves under the court path.
     */
    @FormUrlEncoded
    @POST("/api/dmc/court/hytjUnProceedCauseSignature")
    suspend fun industryMediateDisagreeMediateSign(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<Any>

    /**
     * Mirrors submitMediatorPeopleMediateRecord but targets the hytj group. The RequestBody passes
     * through untouched.
     */
    @POST("/api/dmc/hytj/verbalEntering")
    suspend fun submitMediatorIndustryMediateRecord(@Body body: RequestBody, @Header("Authorization") token: String): NetworkBaseEntity<Any>

    /**
     * Although this call sits under hytj, its items parse as ReservationEntity, not the
     * IndustryMediateEntity that queryIndustryMediateList returns.
     */
    @FormUrlEncoded
    @POST("/api/dmc/hytj/listByUser")
    suspend fun queryUserIndustryMediateList(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<ArrayList<ReservationEntity>>

    /**
     * An untyped update of an industry application. The fields to change come entirely from the
     * caller's map.
     */
    @FormUrlEncoded
    @POST("/api/dmc/hytj/update")
    suspend fun updateIndustryMediateApply(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<Any>

    /**
     * Sends the signature as plain form fields, like uploadMediateSign for the rmtj group.
     */
    @FormUrlEncoded
    @POST("/api/dmc/hytj/signatureUpload")
    suspend fun uploadIndustryMediateSign(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<Any>

    /**
     * Posts to dismissedSignature. It is paired with uploadIndustryMediateSign above.
     */
    @FormUrlEncoded
    @POST("/api/dmc/hytj/dismissedSignature")
    suspend fun clearIndustryMediateSign(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<Any>

    /**
     * Approval is a separate form post. The reply's payload is left untyped.
     */
    @FormUrlEncoded
    @POST("/api/dmc/hytj/approval")
    suspend fun approvalIndustryMediateApply(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<Any>

    /**
     * Carries no Authorization header, so it can run before login.
     */
    @FormUrlEncoded
    @POST("api/government/sysStaticResouse/findlist")
    suspend fun reqStaticResourceImage(@FieldMap map: Map<String, String>): NetworkBaseEntity<ArrayList<StaticResourceImageEntity.ResourceEntity>>

    /**
     * Returns an AreaEntity tree, the same type as queryOrganizationUnit. Both trees can be walked
     * by the same code.
     */
    @FormUrlEncoded
    @POST("api/admin/publicAdminUnitTjwyh/getAdminUnitTjwyhListTree")
    suspend fun queryMediateCommittee(@FieldMap params: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<ArrayList<AreaEntity>>

    /**
     * List and detail (next method) both use SmartCollaborationWorkNewsEntity, so an item can be
     * shown before its detail call returns.
     */
    @FormUrlEncoded
    @POST("/api/government/smartCollaborationInformation/findUserList")
    suspend fun reqSmartCollaborationWorkNewsListData(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<ArrayList<SmartCollaborationWorkNewsEntity>>

    /**
     * Returns a single entity. Its map usually carries only the identifier of an item from the
     * list call above.
     */
    @FormUrlEncoded
    @POST("/api/government/smartCollaborationInformation/findById")
    suspend fun reqSmartCollaborationWorkNewsDetailsData(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<SmartCollaborationWorkNewsEntity>

    /**
     * Reuses LawSchoolLiveEntity.LiveBean for live items. A change to that bean affects this
     * screen as well.
     */
    @FormUrlEncoded
    @POST("/api/government/smartLive/selectAll")
    suspend fun reqSmartCollaborationOnlineLive(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<ArrayList<LawSchoolLiveEntity.LiveBean>>

    /**
     * Returns typed SmartCollaborationEntity items, whereas the department call below returns raw
     * maps.
     */
    @FormUrlEncoded
    @POST("/api/government/smartCollaboration/findUserList")
    suspend fun reqSmartCollaborationListData(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<ArrayList<SmartCollaborationEntity>>

    /**
     * Each department arrives as an untyped Map<String, String>, so callers must read entries by
     * key with no compile-time check.
     */
    @FormUrlEncoded
    @POST("/api/government/smartCollaboration/findUnitList")
    suspend fun reqProtectRightsDeptData(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<ArrayList<Map<String, String>>>

    /**
     * List and detail share ProtectRightsOrderEntity.
     */
    @FormUrlEncoded
    @POST("/api/government/smartOrder/findUserList")
    suspend fun reqProtectRightsOrderList(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<ArrayList<ProtectRightsOrderEntity>>

    /**
     * Each Array<String> is sent as one repeated form field per element, for example
     * files=a&files=b. An empty array adds no field. These fields join the map's fields in the
     * same body, so a map key named files or imgs would be sent alongside them.
     */
    @FormUrlEncoded
    @POST("/api/government/smartOrder/add")
    suspend fun reqSubmitProtectRightsData(@Header("Authorization") token: String, @FieldMap map: Map<String, String>, @Field("files") files: Array<String>, @Field("imgs") images: Array<String>): NetworkBaseEntity<Any>

    /**
     * Returns one ProtectRightsOrderEntity, matching the items of the list call above.
     */
    @FormUrlEncoded
    @POST("/api/government/smartOrder/findById")
    suspend fun reqProtectRightsOrderDetails(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<ProtectRightsOrderEntity>

    /**
     * The result is an untyped Map<String, String>, so the keys the caller needs are not checked
     * at compile time.
     */
    @FormUrlEncoded
    @POST("/api/lawAid/getSign/getSign")
    suspend fun reqRealNameAuthSignAndFaceId(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<Map<String, String>>

    /**
     * Sends the result of the step started by reqRealNameAuthSignAndFaceId back to the server as
     * form fields.
     */
    @FormUrlEncoded
    @POST("/api/admin/systemUser/realNameAuthentication")
    suspend fun submitUserRealNameAuthResult(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<Any>

    //远程会见预约
    @FormUrlEncoded
    @POST("/api/cloudService/appointmentTimeQuantum/selectUserList")
    suspend fun reqRemoteMeetingApplyDateInfo(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<RemoteMeetingDateInfoEntity>

    /**
     * Submits an appointment as form fields. The available slots come from
     * reqRemoteMeetingApplyDateInfo above.
     */
    @FormUrlEncoded
    @POST("/api/cloudService/drugAppointmentOrder/add")
    suspend fun reqSubmitRemoteMeetingApply(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<Any>

    /**
     * Returns the user's appointments as AppointmentRecordEntity items.
     */
    @FormUrlEncoded
    @POST("/api/cloudService/drugAppointmentOrder/findUserList")
    suspend fun reqRemoteMeetingApplyRecordList(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<ArrayList<AppointmentRecordEntity>>

    /**
     * Revoking is a separate form post. The map must identify the appointment to cancel.
     */
    @FormUrlEncoded
    @POST("/api/cloudService/drugAppointmentOrder/revoke")
    suspend fun reqRevokeRemoteMeetingApply(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<Any>

    //戒毒所和监狱服刑人员家属
    @FormUrlEncoded
    @POST("/api/cloudService/forcedRehab/family/search")
    suspend fun reqDrugAddictsUserList(
            @Header("Authorization") token: String,
            @FieldMap map: Map<String, String>
    ): NetworkBaseEntity<ArrayList<AbstinenceUserEntity>>

    /**
     * The reply type is nested inside ConsumeRecordListFragment, so that fragment's entity decides
     * how this response parses.
     */
    @FormUrlEncoded
    @POST("/api/cloudService/forcedRehab/account/details")
    suspend fun reqDrugAddictsUserConsumeList(
            @Header("Authorization") token: String,
            @FieldMap map: Map<String, String>
    ): NetworkBaseEntity<ArrayList<ConsumeRecordListFragment.ConsumeRecordEntity>>

    /**
     * Detail and list (next method) share AbstinenceCenterAdapter.AbstinenceCenterBean.
     */
    @FormUrlEncoded
    @POST("/api/lawAid/drugTreatmentOffice/findById")
    suspend fun reqAbstinenceCenterDetails(
            @Header("Authorization") token: String,
            @FieldMap map: Map<String, String>
    ): NetworkBaseEntity<AbstinenceCenterAdapter.AbstinenceCenterBean>

    /**
     * The list items use the same bean that the adapter displays, so no mapping step sits between
     * the reply and the view.
     */
    @FormUrlEncoded
    @POST("/api/lawAid/drugTreatmentOffice/findUserList")
    suspend fun reqAbstinenceCenterList(
            @Header("Authorization") token: String,
            @FieldMap map: Map<String, String>
    ): NetworkBaseEntity<ArrayList<AbstinenceCenterAdapter.AbstinenceCenterBean>>

    //戒毒所和监狱人民调解
    @FormUrlEncoded
    @POST("/api/lawAid/rmtjDisputeInvestigation/add")
    suspend fun reqAddDisputeCheck(
            @FieldMap map: Map<String, String>,
            @Header("Authorization") token: String
    ): NetworkBaseEntity<Any>

    /**
     * Pairs with reqAddDisputeCheck. The two differ only by path, so the map decides what is
     * created or changed.
     */
    @FormUrlEncoded
    @POST("/api/lawAid/rmtjDisputeInvestigation/update")
    suspend fun reqUpdateDisputeCheck(
            @FieldMap map: Map<String, String>,
            @Header("Authorization") token: String
    ): NetworkBaseEntity<Any>

    /**
     * Returns DisputeCheckEntity items, the same type that the detail call below returns.
     */
    @FormUrlEncoded
    @POST("/api/lawAid/rmtjDisputeInvestigation/findUserList")
    suspend fun reqDisputeCheckList(
            @FieldMap map: Map<String, String>,
            @Header("Authorization") token: String
    ): NetworkBaseEntity<ArrayList<DisputeCheckEntity>>

    /**
     * Returns a single DisputeCheckEntity for the record named in the map.
     */
    @FormUrlEncoded
    @POST("/api/lawAid/rmtjDisputeInvestigation/findById")
    suspend fun reqDisputeCheckDetails(
        @FieldMap map: Map<String, String>,
        @Header("Authorization") token: String
    ): NetworkBaseEntity<DisputeCheckEntity>

    // 获取未读消息数
    @FormUrlEncoded
    @POST("api/message/sysMsg/findByNum")
    suspend fun reqUnreadMsgNum(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<Int>

    // 点击数统计
    @FormUrlEncoded
    @POST("/api/admin/systemDataStatistics/insert")
    suspend fun reqClickNumDataStatistics(
            @FieldMap map: Map<String, String>,
            @Header("Authorization") token: String
    ): NetworkBaseEntity<Any>

    // 法律专家问答模块接口
    // 专家咨询接口
    @FormUrlEncoded
    @POST("/api/government/sysMsg/consulting")
    suspend fun consultExpert(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<Any>

    // 已回复和未回复的专家咨询列表
    @FormUrlEncoded
    @POST("/api/message/sysMsg/findExpertMsg")
    suspend fun expertConsultList(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<ArrayList<ExpertConsultEntity>>

    // 获取未回复的专家咨询数目
    @FormUrlEncoded
    @POST("/api/message/sysMsg/findByExpertNum")
    suspend fun reqExpertUnreadConsultNum(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<Int>

    // 获取专家咨询详情
    @FormUrlEncoded
    @POST("/api/message/sysMsg/findById")
    suspend fun expertConsultDetails(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<ExpertConsultEntity>

    // 专家回复咨询
    @FormUrlEncoded
    @POST("/api/message/sysMsg/consultationReply")
    suspend fun expertReply(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<Any>


    // 乡镇人民调解
    // 获取调解事项列表
    @FormUrlEncoded
    @POST("/api/admin/XzDisputeType/getList")
    suspend fun reqXZArgueTypeList(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<ArrayList<Map<String, String>>>

    // 获取乡镇调解室接待登记列表
    @FormUrlEncoded
    @POST("/api/dmc/xztj/getHistoryList")
    suspend fun reqXZMediateList(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Header("Authorization") token: String): NetworkBaseEntity<ArrayList<XZMediateEntity>>

    // 获取调解员的乡镇调解列表
    @FormUrlEncoded
    @POST("/api/dmc/xztj/tjygetMyItms")
    suspend fun reqMediatorXZMediateList(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Header("Authorization") token: String): NetworkBaseEntity<ArrayList<XZMediateEntity>>

    // 获取乡镇调解单位列表
    @FormUrlEncoded
    @POST("/api/dmc/xztj/getXzdwList")
    suspend fun reqXZMediateDeptList(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<ArrayList<XZMediateDeptEntity>>

    // 申请乡镇调解
    @POST("/api/dmc/xztj/add")
    suspend fun reqApplyXZMediate(@Body body: RequestBody, @Header("Authorization") token: String): NetworkBaseEntity<Any>

    // 获取乡镇调解详情
    @FormUrlEncoded
    @POST("/api/dmc/xztj/getHistoryOne")
    suspend fun reqXZMediateDetails(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<XZMediateEntity>

    /**
     * Posts to updateHistoryInformation, which is not the same endpoint as updateHistory in
     * reqUpdateXZMediateInfo below. The two names differ by only one word, so callers must check
     * which one they use.
     */
    @FormUrlEncoded
    @POST("/api/dmc/xztj/updateHistoryInformation")
    suspend fun reqUpdateXZMediate(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<Any>

    /**
     * Shares its parameters with reqUpdateXZMediate above. Only the path separates the two calls.
     */
    @FormUrlEncoded
    @POST("/api/dmc/xztj/updateHistory")
    suspend fun reqUpdateXZMediateInfo(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<Any>

    // 获取自己已申请的部分
    @FormUrlEncoded
    @POST("/api/dmc/xztj/getMyItms")
    suspend fun reqUserXZMediateList(@FieldMap map: Map<String, String>, @Header("Authorization") token: String): NetworkBaseEntity<ArrayList<XZMediateEntity>>

    // 获取公证处列表
    @FormUrlEncoded
    @POST("api/lawAid/notarialOffice/findUserList")
    suspend fun queryNotaryList(
        @Header("Authorization") token: String,
        @FieldMap map: Map<String, String>
    ): NetworkBaseEntity<ArrayList<NotaryListEntity.NotaryBean>>

    // 获取公证协议文本
    @FormUrlEncoded
    @POST("api/lawAid/notarialOffice/findNotarialText")
    suspend fun reqAgreement(
        @FieldMap map: Map<String, String>,
        @Header("Authorization") token: String
    ): NetworkBaseEntity<AgreementEntity>

    // 获取法律人员专栏列表
    @FormUrlEncoded
    @POST("/api/government/lawPropagandaPerson/findUserList")
    suspend fun reqLawCounselList(@Header("Authorization") token: String, @FieldMap map: Map<String, String>): NetworkBaseEntity<ArrayList<LegalCounselItemEntity>>

    // 获取法院列表
    @FormUrlEncoded
    @POST("/api/dmc/courtOffice/findUserList")
    suspend fun reqCourtList(
        @FieldMap map: Map<String, String>,
        @Header("Authorization") token: String
    ): NetworkBaseEntity<ArrayList<CourtEntity>>

    // 获取纠纷类型列表
    @FormUrlEncoded
    @POST("api/admin/publicDisputeType/getDisputeTypeList")
    suspend fun reqDisputeTypeList(
        @Header("Authorization") token: String,
        @FieldMap map: Map<String, String>
    ): NetworkBaseEntity<ArrayList<DisputeTypeEntity>>
}

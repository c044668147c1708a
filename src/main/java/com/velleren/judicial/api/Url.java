/*
 * Holds the server addresses and request paths for the client's HTTP and WebSocket calls as string
 * fields on one class that is never instantiated for its state. The base fields at the top are
 * public static and not final, so any code can reassign them at runtime. Every field below them is
 * a final path that is meant to be joined to one of those bases. Paths are grouped loosely by
 * their first segments: dmc for mediation, lawAid for legal aid, notary and appraisal, government
 * for publicity and collaboration, admin for users and regions, message for SMS and inbox, and
 * cloudService for rehabilitation visits.
 */
package com.velleren.judicial.api;

public class Url {

    /**
     * Main server root, ending in a slash. A path with no leading slash joins to it directly:
     * BASE_URL + REQ_MSG_CODE gives the root followed by api/message/getSMS with one separator.
     * The field is not final, so a new value reaches only code that reads the field after the
     * assignment; a copy taken earlier keeps the old address.
     */
    public static String BASE_URL = "https://www.judicial-app.example:8082/";

    /**
     * Unlike the other bases this root has no trailing slash, so anything appended to it must
     * supply its own leading slash.
     */
    public static String BASE_XY_URL = "https://sdk.xylink.com";

    /**
     * Uses the wss scheme, which is WebSocket over TLS, on the same host and port as BASE_URL. The
     * trailing slash leaves room for a channel or identifier segment to be appended.
     */
    public static String BASE_WEB_SOCKET_URL = "wss://www.judicial-app.example:8082/websocket/";

    /**
     * Root for the mediation H5 pages on the main host. The trailing slash means a page path is
     * appended without a leading slash.
     */
    public static String BASE_MEDIATE_H5_URL = "https://www.judicial-app.example:8082/h5/";

    /**
     * Alternate root for version checks. It uses plain http and a different port from
     * APP_VERSION_BASE_URL, so a request sent here is not encrypted.
     */
    public static String SPARE_APP_VERSION_BASE_URL="http://203.0.113.10:1883/";

    /**
     * Holds the same text as BASE_URL but is a separate mutable field. Reassigning BASE_URL leaves
     * this value unchanged, and the reverse is also true.
     */
    public static String APP_VERSION_BASE_URL="https://www.judicial-app.example:8082/";

    /**
     * Also equal to BASE_URL and to APP_VERSION_BASE_URL. Each of the three must be updated on its
     * own if the host moves.
     */
    public static String SPARE_DOMAIN_APP_VERSION_BASE_URL="https://www.judicial-app.example:8082/";

    /**
     * Relative segment with no leading slash and a trailing slash. BASE_URL +
     * BASE_STATIC_FILE_URL_TAG + "a.png" yields the root followed by api/lawAid/static/a.png.
     */
    public static String BASE_STATIC_FILE_URL_TAG="api/lawAid/static/";

    /**
     * Same form as the legal-aid static tag, but it sits under the dmc service prefix used by the
     * mediation paths.
     */
    public static String BASE_STATIC_RMTJ_FILE_URL_TAG="api/dmc/static/";

    /**
     * From here every path is static final and set from a literal, which makes it a compile-time
     * constant. Java inlines such constants into the classes that use them, so changing one value
     * needs those callers to be recompiled as well.
     */
    public static final String REQ_PEOPLE_MEDIATE_APPLY="api/dmc/rmtj/reservationReconcile";

    /**
     * This path and the next several start with a slash while others do not. The leading slash is
     * kept exactly as written, so the joining code decides whether the result has one separator or
     * two.
     */
    public static final String REQ_INDUSTRY_MEDIATE_DISAGREE_MEDIATE_SIGN="/api/dmc/court/hytjUnProceedCauseSignature";

    public static final String REQ_PEOPLE_MEDIATE_DISAGREE_MEDIATE_SIGN="/api/dmc/court/rmtjUnProceedCauseSignature";

    public static final String REQ_PEOPLE_MEDIATE_NOTIFY_SIGN="/api/dmc/rmtj/entrustMediationNoticeSignature";

    public static final String REQ_INDUSTRY_MEDIATE_NOTIFY_SIGN="/api/dmc/hytj/entrustMediationNoticeSignature";

    public static final String REQ_REAL_NAME_AUTH_SIGN_AND_FACE_ID="/api/lawAid/getSign/getSign";

    /**
     * Shares the rmtj prefix with REQ_PEOPLE_MEDIATE_APPLY, but it is the query endpoint for
     * people-mediation records, not the submit endpoint.
     */
    public static final String REQ_PEOPLE_MEDIATE_HISTORY="api/dmc/rmtj/selectReconcile";

    public static final String REQ_RECORD_PEOPLE_MEDIATE_APPLY="api/dmc/rmtj/reservationReconcileEntering";

    public static final String REQ_MEDIATOR_PEOPLE_MEDIATE_RECORD="/api/dmc/rmtj/verbalEntering";

    public static final String REQ_MEDIATE_ROOM_LIST="/api/admin/systemRoom/listByConditionForUser";

    public static final String REQ_CLICK_NUM_DATA_STATISTICS="/api/admin/systemDataStatistics/insert";

    public static final String REQ_ADD_NEW_RMTJ_MATERIAL="/api/dmc/rmtj/verifyMaterialUpload";

    public static final String REQ_INDUSTRY_MEDIATE_APPLY_DETAILS="/api/dmc/hytj/getInfo";

    public static final String REQ_INDUSTRY_MEDIATE_ADD_NEW_MATERIALS="/api/dmc/hytj/addMaterials";

    public static final String REQ_APPROVAL_INDUSTRY_MEDIATE_APPLY="/api/dmc/hytj/approval";

    public static final String REQ_UPLOAD_INDUSTRY_MEDIATE_SIGN="/api/dmc/hytj/signatureUpload";

    public static final String REQ_CLEAR_INDUSTRY_MEDIATE_SIGN="/api/dmc/hytj/dismissedSignature";

    public static final String REQ_INDUSTRY_MEDIATOR_LIST="api/dmc/hytj/selectCouncilUserList";

    public static final String REQ_INDUSTRY_MEDIATE_APPLY_LIST="/api/dmc/hytj/getList";

    public static final String REQ_INDUSTRY_MEDIATE_APPLY="/api/dmc/hytj/add";

    public static final String REQ_INDUSTRY_MEDIATE_COMMITTEE_LIST="/api/dmc/hytj/listCouncilByArea";

    public static final String REQ_MEDIATE_COMMITTEE_LIST="api/admin/publicAdminUnitTjwyh/getAdminUnitTjwyhListTree";

    public static final String REQ_REGION_LIST="api/admin/publicAdminUnit/getAdminUnitListTree";

    public static final String REQ_REGION_DISPUTE="api/lawConsult/dispute/queryDispute";

    public static final String REQ_USER_INDUSTRY_MEDIATE_APPLY_LIST="/api/dmc/hytj/listByUser";

    public static final String REQ_UPDATE_INDUSTRY_MEDIATE_APPLY="/api/dmc/hytj/update";

    public static final String REQ_MEDIATOR_INDUSTRY_MEDIATE_RECORD="/api/dmc/hytj/verbalEntering";

    public static final String REQ_MEDIATOR_AREA_LIST="/api/admin/systemUser/analysisArea";

    public static final String REQ_XZ_MEDIATE_DETAILS="/api/dmc/xztj/getHistoryOne";

    public static final String REQ_USER_XZ_MEDIATE_LIST="/api/dmc/xztj/getMyItms";

    public static final String REQ_MEDIATOR_XZ_MEDIATE_LIST="/api/dmc/xztj/tjygetMyItms";

    public static final String REQ_UPDATE_XZ_MEDIATE_BASE_INFO="/api/dmc/xztj/updateHistory";

    public static final String REQ_UPDATE_XZ_MEDIATE_INFO="/api/dmc/xztj/updateHistoryInformation";

    public static final String REQ_APPLY_XZ_MEDIATE="/api/dmc/xztj/add";

    public static final String REQ_XZ_MEDIATE_LIST="/api/dmc/xztj/getHistoryList";

    public static final String REQ_XZ_MEDIATE_DEPT_LIST="/api/dmc/xztj/getXzdwList";

    public static final String REQ_XZ_ARGUE_TYPE_LIST="/api/admin/XzDisputeType/getList";

    public static final String REQ_MSG_CODE = "api/message/getSMS";

    public static final String SUBMIT_ANSWER="api/government/answer/add";

    public static final String REQ_USER_REGISTER = "api/admin/bizUser/registry";

    /**
     * Login goes through the auth service's oauth/token path rather than the admin user paths used
     * for register and info.
     */
    public static final String REQ_USER_LOGIN = "api/auth/oauth/token";

    public static final String REQ_USER_INFO = "api/admin/appUser/info";

    public static final String REQ_SUBMIT_USER_REAL_NAME_AUTH= "/api/admin/systemUser/realNameAuthentication";

    public static final String LAW_AID_SUBMIT_APPLY = "api/lawAid/lawAidApplyFormOBS/add";

    public static final String HOME_HEAD_BANNER = "api/government/banner/findByTime";

    public static final String HOME_HEAD_BANNER_DETAILS = "api/government/banner/findbyid";

    public static final String LAWA_APPLY_LIST = "api/lawAid/lawAidApplyForm/findUserList";

    public static final String SFJD_INSTITUTION_LIST = "api/lawAid/appraisalOffice/findUserList";

    public static final String SFJD_INSTITUTION_PERSON_LIST = "api/lawAid/appraisalPerson/findlist";

    public static final String COMMIT_SFJD_ORDER = "api/lawAid/appraisalOrder/add";

    public static final String QUERY_SFJD_ORDER = "api/lawAid/appraisalOrder/findUserList";

    public static final String QUERY_SFJD_ORDER_DETAIL = "api/lawAid/appraisalOrder/findById";

    public static final String QUERY_NOTARY_LIST = "api/lawAid/notarialOffice/findUserList";

    /**
     * The string is kept exactly as written, including every character inside the quotes, because
     * it is a compile-time constant.
     */
    public static final String QUERY_NOTARY_MENU_LIST = "api/lawAid/notarialType/findlist ";

    public static final String QUERY_NOTARY_ORDER_LIST = "api/lawAid/notarialOrder/findUserList";

    public static final String ADD_NOTARY_ORDER = "api/lawAid/notarialOrder/add";

    public static final String QUERY_NOTARY_ORDER_DETAIL = "api/lawAid/notarialOrder/findById";

    public static final String UPDATE_NOTARY_ORDER = "api/lawAid/notarialOrder/rejectUpdate";

    public static final String QUERY_ORGANIZATION = "api/admin/sysOrganizationUnit/findlist";

    public static final String QUERY_DEPT_FRIENDS_LIST = "api/admin/sysOrganizationUnit/findForUser";

    public static final String QUERY_KEYWORDS_DEPT_FRIENDS_LIST = "api/admin/sysOrganizationUnit/findLikeUser";

    public static final String LAWYER_SERVICE_LS_LIST = "api/lawAid/lawyerServices/findlist";

    public static final String LAWYER_SERVICE_OFFICE_LS_LIST = "api/lawAid/lawyerManagement/findlist";

    public static final String LAWYER_SERVICE_ADD_LAW_ORDER = "api/lawAid/lawyerOrder/add";

    public static final String LAWYER_SERVICE_QUERY_LAW_ORDER = "api/lawAid/lawyerOrder/findUserList";

    public static final String LAWYER_SERVICE_QUERY_LAW_ORDER_DETAIL = "api/lawAid/lawyerOrder/findById";

    public static final String LAWA_QUERY_INFO = "api/lawAid/lawAidApplyForm/findbyid";

    public static final String QUERY_QUESTION_LIST = "api/government/opinion-polls/selectAllByTime";

    public static final String QUERY_QUESTION_DETAIL = "api/government/opinion-polls/selectOne";

    /**
     * This path already carries a query string, so any further parameter has to be appended with
     * an ampersand, not a question mark. For example, adding version=2 gives
     * api/admin/sysappversion/getNewAPP?client=app&version=2.
     */
    public static final String CHECK_VERSION_UPDATE = "api/admin/sysappversion/getNewAPP?client=app";

    public static final String FZZF_DETAIL="api/government/legalGovernment/findbyid";

    public static final String FZZF_LIST="api/government/legalGovernment/findlist";

    public static final String FZXC_DETAIL="api/government/lawPropaganda/findbyid";

    public static final String FZXC_LIST="api/government/lawPropaganda/findLawPro";

    public static final String FZXT_LIVE_LIST="api/government/zhibo/selectAll";

    public static final String FZXT_LIVE_DETAILS="api/government/zhibo/findById";

    public static final String FZXT_RECORDING_LIST="api/government/FzxtJxsp/all";

    public static final String XZZF_DETAIL_ZFR_LIST="api/government/ryjs/selectAll";

    public static final String XZZF_DETAIL_ZFS_LIST="api/government/zfs/selectAll";

    public static final String U_FORGET="api/admin/bizUser/forgetPassword";

    /**
     * The U_ names use a one-letter prefix, so go by the path value, not the name, when looking
     * for the endpoint a caller hits.
     */
    public static final String U_DOWN_IMAGE_FILE ="api/lawAid/lawAidApplyFile/findlist";

    public static final String U_MEDIATOR ="api/admin/publicAdminUnitTjwyh/getMediatorListByAreaCode";

    public static final String U_MULTIUPSIGN ="api/dmc/rmtj/signatureUpload";

    public static final String XZFY_DETAI_LIST="api/government/administrativeReview/findlist";

    public static final String REQ_COMPLAINT_EXECUTE_LAW_PEOPLE="api/government/xzzfComplaint/add";

    public static final String SFS_LIST="api/lawAid/judicialOffice/findlist";

    public static final String SFS_MATERIAL_ADD="api/lawAid/judicialOfficeFile/add";

    public static final String REQ_STATIC_RESOURCE_IMAGE="api/government/sysStaticResouse/findlist";

    /**
     * The cloudService paths start with a slash, while the drug-treatment office paths just below
     * use the lawAid service.
     */
    public static final String REQ_DRUG_ADDICTS_USER_LIST="/api/cloudService/forcedRehab/family/search";

    public static final String REQ_SUBMIT_REMOTE_MEETING_APPLY="/api/cloudService/drugAppointmentOrder/add";

    public static final String REQ_DRUG_ADDICTS_USER_CONSUME_LIST="/api/cloudService/forcedRehab/account/details";

    public static final String REQ_REMOTE_MEETING_APPLY_RECORD="/api/cloudService/drugAppointmentOrder/findUserList";

    public static final String REQ_REMOTE_MEETING_APPLY_DATE_INFO="/api/cloudService/appointmentTimeQuantum/selectUserList";

    public static final String REQ_ABSTINENCE_CENTER_LIST="/api/lawAid/drugTreatmentOffice/findUserList";

    public static final String REQ_ABSTINENCE_CENTER_DETAILS="/api/lawAid/drugTreatmentOffice/findById";

    public static final String REQ_ADD_DISPUTE_CHECK="/api/lawAid/rmtjDisputeInvestigation/add";

    public static final String REQ_UPDATE_DISPUTE_CHECK="/api/lawAid/rmtjDisputeInvestigation/update";

    public static final String REQ_DISPUTE_CHECK_LIST="/api/lawAid/rmtjDisputeInvestigation/findUserList";

    public static final String REQ_DISPUTE_CHECK_DETAILS="/api/lawAid/rmtjDisputeInvestigation/findById";

    public static final String REQ_LAW_COUNSEL_LIST="/api/government/lawPropagandaPerson/findUserList";

    public static final String REQ_LAW_VILLAGE_LIST="api/government/lawPropaganda/findLawRural";

    /**
     * The consult request goes under the government service, but the expert reply, list and
     * details below all go under the message service.
     */
    public static final String REQ_CONSULT_EXPERT="/api/government/sysMsg/consulting";

    public static final String REQ_EXPERT_REPLY="/api/message/sysMsg/consultationReply";

    public static final String REQ_EXPERT_CONSULT_LIST="/api/message/sysMsg/findExpertMsg";

    public static final String REQ_EXPERT_CONSULT_DETAILS="/api/message/sysMsg/findById";

    public static final String REQ_SMART_COLLABORATION_SUBMIT_PROTECT_RIGHTS_DATA="/api/government/smartOrder/add";

    public static final String REQ_SMART_COLLABORATION_PROTECT_RIGHTS_DEPT_DATA="/api/government/smartCollaboration/findUnitList";

    public static final String REQ_SMART_COLLABORATION_PROTECT_RIGHTS_ORDER_LIST_DATA="/api/government/smartOrder/findUserList";

    public static final String REQ_SMART_COLLABORATION_PROTECT_RIGHTS_ORDER_DETAILS_DATA="/api/government/smartOrder/findById";

    public static final String REQ_SMART_COLLABORATION_LIST_DATA="/api/government/smartCollaboration/findUserList";

    public static final String REQ_SMART_COLLABORATION_WORK_NEWS_LIST_DATA="/api/government/smartCollaborationInformation/findUserList";

    public static final String REQ_SMART_COLLABORATION_WORK_NEWS_DETAILS_DATA="/api/government/smartCollaborationInformation/findById";

    public static final String REQ_SMART_COLLABORATION_ONLINE_LIVE_DATA="/api/government/smartLive/selectAll";

    public static final String REQ_CONSIDERATION_CONSULT_ADD="api/government/administrativeReviewConsult/add";

    public static final String REQ_REVOKE_REMOTE_MEETING_APPLY="/api/cloudService/drugAppointmentOrder/revoke";

    public static final String REQ_BIND_MEDIATE_AUDIO_FILE="/api/admin/publicAudio/add";

    /**
     * The ME_ and C_ names here mostly point to dmc/rmtj endpoints, but two of them,
     * ADD_MEDIATE_RECORD and ME_RESERVATION, use a separate rmtj/dyrmtj or rmtj/rmtj prefix.
     */
    public static final String ME_MATTERS="api/dmc/rmtj/getMyAffair";

    public static final String ME_UNIT_INFO="api/admin/systemDepartment/getList";

    /**
     * Its prefix is api/rmtj, not api/dmc/rmtj, so it reaches a different service path from the
     * other people-mediation endpoints.
     */
    public static final String ADD_MEDIATE_RECORD="api/rmtj/dyrmtj/tjjlInput";

    public static final String UPLOAD_MEDIATE_AGREEMENT_FILE="api/rmtj/dyrmtj/upfile";

    public static final String COMMIT_FEED_BACK_MSG="api/government/sysMsg/add";

    public static final String REQ_EXPERT_LIST="api/dmc/rmtj/expertTimeGet";

    public static final String REQ_EXPERT_DATE_SECTION_LIST="api/dmc/rmtj/expertTimeGetOneUser";

    public static final String REQ_DISPUTE_TYPE_LIST="api/admin/publicDisputeType/getDisputeTypeList";

    public static final String C_REQ_MEDIATE_LIST="api/dmc/rmtj/reconcileMan";

    public static final String ME_PROCESS_D="api/dmc/rmtj/selectReconcileOne";

    public static final String ME_SIGNATURE_INFO="api/lawAid/lawAidApplyForm/upSignFile";

    /**
     * Ends in the same reservationReconcile segment as REQ_PEOPLE_MEDIATE_APPLY, but the prefix
     * differs, so the two strings name distinct paths and cannot be swapped.
     */
    public static final String ME_RESERVATION="api/rmtj/rmtj/reservationReconcile";

    public static final String ME_RESERVATION_UP="api/dmc/rmtj/updateReconcile";

    public static final String ME_APPOINTMENT="api/dmc/rmtj/selectMorYyrAndByyr";

    public static final String ME_RESERVATION_STATUS_UP="api/dmc/rmtj/updateReconcileStatus";

    /**
     * Despite the CLEAR_ name, the path targets checkSignature under rmtj, while the
     * industry-mediation clear uses hytj/dismissedSignature.
     */
    public static final String CLEAR_MEDIATE_SIGN="/api/dmc/rmtj/checkSignature";

    public static final String REQ_EXPERT_CONSULT_UNREAD_NUM="/api/message/sysMsg/findByExpertNum";

    /**
     * This is the only path under the system-management prefix; the other unit and region trees
     * use api/admin.
     */
    public static final String M_LEVEL_UNITPAGE="/api/system-management/sysunit/getUnitTree";

    public static final String MSG_INFO_LIST="api/message/sysMsg/findUserList";

    public static final String MSG_INFO_DETAIL="api/message/sysMsg/findByUserId";

    /**
     * Unread count for ordinary messages. The expert-consult unread count is a separate path,
     * findByExpertNum.
     */
    public static final String MSG_UNREAD="api/message/sysMsg/findByNum";

    public static final String QUERY_NOTARY_ALL_BUSINESS_TYPE_LIST="api/lawAid/notarialType/findListNext";

    public static final String REQ_AGREEMENT="api/lawAid/notarialOffice/findNotarialText";

    /**
     * Court-office list for mediators, under the dmc service like the court signature paths near
     * the top.
     */
    public static final String REQ_MEDIATOR_AREA_COURT_LIST="/api/dmc/courtOffice/findUserList";
    /**
     * 诉调对接
     */
    public static final String UPDATE_JUDICIAL_CONFIRM_APPLY_PEOPLE_INFO="/api/dmc/court/inputPartyInfo";

}

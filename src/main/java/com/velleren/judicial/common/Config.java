/*
 * Holds app-wide constants as interface fields, which are implicitly public, static and final, so
 * callers read them as Config.NAME. Most are fixed literals, and BASE_PATH alone is computed,
 * once, when the interface is first initialized. Nested interfaces group two kinds of value:
 * string tags for bus events, and the integer status codes of three kinds of mediation record.
 * Each set of codes is read against its own interface.
 */
package com.velleren.judicial.common;

import android.os.Environment;

public interface Config {
    // ----------------------
    // -------- 配置类 -------
    // ----------------------

    /**
     * 讯飞APPID
     */
    String KDXFAPPId = "YOUR_IFLYTEK_APP_ID";

    /**
     * Evaluated once, at class initialization. If getExternalStorageState() equals MEDIA_MOUNTED
     * ignoring case, the absolute path of the external storage directory is used; otherwise the
     * fixed fallback path is used. A later mount or unmount does not change the stored value.
     */
    String BASE_PATH = Environment.getExternalStorageState().equalsIgnoreCase(
            Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory()
            .getAbsolutePath() : "/mnt/sdcard";
    /**
     * Distinct negative values let a caller tell a network failure, a network exception and low
     * storage apart with a plain equality check.
     */
    int ReqErrorCode = -557;//请求网络失败


    int ReqExceptionCode = -444;//请求网络异常

    int SystemErrorCode = -555;//SD卡空间不足报错码

    String EXCEPTION_INFO_KEY = "exceptionInfo";

    String USER_INFO_KEY = "userInfoKey";

    String LAST_LOGIN_USER_ACCOUNT = "lastLoginUserAccount";

    String WORK_SERVICE_REQ_TAG="workServiceReqTag";

    /**
     * 缓存文件夹名称
     */
    String CACHE_FILE_FOLDER_NAME = "QNSF_File";
    /**
     * APK补丁文件夹
     */
    String APK_PATCH_DIR = "patch";
    /**
     * 下载文件夹名称
     */
    String DOWNLOAD_FILE_FOLDER_NAME = "QNSF_Download";

    /**
     * Tag strings for event-bus messages. A sender and a receiver match only when they use the
     * identical string, so tags must stay unique within this interface. Values mix dotted and
     * camel-case forms, and only the exact text counts.
     */
    interface BusUtilsTag {

        /**
         * 用户数据更新
         */
        String UPDATE_USER_INFO = "user.updateUserInfo";

        /**
         * 收到新消息通知
         */
        String NEW_MESSAGE_RECEIVED = "new_message_received";

        /**
         * 您的账号已在其他设备登陆标签
         */
        String LOGIN_OTHER_DEVICE = "login.other_device";

        /**
         * token失效
         */
        String OVERDUE_TOKEN = "overdue.token";

        /**
         * 登陆成功后，需要通知网络刷新通讯录
         */
        String LOGIN_REFRESH_ADDRESS_LIST = "login.refresh.address.list";

        /**
         * 登陆成功后，需要对MQ模块进行连接
         */
        String LOGIN_CONNECT_MQ = "login.connect.mq";

        /**
         * 退出登陆后，需要对MQ模块进行断开连接
         */
        String LOGOUT_DISCONNECT_MQ = "login.disconnect.mq";

        /**
         * 更新静态资源
         */
        String REFRESH_STATIC_RESOURCE = "refresh.static.resource";

        /**
         * 调节处理状态发生变更
         */
        String MEDIATE_STATUS_CHANGED="mediateStatusChanged";

        /**
         * 移除调解记录
         */
        String REMOVE_MEDIATE_RECORD="removeMediateRecord";

        /**
         * 更新调解记录详情
         */
        String REFRESH_MEDIATE_RECORD_DETAILS="refreshMediateRecordDetails";

        /**
         * 有新版本更新
         */
        String NEW_VERSION_UPDATE="new.version.update";
    }

    /**
     * Codes 0 through 16 each name one stage of a record. IndustryMediateStatus repeats the same
     * numbers with the same meanings, so a value maps to the same stage for either kind of record.
     */
    interface PeopleMediateStatus{
        /**
         * 待审批
         */
        int PENDING_APPROVAL=0;
        /**
         * 审批被拒绝
         */
        int REFUSED=1;
        /**
         * 审批通过
         */
        int APPROVED=2;
        /**
         * 待调解
         */
        int IN_MEDIATION=3;
        /**
         * 调解完成
         */
        int MEDIATE_COMPLETED=4;
        /**
         * 调解失败
         */
        int MEDIATE_FAILED=5;
        /**
         * 庭审调解,调解完成
         */
        int RECORD_MEDIATE_COMPLETED=6;

        /**
         * 庭审调解，调解失败
         */
        int RECORD_MEDIATE_FAILED=7;

        /**
         * 管理中心待批复
         */
        int MANAGEMENT_CENTER_PENDING_APPROVAL=8;

        /**
         * 人民法庭待确认
         */
        int TO_BE_CONFIRMED=9;

        /**
         * 已撤调
         */
        int DISAGREE_MEDIATE=10;

        /**
         * 法院待批复
         */
        int COURT_PENDING_APPROVAL=11;

        /**
         * 法院拒绝调解
         */
        int COURT_REJECT_MEDIATE=12;

        /**
         * 人民法庭待确认
         */
        int PEOPLE_SECTION_PENDING_APPROVAL=13;

        /**
         * 管理中心拒绝调解
         */
        int MANAGEMENT_CENTER_REJECT_MEDIATE=14;

        /**
         * 管理中心自行处理
         */
        int MANAGEMENT_CENTER_SELF_HANDLE=15;

        /**
         * 已撤销调解
         */
        int REVOKE_MEDIATE=16;

    }

    interface IndustryMediateStatus{
        /**
         * 待审批
         */
        int PENDING_APPROVAL=0;
        /**
         * 审批被拒绝
         */
        int REFUSED=1;
        /**
         * 审批通过
         */
        int APPROVED=2;
        /**
         * 待调解
         */
        int IN_MEDIATION=3;
        /**
         * 调解完成
         */
        int MEDIATE_COMPLETED=4;
        /**
         * 调解失败
         */
        int MEDIATE_FAILED=5;
        /**
         * 庭审调解,调解完成
         */
        int RECORD_MEDIATE_COMPLETED=6;

        /**
         * 庭审调解，调解失败
         */
        int RECORD_MEDIATE_FAILED=7;

        /**
         * 管理中心待批复
         */
        int MANAGEMENT_CENTER_PENDING_APPROVAL=8;

        /**
         * 人民法庭待确认
         */
        int TO_BE_CONFIRMED=9;

        /**
         * 已撤调
         */
        int DISAGREE_MEDIATE=10;

        /**
         * 法院待批复
         */
        int COURT_PENDING_APPROVAL=11;

        /**
         * 法院拒绝调解
         */
        int COURT_REJECT_MEDIATE=12;

        /**
         * 人民法庭待确认
         */
        int PEOPLE_SECTION_PENDING_APPROVAL=13;

        /**
         * 管理中心拒绝调解
         */
        int MANAGEMENT_CENTER_REJECT_MEDIATE=14;

        /**
         * 管理中心自行处理
         */
        int MANAGEMENT_CENTER_SELF_HANDLE=15;

        /**
         * 已撤销调解
         */
        int REVOKE_MEDIATE=16;

    }

    /**
     * Defines only 0 to 5 and 15. Here 15 means approved by the management center, whereas in the
     * two interfaces above 15 means the center handled the case itself, so a status must be
     * interpreted against the interface for its record's kind.
     */
    interface XZMediateStatus{
        /**
         * 待审批
         */
        int PENDING_APPROVAL=0;
        /**
         * 审批被拒绝
         */
        int REFUSED=1;
        /**
         * 审批通过
         */
        int APPROVED=2;
        /**
         * 待调解
         */
        int IN_MEDIATION=3;
        /**
         * 调解完成
         */
        int MEDIATE_COMPLETED=4;
        /**
         * 调解失败
         */
        int MEDIATE_FAILED=5;
        /**
         * 管理中心审批通过后(已审批状态)
         */
        int MEDIATE_CENTER_APPROVED=15;

    }
}

/*
 * Reads banner and link resources that are cached under string keys. Each constant is a resource
 * type. getStaticResource prefixes the type with RESOURCE_TYPE_PREFIX, reads the Serializable
 * stored under that key from CacheDoubleUtils, and casts it to StaticResourceBean, which pairs the
 * type with its image URLs. Nothing in this class writes the cache, so entries have to be stored
 * under the same prefixed keys before they can be read.
 */
package com.velleren.judicial.utils;

import com.blankj.utilcode.util.CacheDoubleUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 静态资源头部图工具类
 */
public class StaticResourceUtils {
    /**
     * Like every type constant here, this is the suffix of a cache key; this one is read from
     * "staticResource_industryMediate".
     */
    public static final String HEAD_BANNER_IMAGE_HY_MEDIATE_SERVICE = "industryMediate";
    /**
     * Read from "staticResource_administrativeMediate" through getStaticResource.
     */
    public static final String HEAD_BANNER_IMAGE_XZ_MEDIATE_SERVICE = "administrativeMediate";
    /**
     * 调解头部和详情轮播图(副中心->人民调解)
     */
    public static final String HEAD_BANNER_IMAGE_FZ_RURAL_SERVICE = "fzRuralService";
    /**
     * 调解头部和详情轮播图(副中心->人民调解治理政府)
     */
    public static final String HEAD_BANNER_IMAGE_FZ_GOVERNMENT_SERVICE = "fzGovernment";
    /**
     * 调解头部和详情轮播图(人民调解流程图)
     */
    public static final String HEAD_BANNER_IMAGE_PEOPLE_MEDIATE_FLOW_CHART_SERVICE = "peopleMediateFlowChart";
    /**
     * 调解员之家头部轮播图
     */
    public static final String HEAD_BANNER_IMAGE_MEDIATOR_HOME_SERVICE = "mediatorHomeBanner";
    /**
     * 调解头部和详情轮播图(绿色维权)
     */
    public static final String HEAD_BANNER_IMAGE_GREEN_PROTECT_RIGHTS_SERVICE = "greenProtectRightsService";
    /**
     * 调解头部和详情轮播图(禁酒中心)
     */
    public static final String HEAD_BANNER_IMAGE_ABSTINENCE_CENTER_SERVICE = "abstinenceCenterService";
    /**
     * 调解头部和详情轮播图(副中心->人民调解)
     */
    public static final String HEAD_BANNER_IMAGE_PEOPLE_MEDIATE_SERVICE = "peopleMediate";
    /**
     * 调解和聊天室列表的头部服务资源key
     */
    public static final String WEB_LINK_RESOURCE_SERVICE = "webLinkResourceService";
    /**
     * Read from "staticResource_notaryService" through getStaticResource.
     */
    public static final String HEAD_BANNER_IMAGE_NOTARY_SERVICE = "notaryService";
    /**
     * 律师服务详情头部轮播图(律师执业)
     */
    public static final String HEAD_BANNER_IMAGE_LAWYER_SERVICE = "lawyerService";
    /**
     * 律师服务详情头部轮播图(律师法务服务)
     */
    public static final String HEAD_BANNER_IMAGE_BASIC_LAWYER_SERVICE = "basicLawyerService";
    /**
     * Read from "staticResource_expertConsultService" through getStaticResource.
     */
    public static final String HEAD_BANNER_IMAGE_EXPERT_CONSULT_SERVICE = "expertConsultService";
    /**
     * Read from "staticResource_qnzWxGzhQrCodeImageUrl" through getStaticResource.
     */
    public static final String HEAD_BANNER_IMAGE_QNZ_WX_GZH_QR_CODE_SERVICE = "qnzWxGzhQrCodeImageUrl";
    /**
     * 律师服务详情头部轮播图(维稳发展治理)
     */
    public static final String HEAD_BANNER_IMAGE_FK_SERVICE = "fkService";
    /**
     * 法律援助头部轮播图(公共法律服务)
     */
    public static final String HEAD_BANNER_IMAGE_LAW_AID_SERVICE = "lawAid";
    /**
     * 法律咨询头部轮播图(公共法律服务)
     */
    public static final String HEAD_BANNER_IMAGE_LAW_ZX_SERVICE = "lawZx";
    /**
     * 裁判指引内容头部图
     */
    public static final String HEAD_BANNER_IMAGE_MASS_LETTERS_INPUT_SERVICE = "massLettersInputService";
    /**
     * 裁判指引详情头部图
     */
    public static final String HEAD_BANNER_IMAGE_MASS_LETTERS_SERVICE = "massLettersService";
    /**
     * 裁判指引详情头部图
     */
    public static final String HEAD_BANNER_IMAGE_PFKS_SERVICE = "pfksService";
    /**
     * 仲裁委员会详情头部图
     */
    public static final String HEAD_BANNER_IMAGE_FZXT_SERVICE = "fzxtService";
    /**
     * 二维码content字符串
     */
    public static final String APP_QR_CODE_IMG_URL = "appQrCodeImgUrl";
    /**
     * 申复诉详情头部图
     */
    public static final String HEAD_BANNER_IMAGE_SFS_DETAIL_SERVICE = "sfsDetailsService";
    /**
     * 申复诉业务头部图
     */
    public static final String HEAD_BANNER_IMAGE_SFS_SERVICE = "sfsService";
    /**
     * 政府法制服务头部图
     */
    public static final String HEAD_BANNER_IMAGE_XZZF_SERVICE = "xzzfService";
    /**
     * 政府法制详情头部图
     */
    public static final String HEAD_BANNER_IMAGE_XZZF_DETAILS_SERVICE = "xzzfDetailsService";
    /**
     * 行政复议服务头部图
     */
    public static final String HEAD_BANNER_IMAGE_XZFY_SERVICE = "xzfyService";
    /**
     * 行政复议详情头部图
     */
    public static final String HEAD_BANNER_IMAGE_XZFY_DETAILS_SERVICE = "xzfyDetailsService";
    /**
     * 法治规则虚拟现实vr资源
     */
    public static final String PUBLICITY_OF_THE_RULE_OF_LAW_VR = "publicityOfTheRuleOfLawVR";
    /**
     * 公共法律服务->服务信息
     */
    public static final String SERVICE_INFORMATION_RESOURCE = "serviceInformation";
    /**
     * 公共法律服务->售后服务
     */
    public static final String AFTER_SALES_SERVICE_RESOURCE = "afterSalesService";

    /**
     * 资源type前缀
     */
    public static final String RESOURCE_TYPE_PREFIX = "staticResource_";

    /**
     * The holder class is loaded on the first call, so the instance is created lazily and only
     * once.
     */
    public final static StaticResourceUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取服务列表的静态资源
     *
     * @param staticResourceType 静态资源type
     * @return {@link StaticResourceBean}
     */
    public StaticResourceBean getStaticResource(String staticResourceType) {
        // For example, "lawAid" is read from "staticResource_lawAid". If the cached value is some
        // other Serializable type, the cast throws ClassCastException.
        return (StaticResourceBean) CacheDoubleUtils.getInstance().getSerializable(RESOURCE_TYPE_PREFIX + staticResourceType);
    }

    /**
     * 静态资源实体类
     */
    public static class StaticResourceBean implements Serializable {
        /**
         * 静态资源type
         */
        private String staticResourceType;
        /**
         * 轮播图url
         */
        private List<String> imageUrls;

        /**
         * Instances are cached through Java serialization with the default serialVersionUID.
         * Adding, removing or retyping fields changes that ID, and entries cached before such a
         * change then fail to deserialize.
         */
        public String getStaticResourceType() {
            return staticResourceType;
        }

        public void setStaticResourceType(String staticResourceType) {
            this.staticResourceType = staticResourceType;
        }

        /**
         * Returns the stored list itself, so changes made by the caller alter this bean.
         */
        public List<String> getImageUrls() {
            return imageUrls;
        }

        /**
         * Keeps the caller's list reference without copying it.
         */
        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }
    }

    /**
     * Private, so the only instance is the one the holder creates.
     */
    private StaticResourceUtils() {
    }

    /**
     * 单例对象实例
     */
    private static class SingletonHolder {
        static final StaticResourceUtils INSTANCE = new StaticResourceUtils();
    }
}

package com.sky.kotlin.common.entity

import java.io.Serializable

/**
 *    desc:   头部banner数据实体
 */
open class BaseHeadBannerEntity(
    // 图片地址
    var imageUrl: String? = null
) : Serializable

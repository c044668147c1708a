package com.velleren.judicial.entity

/**
 * 专家咨询留言：replyContent 为咨询人的留言内容，msgContent 为专家的回复；
 * msgType "咨询" 为待回复，"专家回复" 为已回复
 */
class ExpertConsultEntity(
    var id: String = "",
    var msgType: String = "",
    var replyContent: String = "",
    var msgContent: String = "",
    var userId: String = "",
    var createTime: String = ""
)

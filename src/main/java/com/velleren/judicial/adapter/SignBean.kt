package com.velleren.judicial.adapter

/**
 * 文件签名实体
 * @param signUrl     文件的地址
 * @param signId      签名人员的ID
 * @param historyId   发起签名的ID
 */
class SignBean (var signUrl:String,var signId:String, var reservationNumber:String, var historyId:String,
                var signUserName:String,var signUserPhone:String? = "", var signType: String? = ""
){


}

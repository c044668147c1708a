package com.velleren.judicial.mvp.bean;

/**
 * The user as the older screens read it: the same fields as the cached login user.
 */
public class UserInfoEntity extends com.sky.kotlin.common.entity.UserInfoEntity {
}

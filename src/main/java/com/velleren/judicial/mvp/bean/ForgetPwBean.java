package com.velleren.judicial.mvp.bean;

import java.io.Serializable;

/**
 * Reply of api/admin/bizUser/forgetPassword; the view only learns that the reset went through.
 */
public class ForgetPwBean implements Serializable {
}

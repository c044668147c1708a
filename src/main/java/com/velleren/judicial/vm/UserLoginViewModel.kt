/*
 * Runs the account requests for a login flow (fetching user info, logging in, registering,
 * resetting a password and requesting a message code), each in its own coroutine on the main
 * dispatcher, handed to pushReqJob under the method's name. Every request follows one path: post a
 * no-argument LoadResultEntity to its LiveData, call the matching UserLoginModel method, then post
 * a final entity with state 2 and the data on success, or state 3, null data and a message on
 * failure. Exceptions from the model call are turned into a failure message by
 * HandleReqNetworkException.handleException. Each method writes only its own LiveData, so
 * observers of one request never see another's results.
 */
package com.velleren.judicial.vm

import androidx.lifecycle.MutableLiveData
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.UserLoginModel
import com.velleren.judicial.mvp.bean.Captcha
import com.velleren.judicial.mvp.bean.UserBean
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonStringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class UserLoginViewModel : AppBaseViewModel() {
    /**
     * Observers read the state of each posted entity. The no-argument entity arrives when a
     * request starts, followed by one entity with state 2 or 3. The five streams are independent,
     * one per request method.
     */
    val userInfoLiveData = MutableLiveData<LoadResultEntity<UserInfoEntity>>()
    val userLoginLiveData = MutableLiveData<LoadResultEntity<UserBean>>()
    val userRegisterLiveData = MutableLiveData<LoadResultEntity<Any>>()
    val forgetPwdLiveData = MutableLiveData<LoadResultEntity<Any>>()
    val captchaLiveData = MutableLiveData<LoadResultEntity<Captcha>>()

    /**
     * The model call receives params before token, the reverse of this method's parameter order.
     */
    fun reqUsersInfo(token: String, params: MutableMap<String, String>) {
        pushReqJob("reqUsersInfo", GlobalScope.launch(Dispatchers.Main) {
            try {
                userInfoLiveData.postValue(LoadResultEntity())
                var reqResult: UserInfoEntity? = null
                val result =
                    UserLoginModel.reqUsersInfo(params, token)
                // A null model result still counts as success: the safe call leaves reqResult
                // null, and state 2 is posted with null data.
                reqResult = result?.dataConvert()
                withContext(Dispatchers.Main) {
                    // load state 2 means success, 3 means failed
                    userInfoLiveData.postValue(
                        LoadResultEntity(
                            2,
                            reqResult,
                            "success\uff01"
                        )
                    )
                }
            } catch (e: Exception) {
                // The method name is passed as the tag. If handleException returns null, the
                // failure entity carries a null message.
                val reqFailed =
                    HandleReqNetworkException.handleException("reqUsersInfo", e)
                withContext(Dispatchers.Main) {
                    userInfoLiveData.postValue(
                        LoadResultEntity(
                            3,
                            null,
                            reqFailed?.failedMsg
                        )
                    )
                }
            }
        })
    }

    /**
     * Success is decided by the response body, not just by the absence of an exception.
     */
    fun userLogin(params: MutableMap<String, String>) {
        pushReqJob("userLogin", GlobalScope.launch(Dispatchers.Main) {
            try {
                userLoginLiveData.postValue(LoadResultEntity())
                var reqResult: UserBean? = null
                reqResult =
                    UserLoginModel.userLogin(params)
                withContext(Dispatchers.Main) {
                    // An empty code means the login went through. If the model returned null, the
                    // !! throws a NullPointerException, which the outer catch turns into a state 3
                    // post.
                    if (MCommonStringUtils.isEmpty(reqResult!!.code)) {
                        userLoginLiveData.postValue(
                            LoadResultEntity(
                                2,
                                reqResult,
                                "success\uff01"
                            )
                        )
                    } else {
                        // A non-empty code is a server-side rejection: the response's msg becomes
                        // the failure message, and no user data is posted.
                        userLoginLiveData.postValue(
                            LoadResultEntity(
                                3,
                                null,
                                reqResult.msg
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Network and parsing exceptions from UserLoginModel.userLogin land here, as does
                // the null case from the !! above.
                val reqFailed =
                    HandleReqNetworkException.handleException("userLogin", e)
                withContext(Dispatchers.Main) {
                    userLoginLiveData.postValue(
                        LoadResultEntity(
                            3,
                            null,
                            reqFailed?.failedMsg
                        )
                    )
                }
            }
        })
    }

    /**
     * As in reqUsersInfo, any call that does not throw counts as success. The converted data is
     * untyped and may be null.
     */
    fun userRegister(params: MutableMap<String, String>) {
        pushReqJob("userRegister", GlobalScope.launch(Dispatchers.Main) {
            try {
                userRegisterLiveData.postValue(LoadResultEntity())
                var reqResult: Any? = null
                val result =
                    UserLoginModel.userRegister(params)
                reqResult = result?.dataConvert()
                withContext(Dispatchers.Main) {
                    userRegisterLiveData.postValue(
                        LoadResultEntity(
                            2,
                            reqResult,
                            "success\uff01"
                        )
                    )
                }
            } catch (e: Exception) {
                val reqFailed =
                    HandleReqNetworkException.handleException("userRegister", e)
                withContext(Dispatchers.Main) {
                    userRegisterLiveData.postValue(
                        LoadResultEntity(
                            3,
                            null,
                            reqFailed?.failedMsg
                        )
                    )
                }
            }
        })
    }

    /**
     * Same flow as userRegister but writing to forgetPwdLiveData. Only an exception from the model
     * call yields state 3.
     */
    fun reqForgetPwd(params: MutableMap<String, String>) {
        pushReqJob("reqForgetPwd", GlobalScope.launch(Dispatchers.Main) {
            try {
                forgetPwdLiveData.postValue(LoadResultEntity())
                var reqResult: Any? = null
                val result =
                    UserLoginModel.reqForgetPwd(params)
                reqResult = result?.dataConvert()
                withContext(Dispatchers.Main) {
                    forgetPwdLiveData.postValue(
                        LoadResultEntity(
                            2,
                            reqResult,
                            "success\uff01"
                        )
                    )
                }
            } catch (e: Exception) {
                val reqFailed =
                    HandleReqNetworkException.handleException("reqForgetPwd", e)
                withContext(Dispatchers.Main) {
                    forgetPwdLiveData.postValue(
                        LoadResultEntity(
                            3,
                            null,
                            reqFailed?.failedMsg
                        )
                    )
                }
            }
        })
    }

    /**
     * Takes a prepared RequestBody rather than a map, and judges the reply by its msg text instead
     * of a code field.
     */
    fun reqMsgCode(params: RequestBody) {
        pushReqJob("reqMsgCode", GlobalScope.launch(Dispatchers.Main) {
            try {
                captchaLiveData.postValue(LoadResultEntity())
                var reqResult: Captcha? = null
                reqResult =
                    UserLoginModel.reqMsgCode(params)
                withContext(Dispatchers.Main) {
                    // Only a msg exactly equal to "success" counts as success. Any other text,
                    // such as an error description, is posted as the failure message with state 3.
                    // A null reply throws at the !! and falls through to the catch.
                    if (!MCommonStringUtils.equals("success", reqResult!!.msg)) {
                        captchaLiveData.postValue(
                            LoadResultEntity(
                                3,
                                null,
                                reqResult.msg
                            )
                        )
                    } else {
                        // The whole Captcha reply is passed on as the data, so observers read its
                        // fields from the state 2 entity.
                        captchaLiveData.postValue(
                            LoadResultEntity(
                                2,
                                reqResult,
                                "success\uff01"
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Same handling as the other methods, with this request's name as the tag given to
                // handleException.
                val reqFailed =
                    HandleReqNetworkException.handleException("reqMsgCode", e)
                withContext(Dispatchers.Main) {
                    captchaLiveData.postValue(
                        LoadResultEntity(
                            3,
                            null,
                            reqFailed?.failedMsg
                        )
                    )
                }
            }
        })
    }
}

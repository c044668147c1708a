/*
 * Builds a device code by joining the IMEI, a digit string derived from Build fields, and the
 * Android ID. That string is hashed with MD5, and the MD5 hex text is hashed again with SHA-1.
 * Each source comes from its own private helper, which catches its exceptions and falls back to an
 * empty or fixed string. Every intermediate value is logged through MCommonSystemUtils.printlnStr.
 * The NeedPermission annotation names READ_PHONE_STATE, the permission that reading the IMEI
 * requires.
 */
package com.sky.kotlin.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.GsonUtils
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * 获取设备号内容
 */
object MCommonDeviceIdUtil {

    /**
     * 获取设备授权码信息
     */
    @NeedPermission(requestCode = 10, value = [Manifest.permission.READ_PHONE_STATE])
    fun initDeviceAuthorizationCode(context: Context): String {
        val imei = getIMEI(context)
        MCommonSystemUtils.printlnStr("=========imei===========$imei")
        val deviceUUID = getDeviceUUID()
        MCommonSystemUtils.printlnStr("=========deviceUUID===========$deviceUUID")
        val androidId = getAndroidId(context)
        MCommonSystemUtils.printlnStr("=========androidId===========$androidId")
        val stringBuilder = StringBuilder()
        stringBuilder.append(imei)
        stringBuilder.append(deviceUUID)
        stringBuilder.append(androidId)
        MCommonSystemUtils.printlnStr("==============加密前数据=====================$stringBuilder")
        // The concatenation order is part of the result: changing the order or any single source
        // changes the final SHA-1 value.
        val encodeResult = getMD5Str(stringBuilder.toString())// MD5 加密
        MCommonSystemUtils.printlnStr("=========MD5加密结果===========$encodeResult")
        val sha1Result = shaEncode(encodeResult)//sha1 加密
        MCommonSystemUtils.printlnStr("=========sha结果===========$sha1Result")
        return sha1Result
    }

    /**
     * md5加密，结果为不补前导零的十六进制字符串
     * @param str 待加密字符串
     */
    private fun getMD5Str(str: String): String {
        var digest: ByteArray? = null
        try {
            MCommonSystemUtils.printlnStr("=========待MD5加密字符串===========$str")
            val md5 = MessageDigest.getInstance("md5")
            digest = md5.digest(str.toByteArray(Charset.forName("utf-8")))
            // Signum 1 makes BigInteger read the digest as a positive number, so the hex string
            // never carries a minus sign.
            return BigInteger(1, digest).toString(16)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取IMEI（手机唯一识别码）
     */
    @SuppressLint("MissingPermission")
    private fun getIMEI(context: Context): String {
        try {
            @Suppress("DEPRECATION")
            return (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取AndroidId （安卓唯一识别码）
     */
    private fun getAndroidId(context: Context): String {
        return try {
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // A null or empty Android ID, or any exception, is replaced by the same fixed fallback
            // constant.
            if (MCommonStringUtils.isEmpty(androidId)) {
                "b2c1e090d06e7efe"
            } else androidId
        } catch (e: Exception) {
            e.printStackTrace()
            "b2c1e090d06e7efe"
        }

    }

    /**
     * 获取UUID（根据设备详情信息生成）
     */
    private fun getDeviceUUID(): String {
        try {
            val deviceInfo = getDeviceInfo()
            MCommonSystemUtils.printlnStr("===========设备信息==========" + GsonUtils.toJson(deviceInfo))
            // After the fixed prefix, one digit is added per map entry: that value's length mod
            // 10. For example, a model of "ABC-1234" adds 8. The map is a HashMap, so the digits
            // follow its iteration order, not the order the keys were inserted.
            val sb = StringBuilder("3883756")
            for (entry in deviceInfo.entries) {
                sb.append(entry.value.length % 10)
            }
            return sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取设备详情信息
     */
    private fun getDeviceInfo(): Map<String, String> {
        val deviceInfo = HashMap<String, String>()
        try {
            // All fields are read before any is stored, so an exception while reading leaves the
            // returned map empty.
            val BOARD = Build.BOARD
            val BRAND = Build.BRAND
            val DEVICE = Build.DEVICE
            val HARDWARE = Build.HARDWARE
            val ID = Build.ID
            val MODEL = Build.MODEL
            val PRODUCT = Build.PRODUCT

            deviceInfo["board"] = BOARD
            deviceInfo["brand"] = BRAND
            deviceInfo["device"] = DEVICE
            deviceInfo["hardware"] = HARDWARE
            deviceInfo["id"] = ID
            deviceInfo["model"] = MODEL
            deviceInfo["product"] = PRODUCT
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return deviceInfo
    }

    /**
     * sha1 加密
     * @param inStr 待加密字符串
     */
    private fun shaEncode(inStr: String): String {
        try {
            // "SHA" selects SHA-1 in standard Java providers, which gives 20 bytes and therefore
            // 40 hex characters below.
            val sha = MessageDigest.getInstance("SHA")
            val byteArray = inStr.toByteArray(Charset.forName("UTF-8"))
            val md5Bytes = sha.digest(byteArray)
            val hexValue = StringBuffer()
            for (i in md5Bytes.indices) {
                // Masking with 0xff maps a signed byte to 0 to 255, and values below 16 get a
                // leading zero so each byte becomes exactly two digits. For example, byte -1
                // becomes "ff" and byte 10 becomes "0a".
                val value = md5Bytes[i].toInt() and 0xff
                if (value < 16) {
                    hexValue.append("0")
                }
                hexValue.append(Integer.toHexString(value))
            }
            return hexValue.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}

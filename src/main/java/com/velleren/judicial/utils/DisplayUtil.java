/*
 * Groups static helpers for UI work: dp, sp and px conversions from the display metrics, number
 * formatting and checks on strings, screen and system bar sizes, a resource URI builder, and a
 * ListView sizing routine. The methods share no state, and the singleton instance holds nothing.
 * isFloatNum builds on countStr, and main runs isFloatNum on sample strings.
 */
package com.velleren.judicial.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.text.DecimalFormat;

public class DisplayUtil {
    private static class SingletonHolder {
        private static final DisplayUtil INSTANCE = new DisplayUtil();
    }

    public final static DisplayUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private DisplayUtil() {

    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results: 100 px at density 3.0 gives
        // 33.33 + 0.5, cast to 33. Negative inputs truncate toward zero instead.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int dip2px(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dip * scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static Uri getURIFromResrouceID(Context context, int resID) {
        Resources resources = context.getResources();
        StringBuilder uriPath = new StringBuilder();
        uriPath.append(ContentResolver.SCHEME_ANDROID_RESOURCE);
        uriPath.append("://");
        uriPath.append(resources.getResourcePackageName(resID));
        uriPath.append("/");
        uriPath.append(resources.getResourceTypeName(resID));
        uriPath.append("/");
        uriPath.append(resources.getResourceEntryName(resID));
        return Uri.parse(uriPath.toString());
    }


    /**
     * 小數點保留两位有效数字
     *
     * @param number
     * @return
     */
    public static String decimalFormat2(double number) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(number);
    }

    public static String decimalFormat(double number) {
        // Pattern # drops the fraction with DecimalFormat's default half-even rounding: 2.5 gives
        // "2" and 3.5 gives "4".
        DecimalFormat df = new DecimalFormat("#");
        return df.format(number);
    }

    public static String decimalFormat1(double number) {
        // The pattern #.0 omits an integer digit of zero, so zero is returned as "0.0" here; other
        // values below one still print without it, e.g. 0.5 gives ".5".
        if (number == 0) {

            return "0.0";
        }
        DecimalFormat df = new DecimalFormat("#.0");
        return df.format(number);
    }

    public static String subZeroAndDot(String s) {
        if (StringUtils.isEmpty(s)) {

            return "";
        }
        // Only strings with a dot after the first character are trimmed, so "100" keeps its zeros;
        // "12.500" becomes "12.5" and "12.000" becomes "12".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    public static String decimalFormatMoney(double number) {
        //金额格式化 #,##0.00
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(number);
    }

    public static String decimalFormatTwoData(double number) {
        if (number == 0) {

            return "00";
        }
        // Pads to at least two digits: 5 gives "05" and 123 stays "123"; zero returns the same
        // "00" early.
        DecimalFormat df = new DecimalFormat("00");
        return df.format(number);
    }


    public static boolean isNum(String str) {
        if (StringUtils.isEmpty(str)) {

            return false;
        }
        char[] splitedChar = str.toCharArray();
        boolean res = false;
        // Stops at the first character outside ASCII 0 to 9, so res ends true only if every
        // character is a digit: "12a" is false, and signs or dots are rejected.
        for (int i = 0; i < splitedChar.length; i++) {
            if ("0123456789".indexOf(splitedChar[i]) == -1) {
                res = false;
            } else {
                res = true;
            }
            if (res == false) {
                break;
            }
        }
        return res;
    }

    public static int countStr(String allSrc, String findStr) {
        int count = 0;
        // Compares one character at a time with findStr, so a findStr longer than one character
        // never matches; no match returns -1 instead of 0.
        for (int i = 0; i < allSrc.length(); i++) {
            String str = String.valueOf(allSrc.charAt(i));
            if (str.equals(findStr)) {
                count = count + 1;
            }
        }
        if (count == 0) {
            count = -1;
        }
        return count;
    }


    public static int countNumAfterPoint(String inputStr) {
        if (!StringUtils.isEmpty(inputStr)) {
            String[] s = inputStr.split("\\.");
            int j;
            // "3.1415" gives 4; "3" and "3." give 0, the latter because split drops trailing empty
            // strings.
            if (s.length > 1) {
                j = s[1].length();
            } else {
                j = 0;
            }
            return j;
        }
        return 0;
    }

    public static boolean isFloatNum(String str) {
        if (StringUtils.isEmpty(str)) {

            return false;
        }
        int i = countStr(str, ".");
        // countStr returns -1 for no dot and 1 for one dot, and both pass; two or more dots reject
        // at once.
        if (i > 1) {
            return false;
        }
        char[] splitedChar = str.toCharArray();
        boolean res = false;
        for (int j = 0; j < splitedChar.length; j++) {
            if ("0123456789.".indexOf(splitedChar[j]) == -1) {
                res = false;
            } else {
                res = true;
            }
            if (res == false) {
                break;
            }
        }
        return res;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取底部虚拟导航栏的高度
     *
     * @param context
     * @return
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
//获取NavigationBar的高度
        int resourceId =
                resources.getIdentifier("navigation_bar_height",
                        "dimen", "android");
        // When the platform lacks this dimen, resourceId is 0 and getDimensionPixelSize throws
        // Resources.NotFoundException; the same holds in getStatusBarHeight.
        int height = resources.getDimensionPixelSize(resourceId);
        SystemUtils.println(
                "===============getNavigationBarHeight================="
                        + px2dip(context, height));
        return height;
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        int height = 0;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen",
                "android");
        height = resources.getDimensionPixelSize(resourceId);
        return height;
    }


    public static void main(String[] args) throws Exception {
        // Expected output: the first four print false because countStr finds at least two dots,
        // and "1.2" prints true.
        System.out.println("1..2 is float" + isFloatNum("1..2"));
        System.out.println("1.2. is float" + isFloatNum("1.2."));
        System.out.println("1.2..3 is float" + isFloatNum("1.2..3"));
        System.out.println("1.2.5 is float" + isFloatNum("1.2.5"));
        System.out.println("1.2 is float" + isFloatNum("1.2"));
    }

    /**
     * 动态设置listview的高度
     *
     * @param listView
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // getView with a null convertView builds a fresh row each time, and measure(0, 0) passes
        // UNSPECIFIED for both dimensions, so each row reports its own preferred height.
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: three rows of 100 px with a 2 px divider give 300 + 2 * 2 = 304 px; an empty
        // adapter gives 0 because Math.max keeps the divider count from going negative.
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }
}

/*
 * Object handed to a WebView so page JavaScript can call its annotated methods. Each one forwards
 * to the JSCallBack under the matching name constant, with its arguments passed as varargs. Void
 * methods go through jsCallMethod, while reqUserInfo and getToken use jsCallMethodReturn and give
 * the result back to the page as a string.
 */
package com.velleren.judicial.js;

import android.webkit.JavascriptInterface;

public class JSInterface {
    /**
     * These values are what the callback receives as the method name, and each equals the Java
     * method name, including loadServiceGuideSource under LOAD_SERVICE_INFORMATION_SOURCE.
     */
    public static String TEST_JS = "testJs";
    public static String INTO_MEDIATE_ROOM = "intoMediateRoom";
    public static String MEDIATE_SIGN = "mediateSign";
    public static String INTO_MESSAGE_DETAIL = "intoMessageDetail";
    public static String SHOW_LOAD_DIALOG = "showLoadDialog";
    public static String CANCEL_LOAD_DIALOG = "cancelLoadDialog";
    public static String IS_INTERCEPT_BACK_PRESSED = "isInterceptBackPressed";
    public static String UPDATE_TITLE = "updateTitle";
    public static String NO_INTERCEPT_BACK_PRESSED = "noInterceptBackPressed";
    public static String REQ_LOGIN_AGAIN = "reqLoginAgain";
    public static String REQ_REAL_NAME_AUTH = "reqRealNameAuth";
    public static String REQ_USER_INFO = "reqUserInfo";
    public static String GET_TOKEN = "getToken";
    public static String LOAD_SERVICE_INFORMATION_SOURCE = "loadServiceGuideSource";
    /**
     * May be null; then every bridge call does nothing and the two string methods return an empty
     * string.
     */
    private JSCallBack jsCallBack;

    public JSInterface(JSCallBack callBack) {
        this.jsCallBack = callBack;
    }

    @JavascriptInterface
    public void testJs(String test){
        if(jsCallBack != null){
            jsCallBack.jsCallMethod(TEST_JS,test);
        }
    }

    @JavascriptInterface
    public void intoMediateRoom(String info){
        if(jsCallBack != null){
            jsCallBack.jsCallMethod(INTO_MEDIATE_ROOM,info);
        }
    }

    @JavascriptInterface
    public void mediateSign(){
        if(jsCallBack != null){
            // No arguments are passed here, so params is empty, whereas cancelLoadDialog and
            // similar calls pass a single empty string.
            jsCallBack.jsCallMethod(MEDIATE_SIGN);
        }
    }

    @JavascriptInterface
    public void intoMessageDetail(String id){
        if(jsCallBack != null){
            jsCallBack.jsCallMethod(INTO_MESSAGE_DETAIL,id);
        }
    }

    @JavascriptInterface
    public void showLoadDialog(String message){
        if(jsCallBack != null){
            jsCallBack.jsCallMethod(SHOW_LOAD_DIALOG,message);
        }
    }

    @JavascriptInterface
    public void isInterceptBackPressed(boolean isIntercept){
        if(jsCallBack != null){
            // The boolean is boxed to a Boolean to fit the Object varargs.
            jsCallBack.jsCallMethod(IS_INTERCEPT_BACK_PRESSED,isIntercept);
        }
    }

    @JavascriptInterface
    public void cancelLoadDialog(){
        if(jsCallBack != null){
            jsCallBack.jsCallMethod(CANCEL_LOAD_DIALOG,"");
        }
    }

    @JavascriptInterface
    public void updateTitle(String title){
        if(jsCallBack != null){
            jsCallBack.jsCallMethod(UPDATE_TITLE,title);
        }
    }

    @JavascriptInterface
    public void noInterceptBackPressed(){
        if(jsCallBack != null){
            jsCallBack.jsCallMethod(NO_INTERCEPT_BACK_PRESSED,"");
        }
    }

    @JavascriptInterface
    public void reqLoginAgain(){
        if(jsCallBack != null){
            jsCallBack.jsCallMethod(REQ_LOGIN_AGAIN,"");
        }
    }

    @JavascriptInterface
    public void reqRealNameAuth(){
        if(jsCallBack != null){
            jsCallBack.jsCallMethod(REQ_REAL_NAME_AUTH,"");
        }
    }

    @JavascriptInterface
    public String reqUserInfo(){
        if(jsCallBack != null){
            // The callback must return a String or null here; any other type fails the cast.
            return (String) jsCallBack.jsCallMethodReturn(REQ_USER_INFO);
        }
        return "";
    }

    @JavascriptInterface
    public String getToken(){
        if(jsCallBack != null){
            return (String) jsCallBack.jsCallMethodReturn(GET_TOKEN);
        }
        return "";
    }

    @JavascriptInterface
    public void loadServiceGuideSource(){
        if(jsCallBack != null){
            jsCallBack.jsCallMethod(LOAD_SERVICE_INFORMATION_SOURCE);
        }
    }
}

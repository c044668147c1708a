package com.velleren.judicial.notary;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velleren.judicial.AppTestBase;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Notary and expert consultation tests: a demo user signed in as the app's login leaves it (user info with its
 * token cached under "userInfoKey"), screens opened by route or hosted as the app hosts them.
 */
public abstract class NotaryTestBase extends AppTestBase {

    protected static <T> T get(String path, String form, Class<T> type) throws Exception {
        return new Gson().fromJson(post(path, form), type);
    }

    /** Waits for the next activity the app asks for (answers may come first) and starts it as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T openNext() {
        return start(awaitScreen());
    }

    /** The text of the last toast, plain or custom. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return "";
        String s = ShadowToast.getTextOfLatestToast();
        if (s != null && !s.isEmpty()) return s;
        StringBuilder b = new StringBuilder();
        collect(t.getView(), b);
        return b.toString();
    }

    /** Whether the last dialog shown says the text. */
    protected static boolean dialogSays(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && has(d.getWindow().getDecorView(), text);
    }

    private static void collect(View v, StringBuilder b) {
        if (v instanceof TextView) b.append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }
}

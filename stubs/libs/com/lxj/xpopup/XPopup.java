// Stand-in for XPopup (not served): the Builder that configures a popup before it is shown.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean hasShadowBg = true;
        private int animationDuration = 300;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder animationDuration(int millis) {
            animationDuration = millis;
            return this;
        }

        /** Hands this Builder's host and settings to the popup, which show() then puts over the host. */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.configure(context, hasShadowBg, animationDuration);
            return popup;
        }
    }
}

// Stand-in for SCardView (not served): a card with rounded corners and a shadow, here the androidx CardView.
package com.meetsl.scardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class SCardView extends CardView {
    public SCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The shadow's start and end colours (here the outline's spot and ambient shadow colours). */
    public void setCardShadowColor(int startColor, int endColor) {
        setOutlineSpotShadowColor(startColor);
        setOutlineAmbientShadowColor(endColor);
    }
}

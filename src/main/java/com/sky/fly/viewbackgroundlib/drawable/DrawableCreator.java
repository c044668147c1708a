/*
 * Builds a rectangular GradientDrawable for view backgrounds from optional corner, fill and border
 * settings. Builder setters only record values and return the builder for chaining. build() reads
 * those values and creates a new drawable on each call. Corners and fill each have two forms, and
 * build() uses the more specific one when both are set.
 */
package com.sky.fly.viewbackgroundlib.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * 用代码生成控件背景：圆角、填充色(含按下状态)、边框
 */
public class DrawableCreator {

    public static class Builder {
        /**
         * Boxed so that null means unset; build() applies it only when cornerRadii is null.
         */
        private Float cornersRadius;
        private float[] cornerRadii;
        private Integer solidColor;
        private Integer pressedSolidColor;
        private Integer unPressedSolidColor;
        private float strokeWidth;
        private int strokeColor;

        /**
         * 四个角相同的圆角半径(px)
         */
        public Builder setCornersRadius(float cornersRadius) {
            this.cornersRadius = cornersRadius;
            return this;
        }

        public Builder setCornersRadius(int cornersRadius) {
            return setCornersRadius((float) cornersRadius);
        }

        /**
         * 分别设置四个角的圆角半径(px)
         */
        public Builder setCornersRadius(float cornersBottomLeftRadius, float cornersBottomRightRadius,
                                        float cornersTopLeftRadius, float cornersTopRightRadius) {
            // GradientDrawable expects eight values, an x and y radius per corner, ordered
            // top-left, top-right, bottom-right, bottom-left. This method's parameters start with
            // bottom-left, so arguments (1,2,3,4) give {3,3,4,4,2,2,1,1}.
            this.cornerRadii = new float[]{
                    cornersTopLeftRadius, cornersTopLeftRadius,
                    cornersTopRightRadius, cornersTopRightRadius,
                    cornersBottomRightRadius, cornersBottomRightRadius,
                    cornersBottomLeftRadius, cornersBottomLeftRadius};
            return this;
        }

        /**
         * 填充色
         */
        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        /**
         * 按下与未按下时的填充色
         */
        public Builder setPressedSolidColor(int pressedSolidColor, int unPressedSolidColor) {
            // Both colors are stored together, so unPressedSolidColor is non-null whenever
            // pressedSolidColor is, which build() relies on when unboxing them.
            this.pressedSolidColor = pressedSolidColor;
            this.unPressedSolidColor = unPressedSolidColor;
            return this;
        }

        /**
         * 边框宽度(px)
         */
        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setStrokeWidth(int strokeWidth) {
            return setStrokeWidth((float) strokeWidth);
        }

        /**
         * 边框颜色
         */
        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (cornerRadii != null) {
                drawable.setCornerRadii(cornerRadii);
            } else if (cornersRadius != null) {
                drawable.setCornerRadius(cornersRadius);
            }
            // The pressed-state list takes priority over solidColor. Its empty state set matches
            // every state, so it must come after the pressed row.
            if (pressedSolidColor != null) {
                drawable.setColor(new ColorStateList(
                        new int[][]{{android.R.attr.state_pressed}, {}},
                        new int[]{pressedSolidColor, unPressedSolidColor}));
            } else if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            // strokeWidth defaults to 0, so no border is drawn until a positive width is set. The
            // width is rounded to whole pixels (1.5 becomes 2), and an unset strokeColor is 0.
            if (strokeWidth > 0) {
                drawable.setStroke(Math.round(strokeWidth), strokeColor);
            }
            return drawable;
        }
    }
}

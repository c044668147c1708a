/*
 * Formats a byte count as B, KB, MB or GB with two decimals, through a lazily created singleton.
 */
package com.velleren.judicial.utils;

import java.text.DecimalFormat;

public class ByteUtils {
    private ByteUtils() {
    }

    private static class SingletonHolder {
        private static final ByteUtils INSTANCE = new ByteUtils();
    }

    public final static ByteUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public String byteToString(long s) {
        //精确到小数点后两位
        DecimalFormat df = new DecimalFormat("0.00");
        // Integer division picks the largest unit that fits at least once: 1536 gives 1536 / 1024
        // = 1.5, printed as "1.50 KB", while 1023 prints "1023 B".
        if (s / (1024 * 1024 * 1024) >= 1) {
            return df.format((float) s / (1024 * 1024 * 1024)) + " GB";
        } else if (s / (1024 * 1024) >= 1) {
            return df.format((float) s / (1024 * 1024)) + " MB";
        } else if (s / (1024) >= 1) {
            return df.format((float) s / (1024)) + " KB";
        } else {
            return s + " B";
        }
    }
}

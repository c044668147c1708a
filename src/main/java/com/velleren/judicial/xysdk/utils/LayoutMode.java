/*
 * Enumerates three layout modes: speaker, gallery and custom.
 */
package com.velleren.judicial.xysdk.utils;

public enum LayoutMode {

    MODE_SPEAKER, MODE_GALLERY, MODE_CUSTOM
}

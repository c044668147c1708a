// Stand-in for the XYLink video SDK (host SDK, not served): what a content (dual) stream shares.
package com.ainemo.sdk.otf;

public enum ContentType {
    CONTENT_TYPE_SCREEN, CONTENT_TYPE_PICTURE
}

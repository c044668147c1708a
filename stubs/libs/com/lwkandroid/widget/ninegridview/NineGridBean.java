// Stand-in for the lwkandroid NineGridView library (not served): one image of the grid.
package com.lwkandroid.widget.ninegridview;

public class NineGridBean {
    private String id;
    private String originUrl;
    private String thumbUrl;
    /** A new item (true) may be deleted in edit mode; an item already stored (false) may not. */
    private boolean isNew;

    public NineGridBean(String originUrl) {
        this(originUrl, true);
    }

    public NineGridBean(String originUrl, boolean isNew) {
        this(null, originUrl, null, isNew);
    }

    public NineGridBean(String id, String originUrl, String thumbUrl, boolean isNew) {
        this.id = id;
        this.originUrl = originUrl;
        this.thumbUrl = thumbUrl;
        this.isNew = isNew;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    String getThumbUrl() {
        return thumbUrl == null || thumbUrl.isEmpty() ? originUrl : thumbUrl;
    }

    public boolean isNew() {
        return isNew;
    }
}

/*
 * Holds a form's picked images, local file paths and file entries for MediateProcessFileAdapter;
 * setFilesList rebuilds the entries from the paths, while setFileUrlList changes only the entries.
 */
package com.velleren.judicial.mvp.bean;

import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.velleren.judicial.adapter.MediateProcessFileAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请材料：图片（imgList）与文件（filesList 本地路径，fileUrlList 已上传的文件）
 */
public class MaterialBean {
    private List<NineGridBean> imgList = new ArrayList<>();
    private List<String> filesList = new ArrayList<>();
    private List<MediateProcessFileAdapter.FileBean> fileUrlList = new ArrayList<>();

    public List<NineGridBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<NineGridBean> imgList) {
        this.imgList = imgList;
    }

    public List<String> getFilesList() {
        return filesList;
    }

    /** The legacy screens hand their picked paths here; the progress adapter lists them from fileUrlList. */
    public void setFilesList(List<String> filesList) {
        // Stores the caller's list itself, not a copy; a null list is stored and then throws in
        // the loop, leaving the entries empty.
        this.filesList = filesList;
        // Replaced rather than cleared, so a list returned earlier by getFileUrlList keeps its old
        // entries.
        fileUrlList = new ArrayList<>();
        for (String path : filesList) {
            // Paths a and b give [FileBean(a, false), FileBean(b, false)], in path order.
            fileUrlList.add(new MediateProcessFileAdapter.FileBean(path, false));
        }
    }

    public List<MediateProcessFileAdapter.FileBean> getFileUrlList() {
        return fileUrlList;
    }

    public void setFileUrlList(List<MediateProcessFileAdapter.FileBean> fileUrlList) {
        this.fileUrlList = fileUrlList;
    }
}

/*
 * Presenter contract for live lists, recorded lists and playback details; each method takes
 * request headers plus a data map.
 */
package com.velleren.judicial.presenter.interfaces;

import java.util.Map;

public interface IFzxtPresenter {
    //获取直播列表
    void reqFzxtLiveList(Map<String, String> headers, Map<String, Object> data);
    //获取录播列表
    void reqFzxtRecordingList(Map<String, String> headers, Map<String, Object> data);
    //获取播放地址接口
    void reqLiveDetails(Map<String, String> headers, Map<String, Object> data);
}

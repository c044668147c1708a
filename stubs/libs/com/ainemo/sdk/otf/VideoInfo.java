// Stand-in for the XYLink video SDK (host SDK, not served): one participant's video cell.
package com.ainemo.sdk.otf;

public class VideoInfo {
    private final String remoteName;
    private final int participantId;
    private final boolean audioMute;
    private final boolean videoMute;

    public VideoInfo(String remoteName, int participantId, boolean audioMute, boolean videoMute) {
        this.remoteName = remoteName;
        this.participantId = participantId;
        this.audioMute = audioMute;
        this.videoMute = videoMute;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public int getParticipantId() {
        return participantId;
    }

    public boolean isAudioMute() {
        return audioMute;
    }

    public boolean isVideoMute() {
        return videoMute;
    }
}

// Stand-in for the XYLink video SDK (host SDK, not served): the meeting room createMeetingRoom made.
package com.ainemo.sdk.module.rest.model;

public class MeetingRoomResponse {
    private final String meetingNumber;

    public MeetingRoomResponse(String meetingNumber) {
        this.meetingNumber = meetingNumber;
    }

    public String getMeetingNumber() {
        return meetingNumber;
    }

    @Override
    public String toString() {
        return "MeetingRoomResponse{meetingNumber='" + meetingNumber + "'}";
    }
}

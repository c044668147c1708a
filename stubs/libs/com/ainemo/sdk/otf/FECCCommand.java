// Stand-in for the XYLink video SDK (host SDK, not served): far-end camera control commands.
package com.ainemo.sdk.otf;

public enum FECCCommand {
    TURN_LEFT, TURN_RIGHT, TILT_UP, TILT_DOWN, ZOOM_IN, ZOOM_OUT
}

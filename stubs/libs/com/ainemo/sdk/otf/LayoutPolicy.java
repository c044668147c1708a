// Stand-in for the XYLink video SDK (host SDK, not served): the layout policy, asking a LayoutBuilder for the video cells.
package com.ainemo.sdk.otf;

import java.util.List;

public class LayoutPolicy {
    public interface LayoutBuilder {
        List<LayoutElement> compute(LayoutPolicy policy);
    }
}

/*
 * Supplies a layout builder for the SDK's layout policy, whose compute returns null rather than
 * any layout elements.
 */
package com.velleren.judicial.xysdk.utils;

import com.ainemo.sdk.otf.LayoutElement;
import com.ainemo.sdk.otf.LayoutPolicy;

import java.util.List;

public class CustomLayoutBuilder  implements LayoutPolicy.LayoutBuilder {



    @Override
    public List<LayoutElement> compute(LayoutPolicy layoutPolicy) {

        return null;
    }







}

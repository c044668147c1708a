// Stand-in for the XYLink video SDK (host SDK, not served): a type its listeners name.
package com.ainemo.sdk.model;

public class AIParam {
}

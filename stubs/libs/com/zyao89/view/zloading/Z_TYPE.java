// Stand-in for ZLoading (not served): the loading animations; only the spinning circle is used.
package com.zyao89.view.zloading;

public enum Z_TYPE {
    SINGLE_CIRCLE
}

// Stand-in for XUpdate (not served): the failure listener in force until the app sets its own; it logs.
package com.xuexiang.xupdate.listener.impl;

import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

public class DefaultUpdateFailureListener implements OnUpdateFailureListener {
    @Override
    public void onFailure(UpdateError error) {
        Log.e("XUpdate", String.valueOf(error));
    }
}

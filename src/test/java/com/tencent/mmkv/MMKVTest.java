package com.tencent.mmkv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MMKVTest {
    @Test
    public void keepsValuesPerId() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().encode("clickNumDataStatistics", "[1,2]");
        assertEquals("[1,2]", MMKV.defaultMMKV().decodeString("clickNumDataStatistics"));
        assertNull(MMKV.mmkvWithID("other").decodeString("clickNumDataStatistics"));
    }
}

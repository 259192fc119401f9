/*
 * Unit tests for Utils, covering the phone-number check and the split of a configuration entry.
 * They run under Robolectric so that the application instance exists.
 */
package com.android.gupiao2018.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.gupiao2018.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void mobileNumbers() {
        assertTrue(Utils.isMobileNO("13812345678"));
        assertFalse(Utils.isMobileNO("12812345678"));
        assertFalse(Utils.isMobileNO("1381234567"));
        assertFalse(Utils.isMobileNO(""));
    }

    @Test
    public void entriesSplitAtTheirFirstColon() {
        // Only the first colon splits the entry, so the colon before the port stays in the
        // content.
        BaseApplication.getInstance().strData = new String[]{"网址:http://a.example:8080/x"};
        assertEquals("网址", Utils.getContentTitle(0));
        assertEquals("http://a.example:8080/x", Utils.getContent(0));
    }
}

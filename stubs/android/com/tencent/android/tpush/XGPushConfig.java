// Stand-in for Tencent push TPNS (com.tencent.android.tpush): push settings; here only the app icon badge, kept in a
// static field that tests can read.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    public static volatile int badgeNum;

    /**
     * Only zeroes the field; the SDK clears the number shown on the launcher icon.
     */
    public static void resetBadgeNum(Context context) {
        badgeNum = 0;
    }
}

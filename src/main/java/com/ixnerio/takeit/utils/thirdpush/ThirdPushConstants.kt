/*
 * Holds compile-time push configuration, one group per prefix (VIVO, HW, OPPO, XM), each with an
 * app ID, optional key and secret, and a Long business ID.
 */
package com.ixnerio.takeit.utils.thirdpush

object ThirdPushConstants {

    const val VIVO_PUSH_APPID = "YOUR_VIVO_PUSH_APPID"
    const val VIVO_PUSH_APPKEY = "YOUR_VIVO_PUSH_APPKEY"
    const val VIVO_PUSH_BUZID = 21144L

    const val HW_PUSH_APPID = "YOUR_HW_PUSH_APPID"
    const val HW_PUSH_BUZID = 21143L

    const val OPPO_PUSH_APPID = "YOUR_OPPO_PUSH_APPID"
    const val OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY"
    /**
     * OPPO is the only group with a secret; HW carries just an app ID and business ID.
     */
    const val OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET"
    const val OPPO_PUSH_BUZID = 21145L

    const val XM_PUSH_APPID = "YOUR_XM_PUSH_APPID"
    const val XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY"
    const val XM_PUSH_BUZID = 21141L

}

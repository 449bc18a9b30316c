// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): options of initSDK (none are used here).
package com.tencent.imsdk.v2;

/**
 * Empty here, unlike the real class, which offers settings such as the log level.
 */
public class V2TIMSDKConfig {
}

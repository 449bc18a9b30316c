// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): told of each new message the logged-in user receives.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}

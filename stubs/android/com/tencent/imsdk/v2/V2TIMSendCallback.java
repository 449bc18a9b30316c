// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): result of sendMessage, with upload progress.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}

// Stand-in for Tencent push TPNS (com.tencent.android.tpush): a result or message handed to XGPushBaseReceiver (no members are read).
package com.tencent.android.tpush;

public class XGPushTextMessage {
}

// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): the conversation list and the unread total, read from
// the IM cloud of the backend replacement (stubs/backend/backend/Im.java: conversations, unread).
package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    /** One page of C2C conversations, newest last message first; [nextSeq] 0 asks for the first page. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager.call(callback, () -> {
            V2TIMManager im = V2TIMManager.getInstance();
            JsonObject data = im.request("GET", "conversations",
                    new String[]{"nextSeq", String.valueOf(nextSeq), "count", String.valueOf(count)}, null).getAsJsonObject();
            List<V2TIMConversation> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("list")) {
                JsonObject c = e.getAsJsonObject();
                JsonElement last = c.get("lastMessage");
                JsonElement unread = c.get("unreadCount");
                list.add(new V2TIMConversation(V2TIMMessage.str(c, "userID"), V2TIMMessage.str(c, "showName"),
                        V2TIMMessage.str(c, "faceUrl"), unread == null || unread.isJsonNull() ? 0 : unread.getAsInt(),
                        last == null || !last.isJsonObject() ? null : V2TIMMessage.fromJson(last.getAsJsonObject(), im.currentUser())));
            }
            JsonElement next = data.get("nextSeq");
            JsonElement finished = data.get("finished");
            return new V2TIMConversationResult(list, next == null || next.isJsonNull() ? 0 : next.getAsLong(),
                    finished != null && !finished.isJsonNull() && finished.getAsBoolean());
        });
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMManager.call(callback, () -> V2TIMManager.getInstance().request("GET", "unread", null, null).getAsLong());
    }
}

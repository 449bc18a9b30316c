// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): creates, sends and reads C2C messages through the IM
// cloud of the backend replacement (stubs/backend/backend/Im.java: send, upload, history, markRead) and hands the messages that
// V2TIMManager polls to the advanced message listeners.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class V2TIMMessageManager {
    private static final AtomicLong LOCAL_IDS = new AtomicLong();
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    boolean hasListeners() {
        return !listeners.isEmpty();
    }

    void deliver(V2TIMMessage msg) {
        for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(msg);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = local(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        m.textElem = new V2TIMTextElem(text);
        return m;
    }

    /** The local file at [imagePath] is uploaded to the IM cloud when the message is sent. */
    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = local(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        m.imageElem = new V2TIMImageElem(imagePath);
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage m = local(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.customElem = new V2TIMCustomElem(data, description, extension);
        return m;
    }

    private static V2TIMMessage local(int elemType) {
        V2TIMMessage m = new V2TIMMessage();
        // IDs are "local-" plus a process-wide counter. After a successful send, update()
        // overwrites msgID with the cloud's ID, so the ID sendMessage returned no longer equals
        // getMsgID. In the real SDK, the returned ID stays the message's ID.
        m.msgID = "local-" + LOCAL_IDS.incrementAndGet();
        m.elemType = elemType;
        m.sender = V2TIMManager.getInstance().currentUser();
        m.self = true;
        m.timestamp = System.currentTimeMillis() / 1000;
        return m;
    }

    /**
     * Sends [message] to the user [receiver] (C2C only; [groupID], [priority] and [onlineUserOnly] are not used).
     * On success the same message object carries the ID, sequence and time the IM cloud gave it.
     * Returns the message's local ID.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        if (message == null) {
            V2TIMManager.post(() -> { if (callback != null) callback.onError(6017, "message is null"); });
            return null;
        }
        String localID = message.msgID;
        // Only onSuccess or onError reach the callback: onProgress is never called, even for
        // images, whereas the real SDK reports upload progress.
        V2TIMManager.call(callback, () -> {
            V2TIMManager im = V2TIMManager.getInstance();
            JsonObject body = new JsonObject();
            body.addProperty("receiver", receiver);
            body.addProperty("elemType", message.elemType);
            switch (message.elemType) {
                case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                    body.addProperty("text", message.textElem.getText());
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE: {
                    // A null path becomes an empty one, so reading it fails and the send ends with
                    // error 6017.
                    File file = new File(message.imageElem.path == null ? "" : message.imageElem.path);
                    byte[] bytes;
                    try {
                        bytes = Files.readAllBytes(file.toPath());
                    } catch (IOException e) {
                        throw new V2TIMManager.ImError(6017, "cannot read image " + file + ": " + e.getMessage());
                    }
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getPath(), bounds);
                    body.addProperty("imageUrl", im.upload(bytes, file.getName()));
                    body.addProperty("imageWidth", Math.max(bounds.outWidth, 0));
                    body.addProperty("imageHeight", Math.max(bounds.outHeight, 0));
                    break;
                }
                case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                    body.addProperty("customData", V2TIMMessage.base64(message.customElem.getData()));
                    body.addProperty("customDesc", message.customElem.getDescription());
                    body.addProperty("customExt", V2TIMMessage.base64(message.customElem.getExtension()));
                    break;
                default:
                    throw new V2TIMManager.ImError(6017, "unsupported element type " + message.elemType);
            }
            if (offlinePushInfo != null) {
                body.addProperty("pushTitle", offlinePushInfo.getTitle());
                body.addProperty("pushDesc", offlinePushInfo.getDesc());
                body.addProperty("pushExt", V2TIMMessage.base64(offlinePushInfo.getExt()));
            }
            JsonElement sent = im.request("POST", "send", null, body);
            JsonObject o = sent.getAsJsonObject();
            // The IM cloud may not echo the image size it was given.
            if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE && !o.has("imageWidth")) {
                o.add("imageWidth", body.get("imageWidth"));
                o.add("imageHeight", body.get("imageHeight"));
            }
            message.update(o, im.currentUser());
            return message;
        });
        return localID;
    }

    /**
     * One page of the C2C history with [userID], newest first: the [count] messages before [lastMsg], or the newest
     * ones when [lastMsg] is null.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.call(callback, () -> {
            V2TIMManager im = V2TIMManager.getInstance();
            String[] query = lastMsg == null
                    ? new String[]{"peer", userID, "count", String.valueOf(count)}
                    : new String[]{"peer", userID, "count", String.valueOf(count), "beforeSeq", String.valueOf(lastMsg.seq)};
            JsonElement data = im.request("GET", "history", query, null);
            List<V2TIMMessage> list = new ArrayList<>();
            if (data != null && data.isJsonArray()) {
                for (JsonElement e : (JsonArray) data) list.add(V2TIMMessage.fromJson(e.getAsJsonObject(), im.currentUser()));
            }
            return list;
        });
    }

    /** Marks every message from [userID] to the logged-in user as read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager.call(callback == null ? null : new V2TIMValueCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        }, () -> {
            JsonObject body = new JsonObject();
            body.addProperty("peer", userID);
            return V2TIMManager.getInstance().request("POST", "markRead", null, body);
        });
    }
}

// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): a C2C message as the IM cloud of the backend
// replacement stores it (stubs/backend/backend/Im.java), with its text, image or custom element.
package com.tencent.imsdk.v2;

import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Only text, custom and image elements are modelled. Any other elemType from the cloud leaves all
 * three element getters null.
 */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    String msgID;
    long seq;
    String sender;
    String userID;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMTextElem textElem;
    V2TIMImageElem imageElem;
    V2TIMCustomElem customElem;
    long timestamp;
    String nickName;
    String faceUrl;
    boolean self;
    boolean read;

    V2TIMMessage() {
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The peer of this C2C message. */
    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRead() {
        return read;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    /** Reads a message of the IM cloud protocol, seen by [me]. */
    static V2TIMMessage fromJson(JsonObject o, String me) {
        V2TIMMessage m = new V2TIMMessage();
        m.update(o, me);
        return m;
    }

    void update(JsonObject o, String me) {
        msgID = str(o, "msgID");
        seq = o.has("seq") && !o.get("seq").isJsonNull() ? o.get("seq").getAsLong() : 0;
        sender = str(o, "sender");
        self = sender != null && sender.equals(me);
        userID = self ? str(o, "receiver") : sender;
        elemType = o.has("elemType") && !o.get("elemType").isJsonNull() ? o.get("elemType").getAsInt() : V2TIM_ELEM_TYPE_NONE;
        timestamp = o.has("timestamp") && !o.get("timestamp").isJsonNull() ? o.get("timestamp").getAsLong() : 0;
        nickName = str(o, "nickName");
        faceUrl = str(o, "faceUrl");
        read = o.has("read") && !o.get("read").isJsonNull() && o.get("read").getAsBoolean();
        textElem = null;
        imageElem = null;
        customElem = null;
        switch (elemType) {
            case V2TIM_ELEM_TYPE_TEXT:
                textElem = new V2TIMTextElem(str(o, "text"));
                break;
            case V2TIM_ELEM_TYPE_IMAGE:
                imageElem = new V2TIMImageElem(str(o, "imageUrl"), integer(o, "imageWidth"), integer(o, "imageHeight"));
                break;
            case V2TIM_ELEM_TYPE_CUSTOM:
                customElem = new V2TIMCustomElem(bytes(o, "customData"), str(o, "customDesc"), bytes(o, "customExt"));
                break;
            default:
                break;
        }
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int integer(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static byte[] bytes(JsonObject o, String name) {
        String s = str(o, name);
        return s == null ? null : Base64.decode(s, Base64.NO_WRAP);
    }

    static String base64(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}

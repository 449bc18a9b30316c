// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): a C2C conversation (one per peer) of the IM cloud.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final String userID;
    private final String showName;
    private final String faceUrl;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String userID, String showName, String faceUrl, int unreadCount, V2TIMMessage lastMessage) {
        this.userID = userID;
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public String getUserID() {
        return userID;
    }

    /** Only C2C conversations exist here. */
    public String getGroupID() {
        return null;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}

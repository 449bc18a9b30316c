// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): a user's profile as the IM cloud's `users` call gives it.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private String userID;
    private String nickName;
    private String faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}

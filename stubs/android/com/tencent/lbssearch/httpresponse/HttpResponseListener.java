// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch): receives a search answer, on the main thread.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T extends BaseObject> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}

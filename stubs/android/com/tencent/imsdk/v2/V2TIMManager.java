// Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): the manager entry point. All state is kept on the
// backend replacement's IM cloud (protocol in stubs/backend/backend/Im.java), reached over HTTP at the base URL in the system property
// `takeit.imcloud.url`. Network calls run on a background thread; callbacks are delivered on the main thread.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Login posts to the IM cloud, seeds lastSeq from the newest stored message, then starts a
 * one-second poll that hands later messages to the message manager. Every call runs on one shared
 * worker thread, so requests go out one at a time. Messages arrive only through this polling,
 * unlike the real SDK, which receives them over its own connection.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final ExecutorService CALLS = Executors.newSingleThreadExecutor(r -> daemon(r, "imsdk-call"));
    private static final ScheduledExecutorService POLL = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "imsdk-poll"));

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private volatile int loginStatus = V2TIM_STATUS_LOGOUT;
    private volatile String loginUser;
    private volatile String userSig;
    private volatile long lastSeq;
    private ScheduledFuture<?> polling;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /** Nothing to set up locally: the connection to the IM cloud is reported as made. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) l.onConnecting();
            for (V2TIMSDKListener l : sdkListeners) l.onConnectSuccess();
        });
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginStatus = V2TIM_STATUS_LOGINING;
        JsonObject body = new JsonObject();
        body.addProperty("userID", userID);
        body.addProperty("userSig", userSig);
        CALLS.execute(() -> {
            try {
                request("POST", "login", null, body);
                this.loginUser = userID;
                this.userSig = userSig;
                // Only messages that arrive after the login are new: start after the newest one stored now.
                JsonElement page = request("GET", "conversations", new String[]{"nextSeq", "0", "count", "1"}, null);
                lastSeq = 0;
                for (JsonElement c : page.getAsJsonObject().getAsJsonArray("list")) {
                    JsonElement last = c.getAsJsonObject().get("lastMessage");
                    if (last != null && last.isJsonObject()) lastSeq = Math.max(lastSeq, last.getAsJsonObject().get("seq").getAsLong());
                }
                loginStatus = V2TIM_STATUS_LOGINED;
                startPolling();
                post(() -> { if (callback != null) callback.onSuccess(); });
            } catch (ImError e) {
                loginStatus = V2TIM_STATUS_LOGOUT;
                post(() -> { if (callback != null) callback.onError(e.code, e.desc); });
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        // Only local state is cleared and onSuccess always follows; unlike the real SDK, nothing
        // is sent to the server to end the session.
        CALLS.execute(() -> {
            stopPolling();
            loginStatus = V2TIM_STATUS_LOGOUT;
            loginUser = null;
            userSig = null;
            post(() -> { if (callback != null) callback.onSuccess(); });
        });
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        String ids = userIDList == null ? "" : String.join(",", userIDList);
        call(callback, () -> {
            List<V2TIMUserFullInfo> users = GSON.fromJson(
                    request("GET", "users", new String[]{"ids", ids}, null), new TypeToken<List<V2TIMUserFullInfo>>() {}.getType());
            if (users == null || users.isEmpty()) throw new ImError(6017, "no such user: " + ids);
            return users;
        });
    }

    // ---- shared plumbing of the stand-in (package-private) ----

    interface Call<T> {
        T run() throws ImError;
    }

    static final class ImError extends Exception {
        final int code;
        final String desc;

        ImError(int code, String desc) {
            super(code + " " + desc);
            this.code = code;
            this.desc = desc;
        }
    }

    /** Runs [call] off the main thread and answers [callback] on the main thread. */
    static <T> void call(V2TIMValueCallback<T> callback, Call<T> call) {
        CALLS.execute(() -> {
            try {
                T value = call.run();
                post(() -> { if (callback != null) callback.onSuccess(value); });
            } catch (ImError e) {
                post(() -> { if (callback != null) callback.onError(e.code, e.desc); });
            }
        });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    String currentUser() {
        return loginUser;
    }

    /**
     * Sends one call of the IM cloud protocol and returns its `data`. [query] holds name/value pairs; the login's
     * userID/userSig go into the query of a GET and into the JSON body of a POST (every call but `users`).
     */
    JsonElement request(String method, String path, String[] query, JsonObject body) throws ImError {
        boolean signed = !"users".equals(path) && !"login".equals(path);
        String user = loginUser, sig = userSig;
        if (signed && user == null) throw new ImError(6014, "not logged in");
        RequestBody requestBody = null;
        if ("POST".equals(method)) {
            JsonObject json = body == null ? new JsonObject() : body;
            if (signed) {
                json.addProperty("userID", user);
                json.addProperty("userSig", sig);
            }
            requestBody = RequestBody.create(GSON.toJson(json), JSON);
        } else if (signed) {
            query = concat(new String[]{"userID", user, "userSig", sig}, query);
        }
        return send(method, path, query, requestBody);
    }

    /** `upload`: the raw bytes go in the body, the login and the file name in the query; returns the file's URL. */
    String upload(byte[] bytes, String name) throws ImError {
        String user = loginUser, sig = userSig;
        if (user == null) throw new ImError(6014, "not logged in");
        JsonElement url = send("POST", "upload", new String[]{"userID", user, "userSig", sig, "name", name},
                RequestBody.create(bytes, MediaType.get("application/octet-stream")));
        return url == null || url.isJsonNull() ? null : url.getAsString();
    }

    private static String[] concat(String[] a, String[] b) {
        if (b == null) return a;
        String[] r = new String[a.length + b.length];
        System.arraycopy(a, 0, r, 0, a.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    private JsonElement send(String method, String path, String[] query, RequestBody body) throws ImError {
        String base = System.getProperty("takeit.imcloud.url");
        if (base == null || base.isEmpty()) throw new ImError(6017, "takeit.imcloud.url is not set");
        HttpUrl url = HttpUrl.parse(base.endsWith("/") ? base : base + "/");
        if (url == null) throw new ImError(6017, "bad takeit.imcloud.url: " + base);
        HttpUrl.Builder b = url.newBuilder().addPathSegments(path);
        if (query != null) for (int i = 0; i + 1 < query.length; i += 2) {
            if (query[i + 1] != null) b.addQueryParameter(query[i], query[i + 1]);
        }
        Request.Builder rb = new Request.Builder().url(b.build());
        if ("POST".equals(method)) rb.post(body == null ? RequestBody.create(new byte[0], null) : body);
        try (Response response = HTTP.newCall(rb.build()).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            JsonObject reply;
            try {
                reply = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ImError(response.code() == 200 ? 6017 : response.code(), "bad reply: " + text);
            }
            int code = reply.has("code") ? reply.get("code").getAsInt() : -1;
            if (code != 0) {
                JsonElement desc = reply.get("desc");
                throw new ImError(code, desc == null || desc.isJsonNull() ? "" : desc.getAsString());
            }
            return reply.get("data");
        } catch (java.io.IOException e) {
            throw new ImError(6012, "network: " + e.getMessage());
        }
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    private synchronized void startPolling() {
        if (polling != null) polling.cancel(false);
        polling = POLL.scheduleWithFixedDelay(this::pollOnce, 1, 1, TimeUnit.SECONDS);
    }

    private synchronized void stopPolling() {
        if (polling != null) polling.cancel(false);
        polling = null;
    }

    private void pollOnce() {
        // While no message listener is added, this returns early and lastSeq stays put, so
        // messages that arrived meanwhile are delivered once a listener appears.
        if (loginStatus != V2TIM_STATUS_LOGINED || !MESSAGE_MANAGER.hasListeners()) return;
        try {
            JsonElement data = request("GET", "poll", new String[]{"afterSeq", String.valueOf(lastSeq)}, null);
            if (data == null || !data.isJsonArray()) return;
            for (JsonElement e : data.getAsJsonArray()) {
                V2TIMMessage msg = V2TIMMessage.fromJson(e.getAsJsonObject(), loginUser);
                lastSeq = Math.max(lastSeq, msg.seq);
                post(() -> MESSAGE_MANAGER.deliver(msg));
            }
        } catch (ImError | RuntimeException e) {
            // the next tick tries again
        }
    }
}

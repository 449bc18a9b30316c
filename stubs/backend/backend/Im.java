// Stand-in for the IM cloud that the TakeIt app's chat uses (protocol in this file), served under
// /imcloud/ by Backend: per-account conversations, messages and unread counts; userSigs come from the app
// API im/genUserSig.
package backend;

import com.google.gson.*;

import java.util.*;

import static backend.Backend.*;

/**
 * All chat state is held in static fields that reset() rebuilds from the seeded imMessages, which
 * are sorted by time so that seq follows time. handle() answers users without any check. Every
 * other call needs a userSig issued for userID, and all calls but login also need an earlier
 * login.
 */
final class Im {
    static final Map<String, Set<String>> sigs = new HashMap<>(); // imAccount -> userSigs issued by im/genUserSig
    private static final Set<String> online = new HashSet<>();
    private static final List<JsonObject> msgs = new ArrayList<>();
    private static long seq;

    static void reset() {
        sigs.clear(); online.clear(); msgs.clear(); seq = 0;
        List<JsonObject> seed = list("imMessages");
        seed.sort(Comparator.comparing(m -> str(m, "time")));
        for (JsonObject m : seed) {
            JsonObject msg = message(str(m, "sender"), m, epoch(str(m, "time")));
            msg.addProperty("read", m.has("read") && m.get("read").getAsBoolean());
            msgs.add(msg);
        }
    }

    static Object handle(String path, Req r) {
        if (path.equals("users")) {
            JsonArray a = new JsonArray();
            for (String id : Objects.toString(r.s("ids"), "").split(",")) { JsonObject u = user(id.trim()); if (u != null) a.add(u); }
            return a;
        }
        String me = r.s("userID"), sig = r.s("userSig");
        if (me == null || sig == null || !sigs.getOrDefault(me, Set.of()).contains(sig)) throw new Fail(70001, "userSig missing or invalid");
        if (path.equals("login")) { online.add(me); return null; }
        if (!online.contains(me)) throw new Fail(6014, "not logged in");
        switch (path) {
            case "conversations": {
                Map<String, JsonObject> last = new LinkedHashMap<>();
                for (int i = msgs.size() - 1; i >= 0; i--) {
                    JsonObject m = msgs.get(i);
                    String peer = me.equals(str(m, "sender")) ? str(m, "receiver") : me.equals(str(m, "receiver")) ? str(m, "sender") : null;
                    if (peer != null) last.putIfAbsent(peer, m);
                }
                List<String> peers = new ArrayList<>(last.keySet());
                // Conversations are ordered by their newest message, and nextSeq is an index into
                // that list: with 7 peers, nextSeq 5 and count 50, peers 5 and 6 come back with
                // nextSeq 7 and finished true.
                int from = Math.max(0, r.i("nextSeq", 0)), count = Math.max(1, r.i("count", 50)), to = Math.min(peers.size(), from + count);
                JsonArray list = new JsonArray();
                for (String peer : peers.subList(Math.min(from, to), to)) {
                    JsonObject u = user(peer), c = new JsonObject();
                    c.addProperty("userID", peer);
                    c.addProperty("showName", u == null ? peer : str(u, "nickName"));
                    c.addProperty("faceUrl", str(u, "faceUrl"));
                    c.addProperty("unreadCount", msgs.stream().filter(m -> unreadFor(m, me) && peer.equals(str(m, "sender"))).count());
                    c.add("lastMessage", last.get(peer));
                    list.add(c);
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                o.addProperty("nextSeq", to);
                o.addProperty("finished", to >= peers.size());
                return o;
            }
            case "history": {
                String peer = need(r, "peer");
                Integer before = r.i("beforeSeq");
                int count = Math.max(1, r.i("count", 20));
                JsonArray a = new JsonArray();
                // The walk goes from newest to oldest, so results come newest first, and beforeSeq
                // excludes its own seq and every later one.
                for (int i = msgs.size() - 1; i >= 0 && a.size() < count; i--) {
                    JsonObject m = msgs.get(i);
                    boolean between = me.equals(str(m, "sender")) && peer.equals(str(m, "receiver")) || peer.equals(str(m, "sender")) && me.equals(str(m, "receiver"));
                    if (between && (before == null || m.get("seq").getAsLong() < before)) a.add(m);
                }
                return a;
            }
            case "send": {
                need(r, "receiver");
                int type = r.i("elemType", 0);
                if (type < 1 || type > 3) throw new Fail(6017, "bad parameter: elemType");
                if (type == 1 && r.s("text") == null || type == 3 && r.s("imageUrl") == null) throw new Fail(6017, "bad parameter: empty message");
                JsonObject m = message(me, r.json == null ? new JsonObject() : r.json, System.currentTimeMillis() / 1000);
                m.addProperty("read", false);
                msgs.add(m);
                return m;
            }
            case "markRead": {
                String peer = need(r, "peer");
                for (JsonObject m : msgs) if (peer.equals(str(m, "sender")) && me.equals(str(m, "receiver"))) m.addProperty("read", true);
                return null;
            }
            case "unread": return msgs.stream().filter(m -> unreadFor(m, me)).count();
            case "poll": {
                long after = r.i("afterSeq", 0);
                // Every message to me with a seq above afterSeq is returned, whether read or not,
                // oldest first.
                return msgs.stream().filter(m -> me.equals(str(m, "receiver")) && m.get("seq").getAsLong() > after)
                        .collect(JsonArray::new, JsonArray::add, JsonArray::addAll);
            }
            case "upload": {
                String name = Objects.toString(r.s("name"), "file").replaceAll("[^A-Za-z0-9._-]", "_");
                if (r.body.length == 0) throw new Fail(6017, "bad parameter: empty body");
                String key = "im/" + me + "/" + hex(6) + "_" + name;
                files.put(key, r.body);
                return host() + "/files/" + key;
            }
            default: throw new Fail(6017, "unknown call: " + path);
        }
    }

    private static boolean unreadFor(JsonObject m, String me) { return me.equals(str(m, "receiver")) && !m.get("read").getAsBoolean(); }
    private static String need(Req r, String k) { String v = r.s(k); if (v == null || v.isBlank()) throw new Fail(6017, "bad parameter: " + k); return v; }

    /** A message in the protocol's shape; seq, msgID, timestamp and sender's name/face are set here. */
    private static JsonObject message(String sender, JsonObject src, long time) {
        JsonObject m = new JsonObject(), u = user(sender);
        m.addProperty("msgID", "m" + (++seq));
        m.addProperty("seq", seq);
        m.addProperty("sender", sender);
        m.add("receiver", src.get("receiver"));
        m.addProperty("elemType", num(src, "elemType", 1));
        for (String k : List.of("text", "imageUrl", "imageWidth", "imageHeight", "customData", "customDesc", "customExt", "pushTitle", "pushDesc", "pushExt"))
            m.add(k, src.has(k) ? src.get(k) : JsonNull.INSTANCE);
        m.addProperty("timestamp", time);
        m.addProperty("nickName", u == null ? sender : str(u, "nickName"));
        m.addProperty("faceUrl", str(u, "faceUrl"));
        return m;
    }

    /** {userID, nickName, faceUrl} of a seller (owner or staff), buyer or platform account; null when unknown. */
    static JsonObject user(String id) {
        JsonObject s = find("sellers", "imAccount", id), b = find("buyers", "imAccount", id), p = find("imUsers", "userID", id), o = new JsonObject();
        if (s == null && b == null && p == null) return null;
        o.addProperty("userID", id);
        if (s != null) {
            JsonObject shop = find("sellers", "id", num(s, "masterId", s.get("id").getAsInt()));
            o.addProperty("nickName", str(s, "name"));
            o.addProperty("faceUrl", str(shop == null ? s : shop, "logo"));
        } else if (b != null) {
            o.addProperty("nickName", str(b, "name"));
            o.addProperty("faceUrl", str(b, "logo"));
        } else {
            o.addProperty("nickName", str(p, "nickName"));
            o.addProperty("faceUrl", str(p, "faceUrl"));
        }
        return o;
    }

    private Im() { }
}

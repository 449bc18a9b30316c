// Stand-in for the TakeIt app's backend server (the REST API under /api/ that ApiService calls), for the
// IM cloud (/imcloud/, see Im.java) and for the OSS upload host (/files/). Local runs and tests only:
// in-memory state loaded from data.json at each start, served on 127.0.0.1.
package backend;

import com.google.gson.*;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RND = new SecureRandom();
    static final String OSS_KEY_ID = "local-access-id", OSS_SECRET = "local-oss-secret";

    private static HttpServer server;
    private static ExecutorService pool;
    static JsonObject db;                                    // the whole state (data.json shape)
    static final Map<String, byte[]> files = new HashMap<>(); // /files/<key>
    static final Map<String, String> codes = new HashMap<>(); // phone -> last SMS code
    static final Map<String, String> tokens = new HashMap<>(); // token -> phone
    static final Set<String> stsTokens = new HashSet<>();     // oss/acs security tokens

    /** An error answer: code and message go into the envelope (or IM reply). */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
        Fail(String msg) { this(500, msg); }
    }

    /** One request: query, form and JSON-body parameters in one place. */
    static final class Req {
        String method, path; byte[] body; String contentType, token;
        final Map<String, String> q = new HashMap<>();
        JsonObject json;
        String s(String k) {
            if (q.containsKey(k)) return q.get(k);
            if (json != null && json.has(k) && !json.get(k).isJsonNull())
                return json.get(k).isJsonPrimitive() ? json.get(k).getAsString() : json.get(k).toString();
            return null;
        }
        Integer i(String k) { String v = s(k); if (v == null || v.isBlank()) return null;
            try { return (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { throw new Fail(400, "参数错误: " + k); } }
        Double d(String k) { String v = s(k); if (v == null || v.isBlank()) return null;
            try { return Double.parseDouble(v.trim()); } catch (NumberFormatException e) { throw new Fail(400, "参数错误: " + k); } }
        int i(String k, int def) { Integer v = i(k); return v == null ? def : v; }
        String need(String k) { String v = s(k); if (v == null || v.isBlank()) throw new Fail(400, "缺少参数: " + k); return v; }
    }

    // ---- entry points ----
    public static synchronized void start(int port) throws IOException {
        if (server != null) stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", Backend::dispatch);
        pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.start();
        load();
    }
    public static int port() { return server.getAddress().getPort(); }
    public static String host() { return "http://127.0.0.1:" + port(); }
    public static String apiUrl() { return host() + "/api/"; }
    public static String imUrl() { return host() + "/imcloud/"; }
    public static synchronized void stop() {
        if (server != null) { server.stop(0); pool.shutdownNow(); server = null; }
    }
    public static String smsCode(String phone) { synchronized (Backend.class) { return codes.get(phone); } }
    /** A userSig for [imAccount] as im/genUserSig issues one: tests act as a buyer on the IM cloud with it. */
    public static String imUserSig(String imAccount) {
        synchronized (Backend.class) { String sig = hex(24); Im.sigs.computeIfAbsent(imAccount, k -> new HashSet<>()).add(sig); return sig; }
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("TakeIt backend stand-in: API " + apiUrl() + "  IM " + imUrl() + "  files " + host() + "/files/");
        Thread.currentThread().join();
    }

    // ---- state ----
    private static synchronized void load() throws IOException {
        Path p = Path.of(System.getProperty("takeit.backend.data", "stubs/backend/data.json"));
        if (!Files.exists(p)) p = Path.of("data.json");
        String text = Files.readString(p, StandardCharsets.UTF_8).replace("{host}", host());
        db = JsonParser.parseString(text).getAsJsonObject();
        relTimes(db);
        files.clear(); codes.clear(); tokens.clear(); stsTokens.clear();
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("files").entrySet()) {
            String v = e.getValue().getAsString();
            files.put(e.getKey(), v.startsWith("png:") ? png(v.substring(4)) : v.getBytes(StandardCharsets.UTF_8));
        }
        Im.reset();
    }

    private static final Pattern REL = Pattern.compile("@([+-]?\\d+)([smhd])");
    /** "@-2d", "@+30m", "@-90s" in data.json become times relative to the start ("yyyy-MM-dd HH:mm:ss"). */
    private static void relTimes(JsonElement e) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            JsonElement v = en.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                Matcher m = REL.matcher(v.getAsString());
                if (m.matches()) {
                    long n = Long.parseLong(m.group(1)) * switch (m.group(2)) { case "m" -> 60; case "h" -> 3600; case "d" -> 86400; default -> 1; };
                    en.setValue(new JsonPrimitive(LocalDateTime.now().plusSeconds(n).format(TIME)));
                }
            } else relTimes(v);
        }
        else if (e.isJsonArray()) for (JsonElement v : e.getAsJsonArray()) relTimes(v);
    }

    static String now() { return LocalDateTime.now().format(TIME); }
    static long epoch(String time) { return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toEpochSecond(); }
    static String hex(int bytes) { byte[] b = new byte[bytes]; RND.nextBytes(b); return HexFormat.of().formatHex(b); }

    static List<JsonObject> list(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(name)) l.add(e.getAsJsonObject());
        return l;
    }
    static JsonObject find(String name, String field, Object value) {
        for (JsonObject o : list(name)) if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) return o;
        return null;
    }
    static int nextId(String name) {
        int max = 0;
        for (JsonObject o : list(name)) if (o.has("id")) max = Math.max(max, o.get("id").getAsInt());
        return max + 1;
    }
    static String str(JsonObject o, String k) { return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString(); }
    static int num(JsonObject o, String k, int def) { return o == null || !o.has(k) || o.get(k).isJsonNull() ? def : o.get(k).getAsInt(); }
    static double dbl(JsonObject o, String k) { return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsDouble(); }

    static JsonObject page(List<JsonObject> all, Req r) {
        int no = Math.max(1, r.i("pageNo", 1)), size = Math.max(1, r.i("pageSize", 10));
        JsonArray rec = new JsonArray();
        for (int k = (no - 1) * size; k < Math.min(all.size(), no * size); k++) rec.add(all.get(k));
        JsonObject o = new JsonObject();
        o.add("records", rec);
        o.addProperty("total", all.size());
        o.addProperty("size", size);
        o.addProperty("current", no);
        o.addProperty("pages", (all.size() + size - 1) / size);
        o.addProperty("searchCount", true);
        o.addProperty("hitCount", false);
        return o;
    }

    // ---- HTTP ----
    private static void dispatch(HttpExchange ex) throws IOException {
        int status = 200; String type = "application/json;charset=utf-8"; byte[] out;
        try (ex) {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath();
            r.body = ex.getRequestBody().readAllBytes();
            r.contentType = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
            r.token = ex.getRequestHeaders().getFirst("X-Access-Token");
            parseForm(ex.getRequestURI().getRawQuery(), r.q);
            String text = new String(r.body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) { try { r.json = JsonParser.parseString(text).getAsJsonObject(); } catch (JsonParseException ignored) { } }
            else if (!text.isEmpty() && !r.contentType.startsWith("multipart/") && r.path.startsWith("/api/")) parseForm(text, r.q);
            try {
                synchronized (Backend.class) {
                    if (r.path.startsWith("/api/")) {
                        Object res = Api.handle(r.path.substring(5), r);
                        if (res instanceof byte[] b) { out = b; type = "image/png"; }
                        else out = envelope(true, 200, "操作成功", res);
                    } else if (r.path.startsWith("/imcloud/")) {
                        out = GSON.toJson(imReply(0, "ok", Im.handle(r.path.substring(9), r))).getBytes(StandardCharsets.UTF_8);
                    } else if (r.path.startsWith("/files/")) {
                        String key = URLDecoder.decode(r.path.substring(7), StandardCharsets.UTF_8);
                        if (r.method.equals("GET") || r.method.equals("HEAD")) {
                            out = files.get(key);
                            if (out == null) { status = 404; out = new byte[0]; } else type = mime(key);
                        } else { status = ossUpload(key, r, ex); out = new byte[0]; }
                    } else { status = 404; out = "not found".getBytes(StandardCharsets.UTF_8); }
                }
            } catch (Fail f) {
                if (r.path.startsWith("/imcloud/")) out = GSON.toJson(imReply(f.code, f.getMessage(), null)).getBytes(StandardCharsets.UTF_8);
                else if (r.path.startsWith("/files/")) { status = f.code; out = f.getMessage().getBytes(StandardCharsets.UTF_8); }
                else out = envelope(false, f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                out = envelope(false, 500, "服务器错误: " + e, null);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 || r.method.equals("HEAD") ? -1 : out.length);
            if (out.length > 0 && !r.method.equals("HEAD")) ex.getResponseBody().write(out);
        }
    }

    private static byte[] envelope(boolean ok, int code, String msg, Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", ok);
        o.addProperty("code", code);
        o.addProperty("message", msg);
        o.add("result", result instanceof JsonElement j ? j : GSON.toJsonTree(result));
        o.addProperty("timestamp", System.currentTimeMillis());
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }
    private static JsonObject imReply(int code, String desc, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("desc", desc);
        o.add("data", data instanceof JsonElement j ? j : GSON.toJsonTree(data));
        return o;
    }
    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }
    static String mime(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".mp4")) return "video/mp4";
        if (k.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    // ---- OSS stand-in: policy/signature issued by oss/policy (Api), form upload (POST) or STS PUT ----
    static String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(OSS_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static int ossUpload(String pathKey, Req r, HttpExchange ex) {
        if (r.method.equals("PUT")) {
            // Real OSS authenticates an STS PUT with a signed Authorization header built from the
            // temporary key pair, alongside x-oss-security-token. This stub checks only that the
            // token header is one it issued. It reads no Authorization header and checks no
            // signature.
            if (!stsTokens.contains(ex.getRequestHeaders().getFirst("x-oss-security-token"))) throw new Fail(403, "InvalidSecurityToken");
            files.put(safeKey(pathKey), r.body);
            return 200;
        }
        if (!r.method.equals("POST") || !r.contentType.startsWith("multipart/form-data")) throw new Fail(405, "MethodNotAllowed");
        // The parts are read in whatever order they arrive. OSS form upload requires the file
        // field to come last in the form, but this stub accepts it anywhere.
        Map<String, byte[]> f = multipart(r.body, r.contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        String key = text(f, "key"), policy = text(f, "policy"), sig = text(f, "signature");
        if (key == null || policy == null || sig == null || f.get("file") == null) throw new Fail(400, "InvalidArgument");
        if (!OSS_KEY_ID.equals(text(f, "OSSAccessKeyId")) || !sign(policy).equals(sig)) throw new Fail(403, "SignatureDoesNotMatch");
        JsonObject pol = JsonParser.parseString(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8)).getAsJsonObject();
        if (java.time.Instant.parse(pol.get("expiration").getAsString()).isBefore(java.time.Instant.now())) throw new Fail(403, "Policy expired");
        // Only array conditions of type "starts-with" are enforced, and always against the object
        // key, whatever field the condition names. OSS itself also enforces the other policy
        // conditions, such as content-length-range and eq, and rejects an upload that breaks any
        // of them.
        for (JsonElement c : pol.getAsJsonArray("conditions"))
            if (c.isJsonArray() && c.getAsJsonArray().get(0).getAsString().equals("starts-with") && !key.startsWith(c.getAsJsonArray().get(2).getAsString()))
                throw new Fail(403, "AccessDenied: key outside dir");
        files.put(safeKey(key), f.get("file"));
        String st = text(f, "success_action_status");
        // Any number sent in success_action_status becomes the response status, with an empty
        // body, and a non-numeric value ends as the 500 error envelope. OSS itself accepts only
        // 200, 201 or 204, falls back to 204 for other values, and answers 201 with an XML body.
        return st == null ? 204 : Integer.parseInt(st);
    }
    private static String safeKey(String key) {
        if (key.isEmpty() || key.contains("..") || key.startsWith("/")) throw new Fail(400, "InvalidObjectName");
        return key;
    }
    private static String text(Map<String, byte[]> f, String k) { byte[] b = f.get(k); return b == null ? null : new String(b, StandardCharsets.UTF_8); }

    /** Minimal multipart/form-data reader: field name -> content bytes. */
    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (m.find()) parts.put(m.group(1), Arrays.copyOfRange(body, headEnd + 4, next - 2));
            pos = next;
        }
        return parts;
    }
    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- images ----
    static byte[] png(BufferedImage img) {
        try { ByteArrayOutputStream bo = new ByteArrayOutputStream(); ImageIO.write(img, "png", bo); return bo.toByteArray(); }
        catch (IOException e) { throw new IllegalStateException(e); }
    }
    /** A small solid-colour PNG ("RRGGBB") for seeded image URLs. */
    static byte[] png(String rgb) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Integer.parseInt(rgb, 16)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        return png(img);
    }
    /** QR code PNG of the text (ZXing). */
    static byte[] qr(String content) {
        try {
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            return png(img);
        } catch (WriterException e) { throw new Fail("二维码生成失败: " + e.getMessage()); }
    }
}

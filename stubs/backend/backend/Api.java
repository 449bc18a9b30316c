// Stand-in for the TakeIt app's backend server: the REST endpoints of ApiService (paths under /api/),
// answered from the in-memory state of Backend (loaded from data.json) and the request.
package backend;

import com.google.gson.*;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.Backend.*;

final class Api {
    private static final Set<String> PUBLIC = Set.of("seller/sendLoginCode", "seller/login", "system/appVersion/getFirst",
            "system/place/list", "system/sysConfig/getByType", "cat/breedPedia/listByCat", "cat/breedPedia/listBreedPedia",
            "cat/breedPedia/getBreedPedia", "insure/product/list", "insure/hospital/list");
    /** Calls allowed with a token whose phone has no shop yet (registration and its uploads). */
    private static final Set<String> PHONE_ONLY = Set.of("seller/register", "oss/policy", "oss/acs");

    /** Staff-permission code (sysConfig staff_permission) that a staff account needs for a call; -1 = shop owner only. */
    private static final Map<String, Integer> PERMISSION = Map.of("seller/cat/savePrice", 0, "seller/cat/order/editAmount", 1,
            "seller/cat/afterSale/agree", 2, "seller/cat/downSale", 3, "seller/account/withdraw", 4, "seller/staff/save", -1,
            "seller/staff/delete", -1, "seller/staff/list", -1, "seller/mine/editAvatar", -1, "catStore/bankCard/bindingBankCard", 4);

    static Object handle(String path, Req r) {
        String phone = r.token == null ? null : tokens.get(r.token);
        JsonObject me = phone == null ? null : find("sellers", "account", phone);
        if (me != null && num(me, "isDisable", 0) == 1) me = null;
        if (!PUBLIC.contains(path) && (phone == null || me == null && !PHONE_ONLY.contains(path)))
            throw new Fail(202, "登录已失效，请重新登录");
        JsonObject shop = me == null ? null : owner(me);
        int sid = shop == null ? -1 : shop.get("id").getAsInt();
        Integer perm = PERMISSION.get(path);
        if (perm != null && me != shop && (perm < 0 || !Arrays.asList(Objects.toString(str(me, "permission"), "").split(",")).contains(String.valueOf(perm))))
            throw new Fail(403, "没有权限");
        expireOrders();
        switch (path) {
            // ---- login, registration, account ----
            case "seller/sendLoginCode": {
                String p = r.need("phone");
                if (!p.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
                String code = String.format("%06d", RND.nextInt(1_000_000));
                codes.put(p, code);
                // The code is only printed to the server log here, not texted to the phone as a
                // login-code service does.
                System.out.println("[backend] SMS code for " + p + ": " + code);
                return true;
            }
            case "seller/login": {
                String acc = r.need("account");
                if (codes.get(acc) == null || !codes.get(acc).equals(r.s("code"))) throw new Fail("验证码错误");
                JsonObject u = find("sellers", "account", acc);
                if (u != null && num(u, "isDisable", 0) == 1) throw new Fail("该账号已被停用，请联系店主");
                String token = hex(16);
                tokens.put(token, acc);
                return login(token, u);
            }
            case "seller/register": {
                if (me != null || find("sellers", "account", phone) != null) throw new Fail("该手机号已注册");
                r.need("name");
                int id = nextId("sellers");
                JsonObject u = new JsonObject();
                u.addProperty("id", id);
                u.addProperty("masterId", id);
                u.addProperty("imAccount", "shop_" + id);
                u.addProperty("code", "TK" + id);
                u.addProperty("createTime", now());
                copyRegist(r, u);
                u.addProperty("account", phone);
                u.addProperty("auditState", 1);
                db.getAsJsonArray("sellers").add(u);
                return login(r.token, u);
            }
            case "seller/edit": {
                if (me != shop) throw new Fail("仅店主可修改店铺资料");
                copyRegist(r, me);
                me.addProperty("account", phone);
                me.addProperty("auditState", 1);
                me.add("auditReason", JsonNull.INSTANCE);
                return login(r.token, me);
            }
            case "seller/current": return userBean(me);
            case "seller/getUserInfo": {
                Integer id = r.i("userId");
                JsonObject u = find("sellers", "id", id);
                if (u == null) u = find("buyers", "id", id);
                if (u == null) throw new Fail("用户不存在");
                JsonObject b = userBean(u.has("account") ? u : null);
                if (b == null) b = u;
                return pick(b, "id", "imAccount", "logo", "name");
            }
            case "seller/mine/editAvatar": {
                shop.addProperty("logo", r.need("logo"));
                return userBean(me);
            }
            case "im/genUserSig": {
                // The sig is random hex; a real Tencent IM UserSig is signed with the app's secret
                // key and checked by Tencent's servers.
                String acc = imAccount(me), sig = hex(24);
                Im.sigs.computeIfAbsent(acc, k -> new HashSet<>()).add(sig);
                JsonObject o = new JsonObject();
                o.addProperty("appId", 1400000001);
                o.addProperty("imAccount", acc);
                o.addProperty("userSig", sig);
                return o;
            }
            // ---- system, config, places, versions ----
            case "system/appVersion/getFirst": {
                Integer type = r.i("type");
                return list("appVersions").stream().filter(v -> type == null || num(v, "type", 0) == type)
                        .max(Comparator.comparingInt(v -> num(v, "buildCode", 0))).orElse(null);
            }
            case "system/place/list": return db.get("places");
            case "system/sysConfig/getByType": {
                String type = r.need("type");
                JsonElement v = db.getAsJsonObject("sysConfig").get(type);
                if (v == null) throw new Fail("配置不存在: " + type);
                JsonObject o = new JsonObject();
                o.addProperty("type", type);
                o.addProperty("val", v.isJsonPrimitive() ? v.getAsString() : GSON.toJson(v));
                return o;
            }
            case "oss/policy": {
                String dir = "upload/" + (shop != null ? "shop" + sid : "phone" + phone) + "/";
                long expire = Instant.now().getEpochSecond() + 1800;
                JsonObject pol = new JsonObject();
                pol.addProperty("expiration", Instant.ofEpochSecond(expire).toString());
                JsonArray cond = new JsonArray(), sw = new JsonArray();
                sw.add("starts-with"); sw.add("$key"); sw.add(dir);
                cond.add(sw);
                pol.add("conditions", cond);
                String policy = Base64.getEncoder().encodeToString(GSON.toJson(pol).getBytes(StandardCharsets.UTF_8));
                JsonObject o = new JsonObject();
                o.addProperty("accessid", OSS_KEY_ID);
                o.addProperty("dir", dir);
                o.addProperty("expire", String.valueOf(expire));
                o.addProperty("host", host() + "/files/");
                o.addProperty("policy", policy);
                o.addProperty("signature", sign(policy));
                return o;
            }
            case "oss/acs": {
                String st = hex(24);
                stsTokens.add(st);
                JsonObject o = new JsonObject();
                o.addProperty("accessKeyId", "STS." + hex(8));
                o.addProperty("accessKeySecret", hex(16));
                o.addProperty("expiration", Instant.now().plusSeconds(3600).toString());
                o.addProperty("securityToken", st);
                return o;
            }
            // ---- breeds and cats ----
            case "cat/breedPedia/listByCat": {
                Integer level = r.i("level");
                Set<String> names = list("cats").stream().filter(Api::listed).filter(c -> level == null || num(c, "level", 0) == level)
                        .map(c -> str(c, "breed")).collect(Collectors.toSet());
                return list("breeds").stream().filter(b -> names.contains(str(b, "breed"))).collect(toArray());
            }
            case "cat/breedPedia/listBreedPedia": {
                List<JsonObject> l = list("breeds");
                if (r.i("shuffle", 0) == 1) Collections.shuffle(l, RND);
                else l.sort(Comparator.comparing(b -> str(b, "firstPinyin")));
                return page(l, r);
            }
            case "cat/breedPedia/getBreedPedia": return need(find("breeds", "id", r.i("id")), "品种不存在");
            case "seller/cat/list":
                return page(cats(sid, r, Api::listed), r);
            case "seller/cat/listByManage": {
                Integer st = r.i("state");
                return page(cats(sid, r, c -> st == null || (st == 0) == listed(c)), r);
            }
            case "seller/cat/detail": {
                JsonObject c = catView(myCat(sid, r.i("catInfoId")));
                JsonObject o = list("orders").stream().filter(x -> num(x, "catInfoId", 0) == num(c, "id", 0) && num(x, "delFlag", 0) == 0)
                        .max(Comparator.comparing(x -> str(x, "createTime"))).orElse(null);
                c.add("orderVo", o == null ? JsonNull.INSTANCE : orderView(o));
                return c;
            }
            case "seller/cat/savePrice": {
                JsonObject c = myCat(sid, r.i("id"));
                Integer price = r.i("price");
                if (price == null || price <= 0) throw new Fail("售价不能为空");
                if (price < dbl(c, "minPrice")) throw new Fail("售价不能低于最低价¥" + (int) dbl(c, "minPrice"));
                c.addProperty("price", (double) price);
                return true;
            }
            case "seller/cat/downSale": {
                Integer down = r.i("downSale");
                if (down == null || down < 0 || down > 1) throw new Fail("参数错误: downSale");
                if (r.json == null || !r.json.has("idsList") || r.json.getAsJsonArray("idsList").isEmpty()) throw new Fail("请选择猫咪");
                List<JsonObject> cs = new ArrayList<>();
                for (JsonElement id : r.json.getAsJsonArray("idsList")) cs.add(myCat(sid, (int) id.getAsDouble()));
                for (JsonObject c : cs) if (down == 0 && num(c, "downSale", 0) == 1) throw new Fail("平台已下架，暂时无法进行上架操作");
                for (JsonObject c : cs) c.addProperty("state", down);
                return true;
            }
            case "seller/cat/getQrCode":
                return qr("pages/cat/detail?catId=" + myCat(sid, r.i("catInfoId")).get("id").getAsInt() + "&visitStaffId=" + me.get("id").getAsInt());
            case "seller/mine/getQrCode":
                return qr("pages/main/index?visitStaffId=" + me.get("id").getAsInt());
            case "seller/cat/purchase/add": {
                Integer n = r.i("num");
                if (r.s("breed") == null || r.s("breed").isBlank() || n == null || n <= 0) throw new Fail("请填写品种和数量");
                JsonObject p = new JsonObject();
                p.addProperty("id", nextId("purchases"));
                p.addProperty("sellerId", sid);
                p.addProperty("createId", me.get("id").getAsInt());
                for (String k : List.of("age", "breed", "num", "price", "sex")) p.add(k, r.json == null || !r.json.has(k) ? JsonNull.INSTANCE : r.json.get(k));
                p.addProperty("createTime", now());
                db.getAsJsonArray("purchases").add(p);
                return true;
            }
            case "seller/home": {
                JsonObject o = new JsonObject();
                List<JsonObject> mine = list("cats").stream().filter(c -> num(c, "sellerId", 0) == sid && listed(c)).map(Api::catView).collect(Collectors.toList());
                Set<String> names = mine.stream().map(c -> str(c, "breed")).collect(Collectors.toSet());
                o.add("breedList", list("breeds").stream().filter(b -> names.contains(str(b, "breed"))).collect(toArray()));
                o.add("catDiamondList", mine.stream().filter(c -> num(c, "level", 0) == 3).collect(toArray()));
                o.add("catRecommendList", mine.stream().filter(c -> num(c, "isRecommend", 0) == 1).collect(toArray()));
                o.add("catStarList", mine.stream().filter(c -> num(c, "level", 0) == 1).collect(toArray()));
                return o;
            }
            // ---- orders ----
            case "seller/cat/order/list": {
                Integer st = r.i("orderState");
                String kw = r.s("keyword");
                return page(orders(sid).stream().filter(o -> st == null || num(o, "orderState", -1) == st)
                        .map(Api::orderView).filter(o -> kw == null || kw.isBlank() || (str(o, "orderNumber") + "|" + str(o, "catInfoTitle") + "|"
                                + (o.get("buyer").isJsonObject() ? str(o.getAsJsonObject("buyer"), "name") : "")).contains(kw.trim())).collect(Collectors.toList()), r);
            }
            case "seller/cat/order/getDetail": return orderView(myOrder(sid, r.i("orderId")));
            case "seller/cat/order/stat": {
                JsonObject o = new JsonObject();
                o.addProperty("toPay", orders(sid).stream().filter(x -> num(x, "orderState", -1) == 1).count());
                o.addProperty("toDeliver", orders(sid).stream().filter(x -> num(x, "orderState", -1) == 2).count());
                o.addProperty("toReceipt", orders(sid).stream().filter(x -> num(x, "orderState", -1) == 3).count());
                return o;
            }
            case "seller/cat/order/cancel": {
                JsonObject o = myOrder(sid, r.i("id"));
                if (num(o, "orderState", -1) != 1) throw new Fail("当前订单状态不可取消");
                o.addProperty("orderState", 0);
                o.addProperty("cancelTime", now());
                o.addProperty("cancelRemark", "卖家取消订单");
                o.addProperty("isAutoCancel", 0);
                return true;
            }
            case "seller/cat/order/delete": {
                JsonObject o = myOrder(sid, r.i("id"));
                int st = num(o, "orderState", -1);
                if (st != 0 && st != 8) throw new Fail("只能删除已关闭的订单");
                o.addProperty("delFlag", 1);
                return true;
            }
            case "seller/cat/order/editAmount": {
                JsonObject o = myOrder(sid, r.i("id"));
                Double amount = r.d("payAmount");
                if (num(o, "orderState", -1) != 1) throw new Fail("当前订单状态不可修改价格");
                if (amount == null || amount <= 0) throw new Fail("请输入正确的金额");
                o.addProperty("profit", dbl(o, "profit") + amount - dbl(o, "payAmount"));
                o.addProperty("payAmount", amount);
                return true;
            }
            // ---- after-sale ----
            case "seller/cat/afterSale/list":
                return page(list("afterSales").stream().filter(a -> num(a, "sellerId", 0) == sid)
                        .sorted(Comparator.comparing((JsonObject a) -> str(a, "createTime")).reversed()).map(Api::afterSaleView).collect(Collectors.toList()), r);
            case "seller/cat/afterSale/getDetail": return afterSaleView(myAfterSale(sid, r.s("id")));
            case "seller/cat/afterSale/agree": {
                JsonObject a = myAfterSale(sid, r.s("id"));
                Integer agree = r.i("agree");
                if (agree == null || agree < 0 || agree > 1) throw new Fail("参数错误: agree");
                if (num(a, "subState", 0) != 1) throw new Fail("该售后申请已处理");
                if (agree == 1) {
                    a.addProperty("subState", num(a, "type", 1) == 2 ? 8 : 12); // return goods first, else wait for the refund
                    a.addProperty("refund", dbl(a, "amount"));
                } else {
                    a.addProperty("subState", 2);
                    a.addProperty("sellerOpReason", r.s("sellerOpReason"));
                }
                return true;
            }
            // ---- account, bank card ----
            case "seller/account/get": {
                JsonObject acc = account(sid), o = new JsonObject();
                o.addProperty("amount", dbl(acc, "amount"));
                o.addProperty("hasPassword", acc.has("hasPassword") && acc.get("hasPassword").getAsBoolean());
                return o;
            }
            case "seller/account/withdraw": {
                JsonObject acc = account(sid), card = find("bankCards", "catStoreId", sid);
                double amount = dbl(acc, "amount");
                if (card == null || !Objects.equals(r.i("bankCardId"), num(card, "id", -1))) throw new Fail("请先绑定银行卡");
                if (amount <= 0) throw new Fail("可提现余额不足");
                acc.addProperty("amount", 0.0);
                String no = str(card, "cardNumber");
                JsonObject b = new JsonObject();
                b.addProperty("id", nextId("bills"));
                b.addProperty("catStoreId", sid);
                b.addProperty("type", 8);
                b.addProperty("amount", -amount);
                b.addProperty("balance", 0.0);
                b.addProperty("fee", 0.0);
                b.addProperty("createTime", now());
                b.addProperty("remark", str(card, "cardName") + "(" + (no == null ? "" : no.substring(Math.max(0, no.length() - 4))) + ")");
                b.addProperty("withdrawalId", nextId("bills"));
                b.addProperty("withdrawState", 1);
                db.getAsJsonArray("bills").add(b);
                return true;
            }
            case "seller/account/detailList": {
                String m = r.s("month") == null ? "" : r.s("month").replaceAll("\\D+", "-").replaceAll("-$", "");
                String prefix = m.matches("\\d{4}-\\d{1,2}") ? m.substring(0, 5) + String.format("%02d", Integer.parseInt(m.substring(5))) : "";
                return page(bills(sid).stream().filter(b -> str(b, "createTime").startsWith(prefix)).collect(Collectors.toList()), r);
            }
            case "seller/account/detail": {
                JsonObject b = need(bills(sid).stream().filter(x -> Objects.equals(num(x, "id", -1), r.i("id"))).findFirst().orElse(null), "账单不存在").deepCopy();
                JsonObject o = find("orders", "id", num(b, "orderId", -1));
                if (o != null) {
                    b.addProperty("orderNumber", str(o, "orderNumber"));
                    b.addProperty("catInfoId", num(o, "catInfoId", 0));
                    b.addProperty("catName", str(find("cats", "id", num(o, "catInfoId", 0)), "title"));
                }
                return b;
            }
            case "seller/account/stat": {
                JsonObject o = new JsonObject();
                o.addProperty("income", bills(sid).stream().mapToDouble(b -> Math.max(0, dbl(b, "amount"))).sum());
                o.addProperty("withdrawal", bills(sid).stream().filter(b -> num(b, "type", 0) == 8).mapToDouble(b -> -dbl(b, "amount")).sum());
                return o;
            }
            case "catStore/bankCard/getStoreBankCard": return find("bankCards", "catStoreId", sid); // null when no card is bound
            case "catStore/bankCard/listBankCard":
                return list("banks").stream().sorted(Comparator.comparingInt(b -> num(b, "sort", 0))).collect(toArray());
            case "catStore/bankCard/bindingBankCard": {
                String no = r.need("cardNumber").replace(" ", "");
                if (!no.matches("\\d{12,19}")) throw new Fail("银行卡号格式不正确");
                JsonObject old = find("bankCards", "catStoreId", sid), c = new JsonObject();
                int id = old != null ? old.get("id").getAsInt() : nextId("bankCards");
                if (old != null) db.getAsJsonArray("bankCards").remove(old);
                JsonObject bank = r.s("cardId") == null ? null : find("banks", "cardId", r.s("cardId"));
                c.addProperty("id", id);
                c.addProperty("catStoreId", sid);
                c.addProperty("isBinding", 1);
                for (String k : List.of("cardHost", "cardId", "cardName", "cardSubName", "city", "idCard", "province")) c.addProperty(k, r.s(k));
                if (r.s("cardName") == null && bank != null) c.addProperty("cardName", str(bank, "cardName"));
                c.addProperty("cardNumber", no);
                db.getAsJsonArray("bankCards").add(c);
                return id;
            }
            // ---- staff ----
            case "seller/staff/list":
                return list("sellers").stream().filter(s -> isStaffOf(s, sid)).map(Api::staffBean).collect(toArray());
            case "seller/staff/save": {
                Integer id = r.i("id");
                JsonObject s = id == null ? null : find("sellers", "id", id);
                if (id != null && (s == null || !isStaffOf(s, sid))) throw new Fail("员工不存在");
                String acc = r.s("account") == null ? str(s, "account") : r.s("account").trim();
                if (acc == null || !acc.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
                if (s == null || !acc.equals(str(s, "account"))) {
                    if (find("sellers", "account", acc) != null) throw new Fail("该手机号已被使用");
                    if (codes.get(acc) == null || !codes.get(acc).equals(r.s("validCode"))) throw new Fail("验证码错误");
                }
                if (s == null) {
                    if (r.s("name") == null || r.s("name").isBlank()) throw new Fail("请输入员工姓名");
                    s = new JsonObject();
                    int nid = nextId("sellers");
                    s.addProperty("id", nid);
                    s.addProperty("masterId", sid);
                    s.addProperty("imAccount", "staff_" + nid);
                    s.addProperty("isDisable", 0);
                    s.addProperty("createTime", now());
                    db.getAsJsonArray("sellers").add(s);
                }
                s.addProperty("account", acc);
                if (r.s("name") != null) s.addProperty("name", r.s("name"));
                if (r.s("permission") != null) s.addProperty("permission", r.s("permission"));
                if (r.i("isDisable") != null) s.addProperty("isDisable", r.i("isDisable") == 1 ? 1 : 0);
                return staffBean(s);
            }
            case "seller/staff/delete": {
                JsonObject s = find("sellers", "id", r.i("id"));
                if (s == null || !isStaffOf(s, sid)) throw new Fail("员工不存在");
                db.getAsJsonArray("sellers").remove(s);
                return true;
            }
            // ---- data centre, mine ----
            case "seller/mine/userView": {
                Map<Integer, String> last = new HashMap<>();
                for (JsonObject v : visits(sid, r)) last.merge(num(v, "userId", 0), str(v, "time"), (a, b) -> a.compareTo(b) > 0 ? a : b);
                return last.entrySet().stream().sorted(Map.Entry.<Integer, String>comparingByValue().reversed()).map(e -> {
                    JsonObject b = find("buyers", "id", e.getKey()), o = new JsonObject();
                    o.addProperty("userId", e.getKey());
                    o.addProperty("name", str(b, "name"));
                    o.addProperty("logo", str(b, "logo"));
                    o.addProperty("lastTime", e.getValue());
                    return o;
                }).collect(toArray());
            }
            case "seller/mine/catView": {
                Map<Integer, List<JsonObject>> byCat = visits(sid, r).stream().filter(v -> num(v, "catInfoId", 0) > 0)
                        .collect(Collectors.groupingBy(v -> num(v, "catInfoId", 0)));
                return byCat.entrySet().stream().map(e -> {
                    JsonObject c = find("cats", "id", e.getKey()), o = new JsonObject();
                    o.addProperty("catInfoId", e.getKey());
                    o.addProperty("title", str(c, "title"));
                    o.addProperty("mainImage", str(c, "mainImage"));
                    o.addProperty("pageView", e.getValue().size());
                    o.addProperty("userView", e.getValue().stream().map(v -> num(v, "userId", 0)).distinct().count());
                    o.addProperty("lastTime", e.getValue().stream().map(v -> str(v, "time")).max(String::compareTo).orElse(null));
                    return o;
                }).sorted(Comparator.comparing((JsonObject o) -> o.get("pageView").getAsInt()).reversed()).collect(toArray());
            }
            case "seller/mine/orderStat": {
                String from = day(r.s("startDate"), "0000-00-00"), to = day(r.s("endDate"), "9999-99-99");
                List<JsonObject> paid = paidOrders(sid).stream().filter(o -> inRange(str(o, "createTime"), from, to)).collect(Collectors.toList());
                JsonObject o = new JsonObject();
                o.addProperty("orderCount", paid.size());
                o.addProperty("orderAmount", paid.stream().mapToDouble(x -> dbl(x, "payAmount")).sum());
                o.addProperty("money", paid.stream().mapToDouble(x -> dbl(x, "profit")).sum());
                o.addProperty("catCount", paid.stream().map(x -> num(x, "catInfoId", 0)).distinct().count());
                o.addProperty("clientCount", visits(sid, r).stream().map(v -> num(v, "userId", 0)).distinct().count());
                return o;
            }
            case "seller/mine/stat": {
                List<JsonObject> paid = paidOrders(sid);
                JsonObject o = new JsonObject();
                o.addProperty("clientCount", list("visits").stream().filter(v -> num(v, "sellerId", 0) == sid).map(v -> num(v, "userId", 0)).distinct().count());
                o.addProperty("orderCount", paid.size());
                o.addProperty("orderAmount", paid.stream().mapToDouble(x -> dbl(x, "payAmount")).sum());
                o.addProperty("curMoney", dbl(account(sid), "amount"));
                o.addProperty("wishMoney", paid.stream().filter(x -> num(x, "orderState", 0) != 4).mapToDouble(x -> dbl(x, "profit")).sum());
                o.addProperty("totalMoney", bills(sid).stream().mapToDouble(b -> Math.max(0, dbl(b, "amount"))).sum());
                return o;
            }
            // ---- inner messages ----
            case "seller/innerMsg/stat": {
                JsonObject o = new JsonObject();
                for (int type = 1; type <= 2; type++) {
                    List<JsonObject> l = msgs(sid, type);
                    o.addProperty(type == 1 ? "sysCount" : "orderCount", l.stream().filter(m -> num(m, "isRead", 0) == 0).count());
                    o.add(type == 1 ? "sysMsg" : "orderMsg", l.isEmpty() ? JsonNull.INSTANCE : msgView(l.get(0)));
                }
                return o;
            }
            case "seller/innerMsg/list": {
                List<JsonObject> l = msgs(sid, r.i("type", 1));
                JsonObject p = page(l.stream().map(Api::msgView).collect(Collectors.toList()), r);
                int no = Math.max(1, r.i("pageNo", 1)), size = Math.max(1, r.i("pageSize", 10));
                for (int k = (no - 1) * size; k < Math.min(l.size(), no * size); k++) l.get(k).addProperty("isRead", 1);
                return p;
            }
            // ---- insurance ----
            case "insure/product/list":
                return list("insureProducts").stream().filter(p -> num(p, "isDisable", 0) == 0).collect(toArray());
            case "insure/hospital/list": {
                String name = r.s("name"), city = r.s("city"), prov = r.s("province");
                Double lat = r.d("latitude"), lng = r.d("longitude");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject h : list("hospitals")) {
                    if (name != null && !name.isBlank() && !str(h, "hospitalName").contains(name.trim())) continue;
                    if (city != null && !city.isBlank() && !city.equals(str(h, "city"))) continue;
                    if (prov != null && !prov.isBlank() && !prov.equals(str(h, "province"))) continue;
                    JsonObject o = h.deepCopy();
                    if (lat != null && lng != null) o.addProperty("distance", Math.round(meters(lat, lng, dbl(h, "latitude"), dbl(h, "longitude"))));
                    l.add(o);
                }
                if (lat != null && lng != null) l.sort(Comparator.comparingLong(o -> o.get("distance").getAsLong()));
                return page(l, r);
            }
            default: throw new Fail(404, "接口不存在: " + path);
        }
    }

    // ---- helpers ----
    private static java.util.stream.Collector<JsonObject, JsonArray, JsonArray> toArray() {
        return java.util.stream.Collector.of(JsonArray::new, JsonArray::add, (a, b) -> { a.addAll(b); return a; });
    }
    private static <T> T need(T v, String msg) { if (v == null) throw new Fail(msg); return v; }
    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k) : JsonNull.INSTANCE);
        return o;
    }
    private static JsonObject owner(JsonObject u) {
        int m = num(u, "masterId", u.get("id").getAsInt());
        return m == u.get("id").getAsInt() ? u : find("sellers", "id", m);
    }
    private static boolean isStaffOf(JsonObject s, int sid) { return num(s, "masterId", 0) == sid && num(s, "id", 0) != sid; }
    private static String imAccount(JsonObject u) { return str(u, "imAccount"); }

    /** UserBean of a seller: the owner as stored; staff get their shop's fields with their own id/account/permission. */
    static JsonObject userBean(JsonObject u) {
        if (u == null) return null;
        JsonObject shop = owner(u);
        if (shop == u) { JsonObject o = u.deepCopy(); o.remove("isDisable"); return o; }
        JsonObject o = shop.deepCopy();
        for (String k : List.of("id", "masterId", "account", "imAccount", "permission")) o.add(k, u.has(k) ? u.get(k) : JsonNull.INSTANCE);
        o.addProperty("masterName", str(shop, "masterName"));
        return o;
    }
    private static JsonObject staffBean(JsonObject s) { return pick(s, "id", "account", "name", "permission", "isDisable"); }
    private static JsonObject login(String token, JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("user", u == null ? JsonNull.INSTANCE : userBean(u));
        return o;
    }
    private static void copyRegist(Req r, JsonObject u) {
        for (String k : List.of("businessLicense", "city", "contactAddress", "contactTel", "description", "idCardBack", "idCardFront",
                "logo", "name", "province", "storeImage", "storeVideo", "masterName"))
            if (r.s(k) != null) u.addProperty(k, r.s(k));
        for (String k : List.of("latitude", "longitude")) if (r.d(k) != null) u.addProperty(k, r.d(k));
        if (r.i("sellerType") != null) u.addProperty("sellerType", r.i("sellerType"));
    }

    private static boolean listed(JsonObject c) { return num(c, "state", 0) == 0 && num(c, "downSale", 0) == 0; }
    private static JsonObject catView(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("profit", dbl(c, "price") - dbl(c, "purchasePrice"));
        return o;
    }
    private static JsonObject myCat(int sid, Integer id) {
        JsonObject c = find("cats", "id", id);
        if (c == null || num(c, "sellerId", 0) != sid) throw new Fail("猫咪不存在");
        return c;
    }
    private static List<JsonObject> cats(int sid, Req r, Predicate<JsonObject> state) {
        String breed = r.s("breed"), kw = r.s("keyword");
        Integer level = r.i("level"), order = r.i("priceOrder");
        Comparator<JsonObject> cmp = order == null ? Comparator.comparingInt((JsonObject c) -> num(c, "id", 0)).reversed()
                : order == 1 ? Comparator.comparingDouble((JsonObject c) -> dbl(c, "price")).reversed() : Comparator.comparingDouble(c -> dbl(c, "price"));
        return list("cats").stream().filter(c -> num(c, "sellerId", 0) == sid).filter(state)
                .filter(c -> breed == null || breed.isBlank() || breed.equals(str(c, "breed")))
                .filter(c -> level == null || num(c, "level", 0) == level)
                .filter(c -> kw == null || kw.isBlank() || (str(c, "title") + "|" + str(c, "breed") + "|" + str(c, "noCode")).contains(kw.trim()))
                .sorted(cmp).map(Api::catView).collect(Collectors.toList());
    }

    /** Unpaid orders past their deadline close by themselves (state 0, isAutoCancel 1). */
    private static void expireOrders() {
        for (JsonObject o : list("orders"))
            if (num(o, "orderState", -1) == 1 && str(o, "fullPayDeadline") != null && str(o, "fullPayDeadline").compareTo(now()) < 0) {
                o.addProperty("orderState", 0);
                o.addProperty("isAutoCancel", 1);
                o.addProperty("cancelTime", str(o, "fullPayDeadline"));
                o.addProperty("cancelRemark", "超时未支付，订单自动关闭");
            }
    }
    private static List<JsonObject> orders(int sid) {
        return list("orders").stream().filter(o -> num(o, "sellerId", 0) == sid && num(o, "delFlag", 0) == 0)
                .sorted(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed()).collect(Collectors.toList());
    }
    private static List<JsonObject> paidOrders(int sid) {
        return orders(sid).stream().filter(o -> str(o, "fullPayTime") != null && num(o, "orderState", 0) >= 2 && num(o, "orderState", 0) <= 4).collect(Collectors.toList());
    }
    private static JsonObject myOrder(int sid, Integer id) {
        JsonObject o = find("orders", "id", id);
        if (o == null || num(o, "sellerId", 0) != sid || num(o, "delFlag", 0) == 1) throw new Fail("订单不存在");
        return o;
    }
    static JsonObject orderView(JsonObject src) {
        JsonObject o = src.deepCopy(), c = find("cats", "id", num(src, "catInfoId", 0));
        o.add("buyer", buyer(num(src, "userId", 0)));
        o.add("catVo", c == null ? JsonNull.INSTANCE : catView(c));
        o.addProperty("catInfoTitle", str(c, "title"));
        o.addProperty("catInfoImage", str(c, "mainImage"));
        JsonObject a = find("afterSales", "orderId", num(src, "id", 0));
        o.addProperty("afterSaleId", str(a, "id"));
        return o;
    }
    private static JsonElement buyer(int id) {
        JsonObject b = find("buyers", "id", id);
        return b == null ? JsonNull.INSTANCE : pick(b, "id", "imAccount", "logo", "name");
    }
    private static JsonObject myAfterSale(int sid, String id) {
        JsonObject a = find("afterSales", "id", id);
        if (a == null || num(a, "sellerId", 0) != sid) throw new Fail("售后申请不存在");
        return a;
    }
    private static JsonObject afterSaleView(JsonObject src) {
        JsonObject a = src.deepCopy(), c = find("cats", "id", num(src, "catInfoId", 0)), o = find("orders", "id", num(src, "orderId", 0));
        a.add("buyer", buyer(num(src, "userId", 0)));
        a.add("catVo", c == null ? JsonNull.INSTANCE : catView(c));
        a.addProperty("orderNumber", str(o, "orderNumber"));
        return a;
    }
    private static JsonObject account(int sid) {
        JsonObject a = find("accounts", "catStoreId", sid);
        if (a == null) {
            a = new JsonObject();
            a.addProperty("catStoreId", sid);
            a.addProperty("amount", 0.0);
            a.addProperty("hasPassword", false);
            db.getAsJsonArray("accounts").add(a);
        }
        return a;
    }
    private static List<JsonObject> bills(int sid) {
        return list("bills").stream().filter(b -> num(b, "catStoreId", 0) == sid)
                .sorted(Comparator.comparing((JsonObject b) -> str(b, "createTime")).reversed()).collect(Collectors.toList());
    }
    private static String day(String s, String def) { return s == null || s.isBlank() ? def : s.trim().substring(0, Math.min(10, s.trim().length())); }
    private static boolean inRange(String time, String from, String to) {
        String d = time.substring(0, 10);
        return d.compareTo(from) >= 0 && d.compareTo(to) <= 0;
    }
    private static List<JsonObject> visits(int sid, Req r) {
        String from = day(r.s("startDate"), "0000-00-00"), to = day(r.s("endDate"), "9999-99-99");
        return list("visits").stream().filter(v -> num(v, "sellerId", 0) == sid && inRange(str(v, "time"), from, to)).collect(Collectors.toList());
    }
    private static List<JsonObject> msgs(int sid, int type) {
        return list("innerMsgs").stream().filter(m -> num(m, "userId", 0) == sid && num(m, "type", 0) == type)
                .sorted(Comparator.comparing((JsonObject m) -> str(m, "createTime")).reversed()).collect(Collectors.toList());
    }
    private static JsonObject msgView(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.remove("isRead");
        JsonObject order = num(m, "targetType", 0) == 1 ? find("orders", "id", str(m, "targetId")) : null;
        o.add("orderVo", order == null ? JsonNull.INSTANCE : orderView(order));
        return o;
    }
    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Api() { }
}

// Stand-in for the mall backend (not served): a JDK HTTPS server with in-memory state, reached through the JVM's HTTPS proxy setting.
package mall;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.*;

import static java.nio.charset.StandardCharsets.*;

public class MallServer {
    static final String HOST = "https://mall.example";
    static final String[] STATUS = {"", "待付款", "待发货", "待收货", "盒中", "已寄售"};
    /** Signed-in users by token. Payments are settled only by test code, through User.coins and User.paidBoxes. */
    public static final Map<String, User> users = new ConcurrentHashMap<>();
    /** Pending SMS code by mobile; user/mobilelogin accepts it once. */
    public static final Map<String, String> codes = new ConcurrentHashMap<>();
    static final Map<String, User> byMobile = new HashMap<>();
    static final List<JSONObject> cats = new ArrayList<>(), grades = new ArrayList<>(), goods = new ArrayList<>(), bullets = new ArrayList<>();
    static final List<byte[]> uploads = new ArrayList<>();
    static final List<Post> posts = new ArrayList<>();
    static final Map<String, byte[]> pngs = new HashMap<>();
    static final Random rnd = new Random();
    static JSONObject pages;
    static int port, seq;

    public static class User {
        public final int id;
        public final String mobile;
        public String nickname, avatar = HOST + "/img/avatar.png", bio = "";
        /** Gold coins; test code settles a paid recharge by adding its amount here. */
        public int coins;
        /** Category ids of paid, unused box payments; test code settles a paid box by adding its category id; goods/no_gold_coins uses one up. */
        public final List<Integer> paidBoxes = new ArrayList<>();
        public final List<Order> orders = new ArrayList<>();
        public final List<JSONObject> news = new ArrayList<>();
        public final Set<Integer> collected = new LinkedHashSet<>();
        public final Map<String, String> address = new HashMap<>();

        User(int id, String mobile) {
            this.id = id;
            this.mobile = mobile;
            nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
            for (String k : new String[]{"nickname", "mobile", "province", "city", "area", "address"}) address.put(k, "");
        }
    }

    public static class Order {
        public int id, category;
        public String number, status = "4", createtime = now(), express_number = "";
        public JSONObject goods;

        JSONObject json() {
            JSONObject j = pick(goods, "goods_name", "goods_image", "goods_price", "goods_specs");
            j.putAll(o("id", id, "number", number, "status", status, "status_text", STATUS[Integer.parseInt(status)], "num", "1", "createtime", createtime, "express_number", express_number));
            return j;
        }
    }

    static class Post {
        int id, category;
        User author;
        String content, images, createtime = now();
        final Set<User> praisers = new HashSet<>();

        JSONObject json(User u) {
            return o("id", id, "user_id", author.id, "nickname", author.nickname, "avatar", author.avatar, "content", content,
                    "praise_num", praisers.size(), "is_praise", praisers.contains(u), "images", images, "createtime", createtime);
        }
    }

    /** Starts the server once per JVM on a free loopback port, points the HTTPS proxy setting at its tunnel and returns the tunnel's port. */
    public static synchronized int start() throws Exception {
        if (port != 0) return proxy(); // each Robolectric sandbox has its own copy of this class and server
        try (InputStream in = MallServer.class.getResourceAsStream("catalog.json")) {
            JSONObject c = JSON.parseObject(new String(in.readAllBytes(), UTF_8));
            for (Object x : c.getJSONArray("grades")) grades.add(img((JSONObject) x, "icon_image"));
            for (Object x : c.getJSONArray("categories")) cats.add(img((JSONObject) x, "image"));
            for (Object x : c.getJSONArray("goods")) {
                JSONObject g = img((JSONObject) x, "goods_image"), gr = find(grades, g.getIntValue("grade"));
                g.put("icon_image", gr.get("icon_image"));
                g.put("weight", Double.parseDouble(gr.getString("percent").replace("%", "")));
                g.put("goods_link", "http://shop.example/goods/" + g.get("id"));
                goods.add(g);
            }
            for (Object x : c.getJSONArray("bullets")) bullets.add(o("id", bullets.size() + 1, "content", x, "createtime", now(), "updatetime", now()));
            pages = c.getJSONObject("pages");
        }
        InetAddress lo = InetAddress.getLoopbackAddress();
        HttpsServer s = HttpsServer.create(new InetSocketAddress(lo, 0), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(tls()));
        s.createContext("/", MallServer::handle);
        ServerSocket tunnel = new ServerSocket(0, 50, lo);
        Thread t = new Thread(s::start); // the server's thread inherits daemon from this one, so it never holds the JVM open
        t.setDaemon(true);
        t.start();
        t.join();
        daemon(() -> {
            while (true) {
                Socket c = tunnel.accept();
                daemon(() -> connect(c, s.getAddress()));
            }
        });
        port = tunnel.getLocalPort();
        return proxy();
    }

    /** The key pair that the build makes (pom.xml); the tests' JVM trusts it through the same file. */
    static SSLContext tls() throws Exception {
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(KeyStore.getInstance(new File(System.getProperty("javax.net.ssl.trustStore")), pass), pass);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        return tls;
    }

    /** A proxy's CONNECT: reads the request head, answers 200 and then passes bytes both ways to the HTTPS server. */
    static Void connect(Socket c, InetSocketAddress server) throws IOException {
        try (c; Socket s = new Socket(server.getAddress(), server.getPort())) {
            InputStream in = c.getInputStream();
            for (int last = 0; last != 0x0d0a0d0a; ) {
                int b = in.read();
                if (b < 0) return null;
                last = last << 8 | b;
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(ISO_8859_1));
            daemon(() -> {
                in.transferTo(s.getOutputStream());
                s.shutdownOutput();
                return null;
            });
            s.getInputStream().transferTo(c.getOutputStream());
        }
        return null;
    }

    static void daemon(java.util.concurrent.Callable<?> task) {
        Thread t = new Thread(() -> {
            try {
                task.call();
            } catch (Exception ignored) { // a closed connection ends its copy
            }
        });
        t.setDaemon(true);
        t.start();
    }

    static int proxy() {
        System.setProperty("https.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("https.proxyPort", String.valueOf(port));
        System.setProperty("http.nonProxyHosts", "");
        return port;
    }

    static void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "text/html; charset=utf-8", path = ex.getRequestURI().getPath(), ct = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] out;
        try {
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> f = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (ct != null && ct.startsWith("multipart/")) multipart(body, ct.replaceAll(".*boundary=\"?([^\";]+).*", "$1"), p, f);
            else form(new String(body, UTF_8), p);
            synchronized (MallServer.class) {
                int up = path.matches("/uploads/\\d+\\.jpg") ? Integer.parseInt(path.replaceAll("\\D", "")) : 0;
                if (path.startsWith("/api/")) {
                    Object r = api(path.substring(5), p, f, users.get(p.getOrDefault("token", "")));
                    out = (r instanceof String ? (String) r : JSON.toJSONString(r)).getBytes(UTF_8);
                    if (!(r instanceof String)) type = "application/json; charset=utf-8";
                } else if (path.startsWith("/img/")) {
                    out = pngs.computeIfAbsent(path.substring(5).replace(".png", ""), MallServer::png);
                    type = "image/png";
                } else if (up > 0 && up <= uploads.size()) {
                    out = uploads.get(up - 1);
                    type = out.length > 0 && out[0] == (byte) 0x89 ? "image/png" : "image/jpeg";
                } else if (pages.containsKey(path)) out = page(pages.getJSONArray(path).getString(0), pages.getJSONArray(path).getString(1)).getBytes(UTF_8);
                else {
                    code = 404;
                    out = page("404", "页面不存在").getBytes(UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = page("500", String.valueOf(e)).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    static Object api(String a, Map<String, String> p, Map<String, byte[]> f, User u) {
        String mobile = p.getOrDefault("mobile", "").trim(), number = p.getOrDefault("number", "");
        JSONObject cat = find(cats, num(p, "category_id", 0));
        if (a.equals("sms/send")) {
            if (mobile.isEmpty()) return r(0, "请输入手机号", null);
            String c = String.valueOf(1000 + rnd.nextInt(9000));
            codes.put(mobile, c);
            System.out.println("[mall] SMS code for " + mobile + ": " + c);
            return r(1, "发送成功", null);
        }
        if (a.equals("user/mobilelogin")) {
            String c = p.getOrDefault("captcha", "");
            if (mobile.isEmpty() || c.isEmpty() || !c.equals(codes.get(mobile))) return r(0, "验证码不正确", null);
            codes.remove(mobile);
            User n = byMobile.computeIfAbsent(mobile, m -> new User(byMobile.size() + 1, m));
            String token = UUID.randomUUID().toString();
            users.put(token, n);
            return r(1, "登录成功", o("userinfo", o("id", n.id, "user_id", n.id, "nickname", n.nickname, "avatar", n.avatar, "mobile", n.mobile, "token", token)));
        }
        if (a.equals("payment/payment")) // billing stand-in: the page never calls the app's bridge, so nothing gets paid here
            return page("支付", (u == null ? "请先登录" : "1".equals(p.get("type")) ? "充值 ￥" + num(p, "total_amount", 0)
                    : "购买盲盒 " + (cat == null ? "" : cat.getString("nickname"))) + "<br>此环境无法收款，支付未完成。");
        if (u == null) return r(0, "请先登录", null);
        Order ord = u.orders.stream().filter(x -> x.number.equals(number)).findFirst().orElse(null);
        int n = num(p, "num", 1), oid = num(p, "oid", 0), type = num(p, "type", 1);
        List<Object> list = new ArrayList<>();
        if (a.startsWith("goods/") && !a.startsWith("goods/getGoods") && (cat == null || n < 1)) return r(0, "盲盒不存在", null);
        if (a.startsWith("box_order/") && !a.endsWith("List") && ord == null) return r(0, "订单不存在", null);
        switch (a) {
            case "category/getCategoryList":
                return ok(cats);
            case "bullet_chat/getBulletChatList":
                return ok(bullets);
            case "box_grade/getBoxGradeList":
                return ok(grades);
            case "goods/getGoodsList":
                for (JSONObject g : goods) if (cat != null && cat.get("id").equals(g.get("category_id"))) list.add(goodsJson(g, u));
                return ok(page(list, p));
            case "goods/getGoodsDetail": {
                JSONObject g = find(goods, num(p, "id", 0));
                return g == null ? r(0, "商品不存在", null) : ok(pick(g, "id", "goods_name", "goods_image", "goods_price", "goods_specs", "category_id", "goods_link"));
            }
            case "goods/payPrice":
                return ok(o("money", price(cat) * n, "totalPrice", price(cat) * n, "gold_coins", String.valueOf(u.coins)));
            case "goods/drawBlindBox":
                if (u.coins < price(cat) * n) return r(1, "金币不足", null);
                u.coins -= price(cat) * n;
                for (Order x : draw(u, cat, n)) list.add(drawn(x));
                return r(1, "开盒成功", list);
            case "goods/no_gold_coins":
                if (!u.paidBoxes.remove((Integer) cat.getIntValue("id"))) return r(0, "未支付", null);
                return r(1, "开盒成功", drawn(draw(u, cat, n).get(0)));
            case "box_order/getBoxOrderList": {
                int s = num(p, "status", 1);
                for (Order x : u.orders) if (s == 1 || x.status.equals(String.valueOf(s - 1))) list.add(x.json());
                return ok(page(list, p));
            }
            case "box_order/getBoxOrderDetail":
                return ok(ord.json());
            case "box_order/setOrderStatus":
                if (num(p, "status", 0) != 1 || !ord.status.equals("4")) return r(0, "该订单不能发货", null);
                ord.status = "2";
                ord.express_number = "SF" + (10000000 + ord.id);
                return r(1, "发货成功", ord.json());
            case "box_order/sendSellInfo": {
                JSONObject j = pick(ord.goods, "goods_image", "goods_name");
                j.putAll(o("number", ord.number, "goods_num", "1", "total_money", ord.goods.get("goods_price"), "money", ord.goods.get("goods_price"),
                        "category_name", find(cats, ord.category).get("nickname"), "exchange_rate", "0.8", "displace_gold_coins", displace(ord)));
                return ok(j);
            }
            case "box_order/sendSell":
                if (!ord.status.equals("4")) return r(0, "该订单不能寄售", null);
                ord.status = "5";
                u.coins += (int) Math.round(displace(ord));
                return r(1, "寄售成功", o("gold_coins", String.valueOf(u.coins)));
            case "community/addCommunity": {
                if (p.getOrDefault("content", "").isEmpty()) return r(0, "请输入分享内容", null);
                Post x = new Post();
                x.id = posts.size() + 1;
                x.author = u;
                x.content = p.get("content");
                x.images = f.containsKey("files") ? upload(f.get("files")) : "";
                x.category = u.orders.isEmpty() ? cats.get(0).getIntValue("id") : u.orders.get(0).category;
                posts.add(0, x);
                return r(1, "分享成功", x.json(u));
            }
            case "community/getCommunityList": {
                List<Post> ps = new ArrayList<>(posts);
                if (type == 1) ps.sort((x, y) -> y.praisers.size() - x.praisers.size());
                for (Post x : ps) list.add(x.json(u));
                return ok(page(list, p));
            }
            case "community/getCommunityDetail": {
                Post x = post(num(p, "id", 0));
                return x == null ? r(0, "内容不存在", null) : ok(o("goods", x.json(u), "goods_category", pick(find(cats, x.category), "id", "nickname", "image", "price")));
            }
            case "operation/addOperation":
                if (type == 3) {
                    Post x = post(oid);
                    if (x == null) return r(0, "内容不存在", null);
                    if (x.praisers.remove(u)) return r(1, "已取消点赞", null);
                    x.praisers.add(u);
                    news(x.author, 2, x.id, u, u.nickname + " 赞了你的分享");
                    return r(1, "点赞成功", null);
                }
                if (type != 4) return r(0, "操作类型错误", null);
                if (find(goods, oid) == null) return r(0, "商品不存在", null);
                if (u.collected.remove(oid)) return r(1, "已取消收藏", null);
                u.collected.add(oid);
                return r(1, "收藏成功", null);
            case "operation/getHideGoodsList":
                for (int id : u.collected) list.add(goodsJson(find(goods, id), u));
                return ok(list);
            case "news/getNewsList":
                for (JSONObject x : u.news) if (String.valueOf(type).equals(x.get("type"))) list.add(x);
                return ok(page(list, p));
            case "user/my": {
                int praised = 0;
                for (Post x : posts) if (x.author == u) praised += x.praisers.size();
                return ok(o("id", u.id, "mobile", u.mobile, "nickname", u.nickname, "avatar", u.avatar, "gold_coins", String.valueOf(u.coins),
                        "discount_num", 0, "goods_count", u.orders.size(), "praise_num", praised));
            }
            case "user/getUserInfo":
                return ok(o("id", u.id, "avatar", u.avatar, "nickname", u.nickname, "bio", u.bio));
            case "user/editUserInfo":
                if (p.getOrDefault("nickname", "").isBlank()) return r(0, "请输入昵称", null);
                u.nickname = p.get("nickname").trim();
                u.bio = p.getOrDefault("bio", u.bio);
                if (f.containsKey("avatar")) u.avatar = upload(f.get("avatar"));
                return r(1, "修改成功", null);
            case "receiving/getReceivingList": {
                JSONObject d = o("id", u.id, "user_id", u.id);
                d.putAll(u.address);
                return ok(d);
            }
            case "receiving/addReceiving":
                if (mobile.isEmpty() || p.getOrDefault("nickname", "").isEmpty() || p.getOrDefault("address", "").isEmpty()) return r(0, "请填写完整的收货信息", null);
                for (String k : u.address.keySet()) u.address.put(k, p.getOrDefault(k, ""));
                return r(1, "保存成功", null);
        }
        return r(0, "接口不存在", null);
    }

    /** Draws n goods of the category, weighted by their grades' percents; each becomes an in-box order and an open-box message. */
    static List<Order> draw(User u, JSONObject cat, int n) {
        List<Order> r = new ArrayList<>();
        double total = 0;
        for (JSONObject g : goods) if (cat.get("id").equals(g.get("category_id"))) total += g.getDoubleValue("weight");
        for (int i = 0; i < n; i++) {
            double x = rnd.nextDouble() * total;
            JSONObject pick = null;
            for (JSONObject g : goods) if (cat.get("id").equals(g.get("category_id")) && x >= 0) x -= (pick = g).getDoubleValue("weight");
            Order o = new Order();
            o.id = ++seq;
            o.number = "MH" + (100000 + o.id);
            o.goods = pick;
            o.category = cat.getIntValue("id");
            u.orders.add(0, o);
            r.add(o);
            news(u, 1, o.id, u, "在" + cat.getString("nickname") + "中开出了" + pick.getString("goods_name"));
        }
        return r;
    }

    static JSONObject drawn(Order x) {
        JSONObject j = pick(x.goods, "goods_image", "goods_name", "icon_image");
        j.putAll(o("number", x.number, "goods_id", x.goods.get("id")));
        return j;
    }

    static JSONObject goodsJson(JSONObject g, User u) {
        JSONObject j = pick(g, "id", "goods_name", "goods_price", "goods_image", "icon_image");
        j.put("is_hide", u.collected.contains(g.getIntValue("id")));
        return j;
    }

    static void news(User to, int type, int oid, User from, String text) {
        to.news.add(0, o("oid", oid, "type", String.valueOf(type), "nickname", from.nickname, "avatar", from.avatar, "createtime", now(), "content", text));
    }

    static Post post(int id) {
        return posts.stream().filter(x -> x.id == id).findFirst().orElse(null);
    }

    static int price(JSONObject cat) {
        return Integer.parseInt(cat.getString("price"));
    }

    static double displace(Order x) {
        return Double.parseDouble(x.goods.getString("goods_price")) * 0.8;
    }

    static String upload(byte[] b) {
        uploads.add(b);
        return HOST + "/uploads/" + uploads.size() + ".jpg";
    }

    static JSONObject find(List<JSONObject> l, int id) {
        for (JSONObject x : l) if (x.getIntValue("id") == id) return x;
        return null;
    }

    static JSONObject img(JSONObject x, String k) {
        x.put(k, HOST + "/img/" + x.getString(k) + ".png");
        return x;
    }

    static JSONObject pick(JSONObject x, String... keys) {
        JSONObject j = new JSONObject(true);
        for (String k : keys) j.put(k, x.get(k));
        return j;
    }

    static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    static List<Object> page(List<Object> l, Map<String, String> p) {
        int lim = Math.max(1, num(p, "limit", 30)), from = Math.max(0, (num(p, "page", 1) - 1) * lim);
        return new ArrayList<>(l.subList(Math.min(from, l.size()), Math.min(from + lim, l.size())));
    }

    static int num(Map<String, String> p, String k, int d) {
        try {
            return Integer.parseInt(p.get(k).trim());
        } catch (Exception e) {
            return d;
        }
    }

    static JSONObject r(int code, String msg, Object data) {
        return o("code", code, "msg", msg, "time", String.valueOf(System.currentTimeMillis() / 1000), "data", data);
    }

    static JSONObject ok(Object data) {
        return r(1, "获取成功", data);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
    }

    static byte[] png(String name) {
        BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int c = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.55f, 0.9f);
        for (int i = 0; i < 64 * 64; i++) im.setRGB(i % 64, i / 64, c);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try {
            ImageIO.write(im, "png", b);
        } catch (IOException ignored) { // in-memory stream
        }
        return b.toByteArray();
    }

    static void form(String s, Map<String, String> p) {
        if (s != null && !s.isEmpty()) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    static void multipart(byte[] body, String boundary, Map<String, String> p, Map<String, byte[]> f) {
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("; name=\"([^\"]*)\"").matcher(part);
            if (h < 0 || !m.find() || m.start() > h) continue;
            byte[] v = part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes(ISO_8859_1);
            if (part.substring(0, h).contains("filename=")) f.put(m.group(1), v);
            else p.put(m.group(1), new String(v, UTF_8));
        }
    }
}

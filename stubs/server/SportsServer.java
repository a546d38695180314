/*
 * Stand-in for the app's own API server (the services under com.jalderio.sports.service, TeamApi,
 * SecretApi), the vest content servers (VestApi home info and video lists, JsonPoster), the skills
 * server (SkillApi) and WeChat OAuth, which can't be had here. It is a small in-process HTTP server
 * on 127.0.0.1 (the JDK's com.sun.net.httpserver) that keeps users, verification codes, tokens,
 * follows, comments, likes, posts, runs, tasks, points and withdraw records in memory and serves
 * matches, leagues, live data, news, ads and config switches from stubs/server/seed.json.
 *
 * Start: java -cp <classes and class path> server.SportsServer [port]   (port 0 or none: a free one)
 * In a test: SportsServer s = SportsServer.start(0); DomainSwitcher.getInstance().currentDomain = s.url();
 * Verification codes are never sent anywhere: read them with lastCode(account).
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.netease.nimlib.sdk.NimServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SportsServer {

    public static final int OK = 200;

    /** A failed request: status and msg go into the reply envelope. */
    public static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One request as the routes see it. */
    public static class Req {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        JSONObject body = new JSONObject();
        byte[] raw = new byte[0];
        String contentType = "";
        String token;
        JSONObject user;

        int i(String key, int def) {
            Integer v = body.getInteger(key);
            if (v == null && query.containsKey(key)) v = Integer.valueOf(query.get(key));
            return v == null ? def : v;
        }

        String s(String key) {
            String v = body.getString(key);
            return v != null ? v : query.get(key);
        }

        JSONObject needUser() {
            if (user == null) throw new Fail(401, "请先登录");
            return user;
        }
    }

    interface Route {
        Object handle(Req req) throws Exception;
    }

    private final HttpServer http;
    private final JSONObject seed;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<Pattern, Route> patternRoutes = new LinkedHashMap<>();
    private final Set<String> rawRoutes = new LinkedHashSet<>();
    private final Random random = new Random(7);
    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    // state
    final List<JSONObject> users = new ArrayList<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, JSONObject> tokens = new HashMap<>();
    final Map<Integer, Set<Integer>> matchFollows = new HashMap<>();
    final Map<Integer, Set<Integer>> newsLikes = new HashMap<>();
    final Map<Integer, Set<Integer>> commentLikes = new HashMap<>();
    final Map<Integer, Set<Integer>> postLikes = new HashMap<>();
    final Map<Integer, Set<Integer>> userFollows = new HashMap<>();
    final Map<Integer, Set<Integer>> claimedTasks = new HashMap<>();
    final Map<Integer, Set<Integer>> readNotices = new HashMap<>();
    final List<JSONObject> comments = new ArrayList<>();
    /** Uploaded files by path, as sent. */
    final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    final List<JSONObject> posts = new ArrayList<>();
    final List<JSONObject> postComments = new ArrayList<>();
    final List<JSONObject> runs = new ArrayList<>();
    final List<JSONObject> withdraws = new ArrayList<>();
    final List<JSONObject> feedbacks = new ArrayList<>();
    final List<JSONObject> reports = new ArrayList<>();
    final Set<String> pushTokens = new LinkedHashSet<>();
    final List<JSONObject> news;
    final List<JSONObject> matches;
    final Map<String, JSONArray> configs = new HashMap<>();
    private int nextId = 1000;

    public SportsServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // the seed's own addresses (ad images, pages, streams) point at this server
        seed = JSON.parseObject(loadSeed().replace("http://127.0.0.1/", url()));
        news = objects(seed.getJSONArray("news"));
        matches = objects(seed.getJSONArray("matches"));
        JSONObject cfg = seed.getJSONObject("configs");
        for (String key : cfg.keySet()) configs.put(key, cfg.getJSONArray(key));
        for (JSONObject u : objects(seed.getJSONArray("users"))) users.add(u);
        for (JSONObject c : objects(seed.getJSONArray("comments"))) comments.add(c);
        for (JSONObject p : objects(seed.getJSONArray("posts"))) posts.add(p);
        for (JSONObject r : objects(seed.getJSONArray("runs"))) runs.add(r);
        String today = dateFormat.format(new Date());
        for (JSONObject m : matches) {
            long day = m.getLongValue("day");
            Date d = new Date(System.currentTimeMillis() + day * 86400000L);
            m.put("match_time", dateFormat.format(d) + " " + m.getString("hour"));
            m.put("start_time", m.getString("match_time"));
        }
        for (JSONObject r : runs) if (r.getString("dateTime") == null) r.put("dateTime", today + " 07:00:00");
        registerRoutes();
        registerVodRoutes();
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static SportsServer start(int port) throws IOException {
        SportsServer server = new SportsServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        SportsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("SportsServer listening on " + server.url());
    }

    /** Base URL with the trailing slash, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verification code issued for a phone number (with or without area code) or email. */
    public synchronized String lastCode(String account) {
        return codes.get(account == null ? null : account.trim());
    }

    /** Changes a config switch (e.g. "mjb_switch") in every group that holds it. */
    public synchronized void setSwitch(String val, int isShow) {
        for (JSONArray group : configs.values()) {
            for (JSONObject c : objects(group)) if (val.equals(c.getString("val"))) c.put("isShow", isShow);
        }
    }

    /** Sets the version info's isUpdate (0 no update, 1 optional, any other forced). */
    public synchronized void setUpdate(int isUpdate) {
        seed.getJSONObject("appUpdate").put("isUpdate", isUpdate);
    }

    /** Reports (reads, shares, live time, invite codes) received so far. */
    public synchronized List<JSONObject> reports() {
        return new ArrayList<>(reports);
    }

    /** The push device tokens the installs have registered (match/initUmeng). */
    public synchronized Set<String> pushTokens() {
        return new LinkedHashSet<>(pushTokens);
    }

    /** Feedback texts received so far. */
    public synchronized List<JSONObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    // ---------------------------------------------------------------- plumbing

    private static String loadSeed() throws IOException {
        InputStream in = SportsServer.class.getResourceAsStream("/server/seed.json");
        byte[] bytes;
        if (in != null) {
            bytes = readAll(in);
        } else {
            File file = new File(System.getProperty("sports.server.seed", "stubs/server/seed.json"));
            bytes = Files.readAllBytes(file.toPath());
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    static List<JSONObject> objects(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        if (array != null) for (int i = 0; i < array.size(); i++) list.add(array.getJSONObject(i));
        return list;
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] file = files.get(ex.getRequestURI().getPath());
        if (file != null) {
            ex.sendResponseHeaders(200, file.length);
            ex.getResponseBody().write(file);
            ex.close();
            return;
        }
        if (ex.getRequestURI().getPath().matches(".*\\.(png|jpe?g|gif)")) {
            // every image the seed names is the same one-colour placeholder
            byte[] image = readAll(new java.io.FileInputStream(System.getProperty("sports.server.image", "stubs/server/placeholder.png")));
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, image.length);
            ex.getResponseBody().write(image);
            ex.close();
            return;
        }
        if (ex.getRequestURI().getPath().equals(java.net.URI.create(seed.getJSONObject("appUpdate").getString("downloadUrl")).getPath())) {
            // the update's package at its downloadUrl: a zip holding its version, as an APK is one
            ByteArrayOutputStream apk = new ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(apk)) {
                zip.setLevel(0);
                zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
                zip.write(("versionCode=" + seed.getJSONObject("appUpdate").getString("versionCode")).getBytes(StandardCharsets.UTF_8));
                zip.putNextEntry(new java.util.zip.ZipEntry("classes.dex"));
                zip.write(new byte[1 << 20]);
            }
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, apk.size());
            ex.getResponseBody().write(apk.toByteArray());
            ex.close();
            return;
        }
        if (ex.getRequestURI().getPath().startsWith("/vod/file/")) {
            serveVodFile(ex);
            return;
        }
        String reply;
        int httpStatus = 200;
        try {
            Req req = read(ex);
            Route route = routes.get(req.path);
            if (route == null) {
                for (Map.Entry<Pattern, Route> e : patternRoutes.entrySet()) {
                    Matcher m = e.getKey().matcher(req.path);
                    if (m.matches()) {
                        for (int g = 1; g <= m.groupCount(); g++) req.query.put("p" + g, m.group(g));
                        route = e.getValue();
                        break;
                    }
                }
            }
            if (route == null) {
                httpStatus = 404;
                reply = envelope(404, "no such path: " + req.path, null);
            } else {
                Object data;
                synchronized (this) {
                    data = route.handle(req);
                }
                reply = rawRoutes.contains(req.path) || data instanceof Raw
                        ? JSON.toJSONString(data instanceof Raw ? ((Raw) data).value : data, SerializerFeature.DisableCircularReferenceDetect)
                        : envelope(OK, "", data);
            }
        } catch (Fail f) {
            reply = envelope(f.status, f.getMessage(), null);
        } catch (Exception e) {
            reply = envelope(500, String.valueOf(e), null);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(httpStatus, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** A reply sent as is, without the status envelope. */
    static class Raw {
        final Object value;

        Raw(Object value) {
            this.value = value;
        }
    }

    private static String envelope(int status, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("status", status);
        o.put("msg", msg);
        o.put("data", data);
        return JSON.toJSONString(o, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
    }

    private Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        req.path = path;
        parseForm(ex.getRequestURI().getRawQuery(), req.query);
        req.raw = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        req.contentType = ct == null ? "" : ct;
        String text = new String(req.raw, StandardCharsets.UTF_8).trim();
        if (!req.contentType.startsWith("multipart/") && !text.isEmpty()) {
            String json = text;
            if (!json.startsWith("{")) {
                // Base64 of the JSON text (match, live, news and some mine calls)
                try {
                    json = new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8).trim();
                } catch (IllegalArgumentException notBase64) {
                    json = "";
                }
            }
            if (json.startsWith("{")) req.body = JSON.parseObject(json);
            else parseForm(text, req.query);
        }
        req.token = ex.getRequestHeaders().getFirst("token");
        if (req.token != null) req.user = tokens.get(req.token);
        return req;
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void on(String path, Route route) {
        routes.put(path, route);
    }

    private void raw(String path, Route route) {
        routes.put(path, route);
        rawRoutes.add(path);
    }

    private String now() {
        return dateTimeFormat.format(new Date());
    }

    private int newId() {
        return ++nextId;
    }

    static Set<Integer> setOf(Map<Integer, Set<Integer>> map, int key) {
        return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    static JSONObject page(List<?> all, int current, int size) {
        if (current < 1) current = 1;
        if (size < 1) size = 10;
        int from = Math.min((current - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        JSONObject p = new JSONObject(true);
        p.put("current", current);
        p.put("size", size);
        p.put("total", all.size());
        p.put("pages", (all.size() + size - 1) / size);
        p.put("records", new ArrayList<>(all.subList(from, to)));
        return p;
    }

    // ---------------------------------------------------------------- users

    private JSONObject findUser(String key, String value) {
        if (value == null) return null;
        for (JSONObject u : users) if (value.equals(u.getString(key))) return u;
        return null;
    }

    private JSONObject userById(int id) {
        for (JSONObject u : users) if (u.getIntValue("id") == id) return u;
        return null;
    }

    private JSONObject newUser() {
        JSONObject u = new JSONObject(true);
        int id = newId();
        u.put("id", id);
        u.put("appId", String.valueOf(id));
        u.put("nickname", "用户" + id);
        u.put("createTime", now());
        u.put("score", 0);
        u.put("red", 0.0);
        u.put("invitationCode", Integer.toString(id, 36).toUpperCase());
        users.add(u);
        return u;
    }

    /** Issues a fresh token; the reply is the user as the app's UserInfo reads it. */
    private JSONObject logIn(JSONObject u, String loginType) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.values().removeIf(x -> x == u);
        tokens.put(token, u);
        u.put("token", token);
        u.put("lastLoginTime", now());
        u.put("loginType", loginType);
        return userInfo(u);
    }

    private JSONObject userInfo(JSONObject u) {
        JSONObject info = new JSONObject(true);
        for (String k : new String[]{"id", "appId", "nickname", "tel", "email", "username", "token", "avatorId",
                "thirdId", "thirdFlag", "unionId", "createTime", "lastLoginTime", "loginType", "code"}) {
            if (u.containsKey(k)) info.put(k, u.getString(k));
        }
        info.put("key", u.getString("invitationCode"));
        return info;
    }

    private void issueCode(String... accounts) {
        String code = String.format("%06d", random.nextInt(1000000));
        for (String a : accounts) if (a != null && !a.trim().isEmpty()) codes.put(a.trim(), code);
    }

    private void checkCode(String account, String code) {
        String issued = account == null ? null : codes.get(account.trim());
        if (issued == null || !issued.equals(code)) throw new Fail(400, "验证码错误");
        codes.remove(account.trim());
    }

    private static void checkPassword(JSONObject u, String password) {
        if (u == null || password == null || !password.equals(u.getString("password"))) {
            throw new Fail(400, "账号或密码错误");
        }
    }

    private int uid(Req req) {
        return req.user == null ? 0 : req.user.getIntValue("id");
    }

    private void count(JSONObject user, String counter, long by) {
        if (user != null) user.put(counter, user.getLongValue(counter) + by);
    }

    // ---------------------------------------------------------------- data helpers

    private JSONObject match(int id) {
        for (JSONObject m : matches) if (m.getIntValue("match_id") == id) return m;
        throw new Fail(404, "比赛不存在");
    }

    /**
     * Whether a football match is on a list page: 1 live (playing, or finished today), 2 results of
     * the day {@code days} back, 3 schedule of the day {@code days} ahead, 5 hot (a hot league's),
     * any other the whole list.
     */
    private boolean onFootballPage(JSONObject m, int page, int days) {
        int state = m.getIntValue("state");
        int day = m.getIntValue("day");
        switch (page) {
            case 1: return state > 0 || (state == -1 && day == 0);
            case 2: return state == -1 && day == -days;
            case 3: return state >= 0 && day == days;
            case 5: return leagueHas(m.getString("league_id"), "1");
            default: return true;
        }
    }

    /** Whether a league is in a filter's list: "1" the hot leagues, "2" the lottery ones, else all. */
    private boolean leagueHas(String leagueId, String flag) {
        if (!"1".equals(flag) && !"2".equals(flag)) return true;
        for (JSONObject l : objects(seed.getJSONArray("leagues"))) {
            if (l.getString("id").equals(leagueId)) return l.getBooleanValue("1".equals(flag) ? "hot" : "quiz");
        }
        return false;
    }

    private JSONObject matchView(JSONObject m, int uid) {
        JSONObject v = (JSONObject) m.clone();
        v.put("isAttention", setOf(matchFollows, uid).contains(m.getIntValue("match_id")) ? "1" : "0");
        return v;
    }

    private JSONObject newsItem(int id) {
        for (JSONObject n : news) if (n.getIntValue("id") == id) return n;
        throw new Fail(404, "新闻不存在");
    }

    private JSONObject newsView(JSONObject n, int uid) {
        JSONObject v = (JSONObject) n.clone();
        int id = n.getIntValue("id");
        int likes = 0;
        for (Set<Integer> s : newsLikes.values()) if (s.contains(id)) likes++;
        v.put("likeNum", n.getIntValue("likeNum") + likes);
        v.put("isLike", setOf(newsLikes, uid).contains(id) ? 1 : 0);
        v.put("commentNum", commentsOf(1, id).size() + commentsOf(2, id).size());
        v.put("leagueName", "");
        for (JSONObject l : objects(seed.getJSONArray("leagues"))) if (l.getString("id").equals(n.getString("leagueId"))) v.put("leagueName", l.getString("name"));
        // the news list asks by channel (its channelId as leagueId): a channel's news goes by its name
        for (JSONObject c : objects(seed.getJSONArray("channels"))) if (c.getString("channelId").equals(n.getString("leagueId"))) v.put("leagueName", c.getString("channelName"));
        v.put("pubTimeBefore", ago(n.getString("pubTime")));
        return v;
    }

    private List<JSONObject> commentsOf(int sourceType, int sourceId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : comments) {
            if (c.getIntValue("sourceId") == sourceId && (sourceType == 0 || c.getIntValue("sourceType") == sourceType)) list.add(c);
        }
        return list;
    }

    private JSONObject commentView(JSONObject c, int uid) {
        JSONObject v = (JSONObject) c.clone();
        int id = c.getIntValue("id");
        int likes = 0;
        for (Set<Integer> s : commentLikes.values()) if (s.contains(id)) likes++;
        v.put("likeCount", likes);
        v.put("isLike", setOf(commentLikes, uid).contains(id) ? 1 : 0);
        int replies = 0;
        for (JSONObject o : comments) if (o.getIntValue("commentId") == id) replies++;
        v.put("replyCount", replies);
        v.put("createdDateBefore", ago(c.getString("createdDate")));
        return v;
    }

    /** How long ago a "yyyy-MM-dd HH:mm:ss" time was, as a news row or a comment shows it. */
    private String ago(String time) {
        if (time == null) return "";
        try {
            long minutes = (System.currentTimeMillis() - dateTimeFormat.parse(time).getTime()) / 60000;
            if (minutes < 1) return "刚刚";
            if (minutes < 60) return minutes + "分钟前";
            if (minutes < 24 * 60) return minutes / 60 + "小时前";
            return minutes / (24 * 60) + "天前";
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    private JSONArray config(String group) {
        JSONArray a = configs.get(group);
        return a == null ? new JSONArray() : a;
    }

    private List<JSONObject> ads(int advType, String imgId) {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject a : objects(seed.getJSONArray("ads"))) if (a.getIntValue("advType") == advType) all.add(a);
        if (imgId != null) {
            List<JSONObject> byImg = new ArrayList<>();
            for (JSONObject a : all) if (imgId.equals(a.getString("imgId"))) byImg.add(a);
            if (!byImg.isEmpty()) return byImg;
        }
        return all;
    }

    private JSONObject scoreRed(JSONObject u) {
        newDay(u);
        JSONObject s = new JSONObject(true);
        s.put("todayScore", u.getIntValue("todayScore"));
        // the total counts the points spent in exchanges and the red packets withdrawn
        s.put("totalScore", u.getIntValue("score") + u.getIntValue("exchangeScore"));
        s.put("todayRed", u.getDoubleValue("todayRed"));
        s.put("totalRed", u.getDoubleValue("red") + u.getDoubleValue("withdrawnRed"));
        s.put("exchangeRed", u.getDoubleValue("red"));
        s.put("exchangeScore", u.getIntValue("score"));
        s.put("todayGTime", (int) (u.getLongValue("liveSeconds") / 60));
        s.put("totalGTime", (int) (u.getLongValue("liveSeconds") / 60));
        s.put("tpTime", u.getIntValue("tpDays") + "天");
        return s;
    }

    /** On the first call of a day: the day's sums start at 0 and the day tasks can be claimed again. */
    private void newDay(JSONObject u) {
        String today = dateFormat.format(new Date());
        if (today.equals(u.getString("day"))) return;
        u.put("day", today);
        u.put("todayScore", 0);
        u.put("todayRed", 0);
        for (JSONObject t : objects(seed.getJSONArray("tasks"))) {
            if ("day".equals(t.getString("taskType"))) setOf(claimedTasks, u.getIntValue("id")).remove(t.getIntValue("id"));
        }
    }

    /** Task list with each task's progress taken from the user's counters. */
    private JSONObject tasks(JSONObject u, String group) {
        if (u != null) newDay(u);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : objects(seed.getJSONArray(group))) {
            JSONObject v = (JSONObject) t.clone();
            long progress = u == null ? 0 : u.getLongValue(t.getString("counter"));
            int need = t.getIntValue("qualifiedNumber");
            int id = t.getIntValue("id");
            boolean claimed = u != null && setOf(claimedTasks, u.getIntValue("id")).contains(id);
            v.put("progress", String.valueOf(Math.min(progress, need)));
            v.put("status", claimed ? 2 : progress >= need ? 1 : 0);
            v.put("taskRecordId", (long) id * 100000 + (u == null ? 0 : u.getIntValue("id")));
            list.add(v);
        }
        JSONObject bean = new JSONObject(true);
        // keyed by the app's task code (snake case, or the seed's appCode), as the app's TaskBean reads them
        for (JSONObject v : list) {
            String code = v.getString("code");
            v.put("code", v.containsKey("appCode") ? v.getString("appCode") : code.replaceAll("([A-Z])", "_$1").toLowerCase());
            // each step of a task is shown as a task of the same kind
            for (JSONObject step : objects(v.getJSONArray("taskConfigList"))) step.put("code", v.getString("code"));
            bean.put(v.getString("code"), v);
        }
        bean.put("tasks", list);
        bean.put("returnList", list);
        return bean;
    }

    private void claimTask(Req req, String reward) {
        JSONObject u = req.needUser();
        long recordId = req.body.getLongValue("taskRecordId");
        int taskId = (int) (recordId / 100000);
        newDay(u);
        List<JSONObject> all = objects(seed.getJSONArray("tasks"));
        all.addAll(objects(seed.getJSONArray("noviceTasks")));
        for (JSONObject t : all) {
            if (t.getIntValue("id") != taskId) continue;
            if (u.getLongValue(t.getString("counter")) < t.getIntValue("qualifiedNumber")) throw new Fail(400, "任务未完成");
            if (!setOf(claimedTasks, u.getIntValue("id")).add(taskId)) throw new Fail(400, "奖励已领取");
            if ("score".equals(reward)) {
                int n = Math.round(t.getFloatValue("rewardNumber"));
                u.put("score", u.getIntValue("score") + n);
                u.put("todayScore", u.getIntValue("todayScore") + n);
            } else {
                double n = t.getDoubleValue("rewardNumber");
                u.put("red", u.getDoubleValue("red") + n);
                u.put("todayRed", u.getDoubleValue("todayRed") + n);
            }
            return;
        }
        throw new Fail(404, "任务不存在");
    }

    private JSONObject post(int id) {
        for (JSONObject p : posts) if (p.getIntValue("id") == id) return p;
        throw new Fail(404, "帖子不存在");
    }

    private JSONObject postView(JSONObject p, int uid) {
        JSONObject v = (JSONObject) p.clone();
        int id = p.getIntValue("id");
        int likes = 0;
        for (Set<Integer> s : postLikes.values()) if (s.contains(id)) likes++;
        int count = 0;
        for (JSONObject c : postComments) if (c.getIntValue("m_id") == id) count++;
        v.put("like_count", likes);
        v.put("is_like", setOf(postLikes, uid).contains(id) ? 1 : 0);
        v.put("comment_count", count);
        v.put("is_attention", setOf(userFollows, uid).contains(p.getIntValue("user_id")) ? 1 : 0);
        return v;
    }

    private String store(Req req) {
        // multipart uploads: the file's bytes are kept and served back at the URL answered
        String text = new String(req.raw, StandardCharsets.ISO_8859_1);
        Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(text);
        boolean part = m.find();
        String name = part ? m.group(1) : "upload";
        int start = part ? text.indexOf("\r\n\r\n", m.end()) + 4 : 0;
        int end = part ? text.indexOf("\r\n" + text.substring(0, text.indexOf("\r\n")), start) : -1;
        String path = "files/" + newId() + "/" + name;
        files.put("/" + path, Arrays.copyOfRange(req.raw, start, end < 0 ? req.raw.length : end));
        return url() + path;
    }

    // ---------------------------------------------------------------- routes

    private void registerRoutes() {
        // --- log-in, register, password
        Route verifyCode = req -> {
            String mobile = req.s("mobile");
            String cc = req.s("countryCallingCode");
            issueCode(mobile, (cc == null ? "" : cc.trim()) + (mobile == null ? "" : mobile.trim()));
            return null;
        };
        on("regist/verifyCode", verifyCode);
        on("forgetPwd/verifyCode", verifyCode);
        on("regist/startRegist", req -> {
            String tel = req.s("tel");
            if (findUser("tel", tel) != null) throw new Fail(400, "该手机号已注册");
            checkCode(tel, req.s("code"));
            JSONObject u = newUser();
            u.put("tel", tel);
            u.put("password", req.s("password"));
            u.put("invitedBy", req.s("invitationCode"));
            return null;
        });
        on("regist/regist", req -> {
            String account = req.s("registerUser");
            int type = req.i("type", 1);
            String key = type == 1 ? "email" : "username";
            if (findUser(key, account) != null) throw new Fail(400, "账号已存在");
            if (type == 1 || codes.containsKey(account)) checkCode(account, req.s("code"));
            JSONObject u = newUser();
            u.put(key, account);
            u.put("password", req.s("password"));
            return null;
        });
        on("regist/delAccount", req -> {
            JSONObject u = req.needUser();
            checkPassword(u, req.s("password"));
            users.remove(u);
            tokens.values().removeIf(x -> x == u);
            return null;
        });
        on("forgetPwd/resetPwd", req -> {
            String tel = req.s("tel");
            JSONObject u = findUser("tel", tel);
            if (u == null) throw new Fail(400, "该手机号未注册");
            checkCode(tel, req.s("code"));
            u.put("password", req.s("password"));
            return null;
        });
        on("login/phoneLogin", req -> {
            JSONObject u = findUser("tel", req.s("tel"));
            checkPassword(u, req.s("password"));
            return logIn(u, "1");
        });
        on("login/accountLogin", req -> {
            String account = req.s("loginUser");
            JSONObject u = findUser("email", account);
            if (u == null) u = findUser("username", account);
            checkPassword(u, req.s("password"));
            return logIn(u, String.valueOf(req.i("type", 1)));
        });
        on("login/thirdLogin", req -> {
            String thirdId = req.s("thirdId");
            if (thirdId == null) throw new Fail(400, "缺少第三方账号");
            JSONObject u = findUser("thirdId", thirdId);
            String tel = req.s("tel");
            if (tel != null) {
                checkCode(tel, req.s("code"));
                JSONObject byTel = findUser("tel", tel);
                if (byTel != null) u = byTel;
            }
            if (u == null) u = newUser();
            u.put("thirdId", thirdId);
            u.put("unionId", req.s("unionId"));
            u.put("thirdFlag", req.s("thirdFlag"));
            if (tel != null) u.put("tel", tel);
            return logIn(u, "2");
        });
        Route chatServer = req -> {
            JSONObject u = req.needUser();
            JSONObject c = new JSONObject(true);
            c.put("name", u.getString("nickname"));
            c.put("fromAccid", "acc" + u.getString("id"));
            c.put("toAccid", seed.getJSONObject("chat").getString("serviceAccid"));
            c.put("token", u.getString("token"));
            NimServer.register(c.getString("fromAccid"), c.getString("token"));
            return c;
        };
        on("login/chatServerId", chatServer);
        on("notify/chatServerId", chatServer);
        on("user/v1/getSecret", req -> {
            String key = req.token == null ? "guest" : req.token;
            return Integer.toHexString(key.hashCode()) + Long.toHexString(random.nextLong());
        });

        // --- WeChat OAuth (plain): the device's WeChat account is one person, one openid whatever the one-time code
        Set<String> wxTokens = Collections.synchronizedSet(new HashSet<>());
        raw("sns/oauth2/access_token", req -> {
            String code = req.s("code");
            JSONObject o = new JSONObject(true);
            if (code == null || code.isEmpty()) {
                o.put("errcode", 40029);
                o.put("errmsg", "invalid code");
                return o;
            }
            o.put("access_token", "at_" + code);
            wxTokens.add("at_" + code);
            o.put("openid", "wx_device");
            o.put("expires_in", 7200);
            return o;
        });
        raw("sns/userinfo", req -> {
            String openId = req.s("openid");
            JSONObject o = new JSONObject(true);
            if (!"wx_device".equals(openId) || !wxTokens.contains(req.s("access_token"))) {
                o.put("errcode", 40001);
                o.put("errmsg", "invalid credential");
                return o;
            }
            o.put("openid", openId);
            o.put("unionid", "union_" + openId);
            o.put("nickname", "微信" + openId.substring(Math.min(3, openId.length())));
            return o;
        });

        // --- config and ads
        for (String group : new String[]{"vest", "basketballDHBtn", "basketballSPBtn", "footballBtn", "footballSPBtn",
                "daylySwitch", "wechatAppid", "contactUs"}) {
            on("config/" + group, req -> config(group));
        }
        on("config/shareInfo", req -> seed.getJSONObject("shareInfo"));
        on("config/registerProtocol", req -> seed.getJSONObject("strings").getString("registerProtocol"));
        on("config/qrcodeUrl", req -> seed.getJSONObject("strings").getString("qrcodeUrl"));
        on("v4/my/appSwitch", req -> url());
        on("lookup/searchAppSwitchConfigChannel", req -> seed.getJSONObject("mainTab"));
        on("v4/comment/comment-describe", req -> seed.getJSONObject("strings").getString("commentDescribe"));
        String[][] slots = {{"splash", "14"}, {"mainPage", "15"}, {"matchHot", "16"}, {"matchLive", "17"},
                {"matchLiveUrl", "18"}, {"newsBurst", "19"}, {"matchOdds", "20"}, {"matchAnalyze", "21"},
                {"chatRoom", "22"}, {"matchLineUp", "23"}, {"matchStatus", "24"}};
        for (String[] slot : slots) {
            int type = Integer.parseInt(slot[1]);
            on("ads/" + slot[0], req -> ads(type, req.s("imgId")));
        }
        on("ads/newsBanner", req -> ads(req.i("advType", 0), null));

        // --- matches
        on("match/allInfo", req -> {
            int type = req.i("type", 0);
            String leagues = req.s("league_ids");
            String offset = req.s("offset_day");
            Set<String> leagueSet = new LinkedHashSet<>();
            if (leagues != null && !leagues.isEmpty()) Collections.addAll(leagueSet, leagues.split(","));
            JSONArray now = new JSONArray(), finished = new JSONArray(), scheduled = new JSONArray();
            List<JSONObject> byTime = new ArrayList<>(matches);
            byTime.sort(Comparator.comparing(m -> m.getString("match_time")));
            for (JSONObject m : byTime) {
                // seed type 1 is football; the request's type is the page (see onFootballPage)
                if (m.getIntValue("type") != 1) continue;
                if (!leagueSet.isEmpty() && !leagueSet.contains(m.getString("league_id"))) continue;
                if (!onFootballPage(m, type, offset == null || offset.trim().isEmpty() ? 0 : Integer.parseInt(offset.trim()))) continue;
                int state = m.getIntValue("state");
                JSONObject v = matchView(m, uid(req));
                if (state < 0) finished.add(v);
                else if (state == 0) scheduled.add(v);
                else now.add(v);
            }
            JSONObject all = new JSONObject(true);
            all.put("now_match", now);
            all.put("finished_match", finished);
            all.put("scheduler_match", scheduled);
            return all;
        });
        on("match/matchInfo", req -> matchView(match(req.i("matchId", 0)), uid(req)));
        on("match/addAttention", req -> {
            match(req.i("matchId", 0));
            setOf(matchFollows, req.needUser().getIntValue("id")).add(req.i("matchId", 0));
            return null;
        });
        on("match/cancelAttention", req -> {
            setOf(matchFollows, req.needUser().getIntValue("id")).remove(req.i("matchId", 0));
            return null;
        });
        on("match/attentions", req -> {
            if (req.user == null) return null; // logged out: the empty answer (the followed page keeps its 登录/注册 row)
            JSONArray list = new JSONArray();
            for (int id : setOf(matchFollows, req.needUser().getIntValue("id"))) {
                JSONObject m = match(id);
                if (m.getIntValue("type") != 1) continue;
                JSONObject a = new JSONObject(true);
                a.put("matchId", id);
                a.put("homeId", m.getString("home_id"));
                a.put("awayId", m.getString("away_id"));
                a.put("homeName", m.getString("home_name"));
                a.put("awayName", m.getString("away_name"));
                a.put("homeScore", m.getIntValue("home_score"));
                a.put("awayScore", m.getIntValue("away_score"));
                a.put("matchTime", m.getString("match_time"));
                a.put("state", m.getString("state"));
                a.put("leagueId", m.getString("league_id"));
                a.put("leagueName", m.getString("league_name"));
                a.put("isAttention", 1);
                // the team and league names as AttentionMatchInfo's nested beans carry them
                JSONObject bfZqTeamHome = new JSONObject();
                bfZqTeamHome.put("g", m.getString("home_name"));
                a.put("bfZqTeamHome", bfZqTeamHome);
                JSONObject bfZqTeamAway = new JSONObject();
                bfZqTeamAway.put("gs", m.getString("away_name"));
                a.put("bfZqTeamAway", bfZqTeamAway);
                JSONObject bfZqLeague = new JSONObject();
                bfZqLeague.put("gb", m.getString("league_name"));
                a.put("bfZqLeague", bfZqLeague);
                list.add(a);
            }
            return list;
        });
        on("match/realTimeData", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject m : matches) if (m.getIntValue("state") > 0) list.add(matchView(m, uid(req)));
            return list;
        });
        on("match/share", req -> {
            JSONObject m = match(req.i("matchId", 0));
            JSONObject s = new JSONObject(true);
            s.put("matchId", m.getIntValue("match_id"));
            s.put("leagueId", m.getString("league_id"));
            s.put("leagueName", m.getString("league_name"));
            s.put("matchTime", m.getString("match_time"));
            s.put("state", m.getIntValue("state"));
            s.put("homeId", m.getIntValue("home_id"));
            s.put("homeName", m.getString("home_name"));
            s.put("homeScore", m.getIntValue("home_score"));
            s.put("awayId", m.getString("away_id"));
            s.put("awayName", m.getString("away_name"));
            s.put("awayScore", m.getIntValue("away_score"));
            s.put("shareDownloadAndroid", seed.getJSONObject("appUpdate").getString("downloadUrl"));
            return s;
        });
        on("match/tags", req -> {
            // the football filter of a page (sendType 1 live, 2 results, 3 schedule, on day fixDays):
            // the leagues of that page's matches, all (labelFlag ""), hot ("1") or lottery ("2")
            Map<String, JSONObject> byLeague = new LinkedHashMap<>();
            int sendType = req.i("sendType", 1);
            int fixDays = req.i("fixDays", 0);
            String labelFlag = req.s("labelFlag");
            for (JSONObject m : matches) {
                if (m.getIntValue("type") != 1 || !onFootballPage(m, sendType, fixDays)) continue;
                if (!leagueHas(m.getString("league_id"), labelFlag)) continue;
                JSONObject t = byLeague.computeIfAbsent(m.getString("league_id"), k -> {
                    JSONObject o = new JSONObject(true);
                    o.put("leagueId", k);
                    o.put("leagueName", m.getString("league_name"));
                    o.put("initials", m.getString("league_initials"));
                    o.put("matchCount", 0);
                    return o;
                });
                t.put("matchCount", t.getIntValue("matchCount") + 1);
            }
            return new ArrayList<>(byLeague.values());
        });
        for (String kind : new String[]{"All", "Hot", "Quiz"}) {
            on("match/filterTags" + kind, req -> {
                // the basketball filter of a page (ytype 1 live, 2 schedule, 3 results, on day time):
                // the leagues of that page's matches, all, hot or lottery
                int time = req.i("time", 0);
                int ytype = req.i("ytype", 1);
                String flag = kind.equals("All") ? "" : kind.equals("Hot") ? "1" : "2";
                Map<String, JSONObject> byLeague = new LinkedHashMap<>();
                for (JSONObject m : matches) {
                    if (m.getIntValue("type") != 2 || !leagueHas(m.getString("league_id"), flag)) continue;
                    int state = m.getIntValue("state");
                    int day = m.getIntValue("day");
                    if (ytype == 1 ? state <= 0 : ytype == 2 ? state != 0 || day != time : state != -1 || day != -time) continue;
                    JSONObject t = byLeague.computeIfAbsent(m.getString("league_id"), k -> {
                        JSONObject o = new JSONObject(true);
                        o.put("leagueName", m.getString("league_name"));
                        o.put("sclassId", Integer.parseInt(k));
                        o.put("countz", 0);
                        o.put("selected", 0);
                        return o;
                    });
                    t.put("countz", t.getIntValue("countz") + 1);
                }
                return new ArrayList<>(byLeague.values());
            });
        }
        // --- basketball lists: {"yyyy-MM-dd": [match, ...]} of seed type 2
        for (String kind : new String[]{"matchHot", "matchNow", "matchResult", "matchPlan", "matchAttention"}) {
            on("basketball/" + kind, req -> {
                Set<Integer> followed = req.user == null ? new HashSet<>() : setOf(matchFollows, req.user.getIntValue("id"));
                String leagues = req.s("list");
                int time = req.i("time", 0);
                Map<String, JSONArray> byDay = new TreeMap<>();
                List<JSONObject> byTime = new ArrayList<>(matches);
                byTime.sort(Comparator.comparing(m -> m.getString("match_time")));
                for (JSONObject m : byTime) {
                    if (m.getIntValue("type") != 2) continue;
                    int state = m.getIntValue("state");
                    if (leagues != null && !leagues.isEmpty() && !Arrays.asList(leagues.split(",")).contains(m.getString("league_id"))) continue;
                    if (kind.equals("matchNow") && state <= 0) continue;
                    if (kind.equals("matchResult") && (state != -1 || m.getIntValue("day") != -time)) continue;
                    if (kind.equals("matchPlan") && (state != 0 || m.getIntValue("day") != time)) continue;
                    if (kind.equals("matchAttention") && !followed.contains(m.getIntValue("match_id"))) continue;
                    JSONObject b = new JSONObject(true);
                    b.put("matchId", m.getIntValue("match_id"));
                    b.put("leagueName", m.getString("league_name"));
                    b.put("homeName", m.getString("home_name"));
                    b.put("awayName", m.getString("away_name"));
                    b.put("homeScore", m.getIntValue("home_score"));
                    b.put("awayScore", m.getIntValue("away_score"));
                    b.put("status", state);
                    b.put("startTime", m.getString("match_time"));
                    b.put("dLive", m.getString("dLive"));
                    b.put("attention", followed.contains(m.getIntValue("match_id")) ? 1 : 0);
                    byDay.computeIfAbsent(m.getString("match_time").substring(0, 10), k -> new JSONArray()).add(b);
                }
                return new JSONObject(new LinkedHashMap<>(byDay));
            });
        }
        on("basketball/attention", req -> {
            setOf(matchFollows, req.needUser().getIntValue("id")).add(req.i("matchId", 0));
            return null;
        });
        on("basketball/cancleAttention", req -> {
            setOf(matchFollows, req.needUser().getIntValue("id")).remove(req.i("matchId", 0));
            return null;
        });
        on("match/adsByMatchId", req -> {
            JSONObject a = new JSONObject(true);
            a.put("phpAdvId", match(req.i("matchId", 0)).getString("phpAdvId"));
            return a;
        });
        on("match/appUpdateInfo", req -> seed.getJSONObject("appUpdate"));
        on("match/initUmeng", req -> {
            pushTokens.add(req.s("umengToken"));
            if (req.user != null) req.user.put("umengToken", req.s("umengToken"));
            return null;
        });

        // --- live
        on("live/chatToken", req -> {
            int sourceId = req.i("sourceId", 0);
            JSONObject t = new JSONObject(true);
            t.put("roomid", String.valueOf(100000 + sourceId));
            t.put("accid", req.user == null ? "guest" + random.nextInt(100000) : "acc" + req.user.getString("id"));
            t.put("token", req.user == null ? UUID.randomUUID().toString() : req.user.getString("token"));
            NimServer.register(t.getString("accid"), t.getString("token"));
            JSONObject ad = new JSONObject();
            ad.put("phpAdvId", sourceId == 0 ? null : match(sourceId).getString("phpAdvId"));
            t.put("bfMatchAd", ad);
            return t;
        });
        on("live/lineup", req -> byMatch("lineups", req.i("matchId", 0)));
        on("live/basketballDetail", req -> {
            // the game's record (teams, scores, state, league) as the lists give it, over the seed's
            // quarters, routes and players where it has them
            JSONArray list = new JSONArray();
            int id = req.i("matchId", 0);
            for (JSONObject m : matches) {
                if (m.getIntValue("type") != 2 || m.getIntValue("match_id") != id) continue;
                JSONObject seeded = byMatch("basketballDetails", id);
                JSONObject d = seeded == null ? new JSONObject(true) : (JSONObject) seeded.clone();
                d.put("matchId", id);
                d.put("scheduleId", id);
                d.put("leagueName", m.getString("league_name"));
                d.put("homeTeam", m.getString("home_name"));
                d.put("guestTeam", m.getString("away_name"));
                d.put("homeTeamId", m.getIntValue("home_id"));
                d.put("guestTeamId", m.getIntValue("away_id"));
                d.put("homeScore", m.getIntValue("home_score"));
                d.put("guestScore", m.getIntValue("away_score"));
                d.put("status", m.getIntValue("state"));
                d.put("startTime", m.getString("match_time"));
                d.put("phpAdvId", m.getString("phpAdvId"));
                list.add(d);
            }
            return list;
        });
        on("live/basketballLiveInfo", req -> {
            JSONObject d = byMatch("basketballDetails", req.i("matchId", 0));
            return d == null ? new JSONArray() : d.getJSONArray("matchLive");
        });
        on("live/liveInfo", req -> {
            JSONArray list = new JSONArray();
            int id = req.i("matchId", 0);
            for (JSONObject l : objects(seed.getJSONArray("lives"))) if (l.getIntValue("matchId") == id) list.add(l);
            return list;
        });
        on("live/situation", req -> byMatch("situations", req.i("matchId", 0)));
        on("live/chatRoomAddr", req -> {
            JSONArray list = new JSONArray();
            list.add("127.0.0.1:" + http.getAddress().getPort());
            return list;
        });
        on("live/animation", req -> {
            match(req.i("matchId", 0));
            return url() + "animation/" + req.i("matchId", 0);
        });

        // --- news
        on("news/channels", req -> seed.getJSONArray("channels"));
        on("news/list", req -> {
            Integer leagueId = req.body.getInteger("leagueId");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject n : news) {
                if (leagueId != null && n.getIntValue("leagueId") != leagueId) continue;
                list.add(newsView(n, uid(req)));
            }
            return page(list, req.i("current", 1), req.i("size", 10));
        });
        Route read = req -> {
            JSONObject n = newsItem(req.i("newsId", 0));
            n.put("readNum", n.getIntValue("readNum") + 1);
            count(req.user, "reads", 1);
            return null;
        };
        on("news/readed", read);
        on("news/read", read);
        on("news/detail", req -> newsView(newsItem(req.i("newsId", 0)), uid(req)));
        on("news/banner", req -> {
            JSONObject b = new JSONObject(true);
            JSONArray datas = new JSONArray();
            String advType = req.s("advType");
            for (JSONObject a : objects(seed.getJSONArray("newsBanners"))) {
                if (advType == null || advType.equals(a.getString("advTypeID"))) datas.add(a);
            }
            b.put("datas", datas);
            return b;
        });
        on("news/commentCount", req -> commentsOf(req.i("sourceType", 0), req.i("sourceId", 0)).size());
        on("news/addComment", req -> {
            JSONObject u = req.needUser();
            String content = req.s("commentContent");
            if (content == null || content.trim().isEmpty()) throw new Fail(400, "评论内容不能为空");
            JSONObject c = new JSONObject(true);
            c.put("id", newId());
            c.put("userId", u.getIntValue("id"));
            c.put("userName", u.getString("nickname"));
            c.put("userIcon", u.getString("avatorId"));
            c.put("sourceId", req.i("sourceId", 0));
            c.put("sourceType", req.i("sourceType", 1));
            c.put("commentId", req.i("commentId", 0));
            c.put("commentContent", content);
            c.put("createdDate", now());
            comments.add(c);
            count(u, "comments", 1);
            return null;
        });
        Route commentPage = req -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : commentsOf(req.i("sourceType", 0), req.i("sourceId", 0))) list.add(commentView(c, uid(req)));
            if (req.i("sortType", 1) == 2) list.sort(Comparator.comparingInt((JSONObject c) -> c.getIntValue("likeCount")).reversed());
            else list.sort(Comparator.comparing((JSONObject c) -> c.getString("createdDate")).reversed());
            return page(list, req.i("current", 1), req.i("size", 10));
        };
        on("news/comments", commentPage);
        on("news/comment", commentPage);
        on("news/commentLike", req -> {
            JSONObject u = req.needUser();
            int id = req.i("commentId", 0);
            boolean like = req.i("type", 1) == 1;
            boolean changed = like ? setOf(commentLikes, u.getIntValue("id")).add(id) : setOf(commentLikes, u.getIntValue("id")).remove(id);
            if (like && changed) count(u, "likes", 1);
            return true;
        });
        on("news/like", req -> {
            JSONObject u = req.needUser();
            int id = req.i("newsId", 0);
            newsItem(id);
            boolean like = req.i("type", 1) == 1;
            if (like) setOf(newsLikes, u.getIntValue("id")).add(id);
            else setOf(newsLikes, u.getIntValue("id")).remove(id);
            return true;
        });

        // --- mine
        on("mine/queryTask", req -> tasks(req.user, "tasks"));
        on("mine/queryNovice", req -> tasks(req.user, "noviceTasks"));
        on("gcUserExchange/addTodayScore", req -> {
            claimTask(req, "score");
            return null;
        });
        on("gcUserExchange/addTodayRed", req -> {
            claimTask(req, "red");
            return null;
        });
        on("mine/withdrawRecord", req -> {
            List<JSONObject> mine = new ArrayList<>();
            int id = req.needUser().getIntValue("id");
            for (JSONObject w : withdraws) if (w.getIntValue("userId") == id) mine.add(w);
            Collections.reverse(mine);
            return page(mine, req.i("current", 1), req.i("size", 10));
        });
        on("mine/updateAvatar", req -> {
            JSONObject u = req.needUser();
            u.put("avatorId", store(req));
            return u.getString("avatorId");
        });
        on("mine/editNick", req -> {
            req.needUser().put("nickname", req.s("nickname"));
            return null;
        });
        on("mine/editPwd", req -> {
            JSONObject u = req.needUser();
            checkPassword(u, req.s("opassword"));
            u.put("password", req.s("password"));
            return null;
        });
        on("mine/editPwdWithSMS", req -> {
            JSONObject u = findUser("tel", req.s("tel"));
            if (u == null) throw new Fail(400, "该手机号未注册");
            checkCode(req.s("tel"), req.s("code"));
            u.put("password", req.s("password"));
            return null;
        });
        on("mine/modifyPwd", req -> {
            JSONObject u = findUser("email", req.s("email"));
            if (u == null) throw new Fail(400, "该邮箱未注册");
            checkCode(req.s("email"), req.s("code"));
            u.put("password", req.s("password"));
            return null;
        });
        on("mine/feedback", req -> {
            JSONObject f = new JSONObject(true);
            f.put("userId", uid(req));
            f.put("content", req.s("content"));
            f.put("createTime", now());
            feedbacks.add(f);
            return null;
        });
        on("mine/inviteShareUrl", req -> {
            JSONObject u = req.needUser();
            JSONObject i = new JSONObject(true);
            i.put("shareUrl", url() + "invite?code=" + u.getString("invitationCode"));
            i.put("downloadUrl", seed.getJSONObject("appUpdate").getString("downloadUrl"));
            return i;
        });
        on("mine/attentionNum", req -> {
            int id = req.needUser().getIntValue("id");
            JSONObject a = new JSONObject(true);
            a.put("attention", String.valueOf(setOf(matchFollows, id).size()));
            a.put("followPerson", String.valueOf(setOf(userFollows, id).size()));
            return a;
        });
        on("mine/userInfo", req -> userInfo(req.needUser()));
        on("mine/rule", req -> seed.getJSONObject("rules").getString(req.s("code")));
        on("mine/isBindWx", req -> {
            JSONObject u = req.needUser();
            JSONObject o = new JSONObject(true);
            o.put("status", u.getString("wxOpenId") != null ? 1 : 0);
            o.put("nickName", u.getString("wxNickName"));
            return o;
        });
        on("mine/tpList", req -> seed.getJSONArray("tpList"));
        on("mine/parmList", req -> {
            JSONObject u = req.needUser();
            JSONArray list = new JSONArray();
            for (JSONObject b : objects(seed.getJSONArray("badges"))) {
                JSONObject v = (JSONObject) b.clone();
                JSONArray owned = u.getJSONArray("badgeDl");
                v.put("available", owned != null && owned.contains(b.getString("code")));
                list.add(v);
            }
            return list;
        });
        on("mine/scoreRed", req -> scoreRed(req.needUser()));
        on("mine/exchangeHbBefor", req -> seed.getJSONObject("strings").getString("exchangeHbBefor"));
        on("mine/selectBadge", req -> {
            JSONObject u = req.needUser();
            JSONObject s = new JSONObject(true);
            s.put("badgePd", u.getString("badgePd"));
            JSONArray owned = u.getJSONArray("badgeDl");
            s.put("badgeDl", owned == null ? new JSONArray() : owned);
            JSONArray list = new JSONArray();
            list.add(s);
            return list;
        });
        on("mine/badgeDl", req -> {
            JSONObject u = req.needUser();
            String code = req.s("code");
            JSONObject badge = null;
            for (JSONObject b : objects(seed.getJSONArray("badges"))) if (b.getString("code").equals(code)) badge = b;
            if (badge == null) throw new Fail(404, "徽章不存在");
            JSONArray owned = u.getJSONArray("badgeDl");
            if (owned == null) u.put("badgeDl", owned = new JSONArray());
            if (owned.contains(code)) throw new Fail(400, "已拥有该徽章");
            if (u.getIntValue("score") < badge.getIntValue("vals")) throw new Fail(400, "积分不足");
            u.put("score", u.getIntValue("score") - badge.getIntValue("vals"));
            owned.add(code);
            return null;
        });
        on("mine/badgePd", req -> {
            JSONObject u = req.needUser();
            JSONArray owned = u.getJSONArray("badgeDl");
            if (owned == null || !owned.contains(req.s("code"))) throw new Fail(400, "未拥有该徽章");
            u.put("badgePd", req.s("code"));
            return null;
        });
        on("mine/redPackTrans", req -> {
            JSONObject u = req.needUser();
            double red = Double.parseDouble(req.s("red"));
            if (red <= 0 || red > u.getDoubleValue("red")) throw new Fail(400, "余额不足");
            u.put("red", u.getDoubleValue("red") - red);
            u.put("withdrawnRed", u.getDoubleValue("withdrawnRed") + red);
            JSONObject w = new JSONObject(true);
            w.put("id", newId());
            w.put("userId", u.getIntValue("id"));
            w.put("amount", (int) Math.round(red));
            w.put("createdDate", now());
            w.put("status", 0);
            w.put("description", "提现");
            withdraws.add(w);
            return null;
        });
        on("mine/exchangeHb", req -> {
            JSONObject u = req.needUser();
            double red = Double.parseDouble(req.s("red"));
            int rate = seed.getIntValue("scorePerRed");
            int cost = (int) Math.round(red * rate);
            if (red <= 0 || cost > u.getIntValue("score")) throw new Fail(400, "积分不足");
            u.put("score", u.getIntValue("score") - cost);
            u.put("red", u.getDoubleValue("red") + red);
            u.put("exchangeScore", u.getIntValue("exchangeScore") + cost);
            return null;
        });
        on("mine/exchangeTpScore", req -> {
            JSONObject u = req.needUser();
            for (JSONObject tp : objects(seed.getJSONArray("tpList"))) {
                if (!tp.getString("code").equals(req.s("code"))) continue;
                int cost = tp.getIntValue("vals");
                if (cost > u.getIntValue("score")) throw new Fail(400, "积分不足");
                u.put("score", u.getIntValue("score") - cost);
                u.put("exchangeScore", u.getIntValue("exchangeScore") + cost);
                u.put("tpDays", u.getIntValue("tpDays") + tp.getIntValue("days"));
                return null;
            }
            throw new Fail(404, "兑换项不存在");
        });
        on("mine/sendEmailVerifyCode", req -> {
            issueCode(req.s("email"));
            return null;
        });
        on("mine/bindEmail", req -> {
            JSONObject u = req.needUser();
            checkCode(req.s("email"), req.s("code"));
            u.put("email", req.s("email"));
            u.put("emailBound", 1);
            return null;
        });
        on("mine/bindPhone", req -> {
            JSONObject u = req.needUser();
            String tel = req.s("tel");
            JSONObject other = findUser("tel", tel);
            if (other != null && other != u) throw new Fail(400, "该手机号已绑定其他账号");
            checkCode(tel, req.s("code"));
            u.put("tel", tel);
            if (req.s("thirdId") != null) {
                u.put("thirdId", req.s("thirdId"));
                u.put("thirdFlag", req.s("thirdFlag"));
                u.put("unionId", req.s("unionId"));
            }
            return null;
        });
        on("mine/bindWx", req -> {
            JSONObject u = req.needUser();
            u.put("wxOpenId", req.s("openId"));
            u.put("unionId", req.s("unionId"));
            u.put("wxNickName", req.s("nickName"));
            return null;
        });

        // --- notices
        on("notify/unreadNum", req -> {
            JSONObject u = req.needUser();
            List<JSONObject> unread = unreadNotices(u);
            JSONObject o = new JSONObject(true);
            o.put("count", unread.size());
            o.put("gcUserNotice", unread.isEmpty() ? null : unread.get(0));
            return o;
        });
        on("notify/list", req -> {
            JSONObject u = req.needUser();
            String cursor = req.s("cursor");
            int size = req.i("pagingSize", 20);
            JSONArray list = new JSONArray();
            for (JSONObject n : objects(seed.getJSONArray("notices"))) {
                if (cursor != null && !cursor.isEmpty() && n.getIntValue("reviewId") >= Integer.parseInt(cursor)) continue;
                if (list.size() >= size) break;
                JSONObject v = (JSONObject) n.clone();
                boolean wasRead = !setOf(readNotices, u.getIntValue("id")).add(n.getIntValue("reviewId"));
                v.put("status", wasRead ? 1 : 0);
                list.add(v);
            }
            return list;
        });
        on("notify/unreadInfo", req -> {
            // ignore all: every unread notice counts as read from now on
            JSONObject u = req.needUser();
            List<JSONObject> unread = unreadNotices(u);
            for (JSONObject n : unread) setOf(readNotices, u.getIntValue("id")).add(n.getIntValue("reviewId"));
            return unread;
        });
        on("notify/connectConfirm", req -> {
            JSONObject u = req.needUser();
            u.put("chatConfirmedAt", now());
            return null;
        });

        // --- reports
        on("worker/reportRead", req -> {
            report(req, "read");
            count(req.user, "reads", 1);
            count(req.user, "readSeconds", req.body.getLongValue("duration"));
            return null;
        });
        on("worker/reportShare", req -> {
            report(req, "share");
            count(req.user, "shares", 1);
            return null;
        });
        on("worker/reportInviteCode", req -> {
            report(req, "invite");
            JSONObject inviter = findUser("invitationCode", req.s("invitationCode"));
            count(inviter, "invites", 1);
            return null;
        });
        on("worker/reportLive", req -> {
            report(req, "live");
            count(req.user, "liveSeconds", req.body.getLongValue("duration"));
            return null;
        });
        on("worker/loginType", req -> seed.getJSONObject("strings").getString("loginType"));

        // --- vest app (TeamApi)
        on("majiabao/team/match/query", req -> {
            List<JSONObject> list = new ArrayList<>();
            int type = req.i("type", 0);
            for (JSONObject m : objects(seed.getJSONArray("vestMatches"))) if (type == 0 || m.getIntValue("type") == type) list.add(m);
            JSONObject p = page(list, req.i("current", 1), req.i("size", 10));
            p.put("searchCount", true);
            return p;
        });
        on("majiabao/motion/run/add", req -> {
            JSONObject u = req.needUser();
            JSONObject r = new JSONObject(true);
            r.put("id", String.valueOf(newId()));
            r.put("userId", u.getIntValue("id"));
            for (String k : new String[]{"type", "runLoop", "totalMileage", "speed", "stepNumber"}) r.put(k, req.body.get(k));
            r.put("dateTime", now());
            runs.add(r);
            return null;
        });
        on("majiabao/motion/run/queryUser", req -> {
            int id = req.needUser().getIntValue("id");
            String date = req.s("dateTime");
            JSONArray list = new JSONArray();
            for (JSONObject r : runs) {
                if (r.getIntValue("userId") != id) continue;
                if (date != null && !r.getString("dateTime").startsWith(date)) continue;
                list.add(r);
            }
            return list;
        });
        on("majiabao/motion/run/ranking", req -> {
            int type = req.i("type", 0);
            String today = dateFormat.format(new Date());
            String month = today.substring(0, 7);
            Map<Integer, Double> sum = new LinkedHashMap<>();
            for (JSONObject r : runs) {
                String d = r.getString("dateTime");
                if (type == 1 && !d.startsWith(today)) continue;
                // 1 = day, 2 = week (the last 7 days), 3 = month, as RankingActivity's tabs ask.
                if (type == 2 && d.substring(0, 10).compareTo(dateFormat.format(new Date(System.currentTimeMillis() - 6L * 86400000L))) < 0) continue;
                if (type == 3 && !d.startsWith(month)) continue;
                sum.merge(r.getIntValue("userId"), r.getDoubleValue("totalMileage"), Double::sum);
            }
            List<Map.Entry<Integer, Double>> entries = new ArrayList<>(sum.entrySet());
            entries.sort(Map.Entry.<Integer, Double>comparingByValue().reversed());
            JSONArray list = new JSONArray();
            for (Map.Entry<Integer, Double> e : entries) {
                JSONObject u = userById(e.getKey());
                JSONObject r = new JSONObject(true);
                r.put("_id", e.getKey());
                r.put("nickname", u == null ? "用户" + e.getKey() : u.getString("nickname"));
                r.put("avatorId", u == null ? null : u.getString("avatorId"));
                r.put("totalMileage", e.getValue());
                list.add(r);
            }
            return list;
        });
        on("team/sporting/getPostList", req -> {
            // postType: the kind of post (a topic page's type, 1 in the find feed); id: the topic
            Integer postType = req.body.getInteger("postType");
            int topic = req.i("id", 0);
            List<JSONObject> list = new ArrayList<>();
            for (int i = posts.size() - 1; i >= 0; i--) {
                JSONObject p = posts.get(i);
                if (postType != null && p.getIntValue("post_type") != postType) continue;
                if (topic > 0 && p.getIntValue("module_id") != topic) continue;
                list.add(postView(p, uid(req)));
            }
            return page(list, req.i("current", 1), req.i("size", 10)).getJSONArray("records");
        });
        on("team/sporting/getAddPost", req -> {
            JSONObject u = req.needUser();
            JSONObject p = new JSONObject(true);
            p.put("id", newId());
            p.put("user_id", u.getIntValue("id"));
            p.put("username", u.getString("nickname"));
            p.put("user_icon", u.getString("avatorId"));
            p.put("title", req.s("title"));
            p.put("content", req.s("content"));
            p.put("module_id", req.i("moduleId", 0));
            Integer type = seed.getJSONObject("postTypes").getInteger(String.valueOf(req.i("moduleId", 0)));
            p.put("post_type", type == null ? 2 : type);
            p.put("image_url", req.s("imageUrl"));
            p.put("status", "1");
            p.put("create_time", now());
            posts.add(p);
            return null;
        });
        on("team/sporting/clickPraise", req -> {
            JSONObject u = req.needUser();
            post(req.i("id", 0));
            if (req.i("flag", 1) == 1) setOf(postLikes, u.getIntValue("id")).add(req.i("id", 0));
            else setOf(postLikes, u.getIntValue("id")).remove(req.i("id", 0));
            return null;
        });
        on("team/sporting/addAttention", req -> {
            JSONObject u = req.needUser();
            // The vest feeds send status 2 with a post's id (its author is followed) and the
            // follow (1) or unfollow (2) as action.
            int target = req.i("status", 1) == 2 ? post(req.i("attention_id", 0)).getIntValue("user_id") : req.i("attention_id", 0);
            if (req.i("status", 1) == 2 ? req.i("action", 1) == 1 : req.i("status", 1) == 1) setOf(userFollows, u.getIntValue("id")).add(target);
            else setOf(userFollows, u.getIntValue("id")).remove(target);
            return null;
        });
        on("team/sporting/getAttention", req -> {
            int me = req.needUser().getIntValue("id");
            Set<Integer> followed = setOf(userFollows, me);
            List<JSONObject> list = new ArrayList<>();
            for (int i = posts.size() - 1; i >= 0; i--) {
                JSONObject p = posts.get(i);
                if (followed.contains(p.getIntValue("user_id"))) list.add(postView(p, me));
            }
            return page(list, req.i("current", 1), req.i("size", 10)).getJSONArray("records");
        });
        on("v3/posts/upload", req -> {
            JSONArray list = new JSONArray();
            list.add(store(req));
            return list;
        });
        on("team/sporting/getPostDetails", req -> {
            JSONObject p = postView(post(req.i("id", 0)), uid(req));
            JSONArray cs = new JSONArray();
            for (JSONObject c : postComments) {
                if (c.getIntValue("m_id") != p.getIntValue("id")) continue;
                JSONObject v = (JSONObject) c.clone();
                int likes = 0;
                for (Set<Integer> s : commentLikes.values()) if (s.contains(c.getIntValue("comm_id"))) likes++;
                v.put("comm_is_count", likes);
                v.put("comm_is_like", setOf(commentLikes, uid(req)).contains(c.getIntValue("comm_id")) ? 1 : 0);
                cs.add(v);
            }
            // a post without comments answers one empty comment (no comme_content), as the detail page reads it
            if (cs.isEmpty()) cs.add(new JSONObject());
            p.put("bfCommentResponseList", cs);
            JSONArray list = new JSONArray();
            list.add(p);
            return list;
        });
        patternRoutes.put(Pattern.compile("v3/comments/(\\d+)"), req -> {
            JSONObject u = req.needUser();
            int postId = Integer.parseInt(req.query.get("p1"));
            post(postId);
            JSONObject c = new JSONObject(true);
            c.put("comm_id", newId());
            c.put("m_id", postId);
            c.put("comme_content", req.s("commentContent"));
            c.put("comme_userId", u.getIntValue("id"));
            c.put("comme_userName", u.getString("nickname"));
            c.put("comme_userIcon", u.getString("avatorId"));
            postComments.add(c);
            return null;
        });
        patternRoutes.put(Pattern.compile("v3/comments/(\\d+)/(\\d+)/like"), req -> {
            JSONObject u = req.needUser();
            int commentId = Integer.parseInt(req.query.get("p2"));
            Set<Integer> liked = setOf(commentLikes, u.getIntValue("id"));
            if (!liked.add(commentId)) liked.remove(commentId);
            return null;
        });
        on("tmijybu/article/getArticle", req -> page(objects(seed.getJSONArray("articles")), req.i("current", 1), req.i("size", 10)));

        // --- vest content servers and the skills server
        on("BasketballNew/control/GetHomeInfoControl.php", req -> seed.getJSONObject("homeInfo"));
        on("BasketballNew/control/CollectionVideoListControl.php", req -> {
            String table = req.s("tableName");
            JSONObject o = new JSONObject(true);
            JSONArray videos = seed.getJSONObject("videoTables").getJSONArray(table);
            o.put("videos", videos == null ? new JSONArray() : videos);
            // this server's own envelope, which SkillParser reads: status 1 and the list under result
            JSONObject reply = new JSONObject(true);
            reply.put("status", 1);
            reply.put("result", o);
            return new Raw(reply);
        });
        patternRoutes.put(Pattern.compile("scenics/video/([^/]*)"), req -> {
            JSONArray list = seed.getJSONObject("skills").getJSONArray(req.query.get("p1"));
            return new Raw(list == null ? new JSONArray() : list);
        });
    }

    private JSONObject byMatch(String table, int matchId) {
        for (JSONObject o : objects(seed.getJSONArray(table))) if (o.getIntValue("matchId") == matchId) return o;
        return null;
    }

    private List<JSONObject> unreadNotices(JSONObject u) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject n : objects(seed.getJSONArray("notices"))) {
            if (!setOf(readNotices, u.getIntValue("id")).contains(n.getIntValue("reviewId"))) list.add(n);
        }
        return list;
    }

    // ---------------------------------------------------------------- VOD (Aliyun VOD stand-in)

    /** Key pairs this VOD knows: the seed's STS pair and the temporary pairs issued with play infos. */
    final Map<String, String[]> vodKeys = new HashMap<>();

    /** The Base64 play auth the app's server would hand out for a vid (null for an unknown vid). */
    public synchronized String vodPlayAuth(String vid) {
        JSONObject video = vodVideo(vid);
        if (video == null) return null;
        JSONObject vod = seed.getJSONObject("vod");
        JSONObject auth = new JSONObject(true);
        auth.put("AccessKeyId", vod.getString("accessKeyId"));
        auth.put("AccessKeySecret", vod.getString("accessKeySecret"));
        auth.put("SecurityToken", vod.getString("securityToken"));
        auth.put("AuthInfo", Base64.getEncoder().encodeToString(("{\"vid\":\"" + vid + "\"}").getBytes(StandardCharsets.UTF_8)));
        auth.put("Region", vod.getString("region"));
        auth.put("CustomerId", vod.getString("customerId"));
        auth.put("PlayDomain", url() + "vod/play");
        JSONObject meta = new JSONObject(true);
        meta.put("VideoId", vid);
        meta.put("Title", video.getString("Title"));
        meta.put("CoverURL", video.getString("CoverURL"));
        meta.put("Status", video.getString("Status"));
        auth.put("VideoMeta", meta);
        return Base64.getEncoder().encodeToString(auth.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private JSONObject vodVideo(String vid) {
        for (JSONObject v : objects(seed.getJSONObject("vod").getJSONArray("videos"))) if (v.getString("VideoId").equals(vid)) return v;
        return null;
    }

    /** Checks the request's HMAC-SHA1 Signature (and its security token) against the key pair it names. */
    private String[] vodCheckSigned(Req req) throws Exception {
        String[] key = vodKeys.get(req.query.get("AccessKeyId"));
        if (key == null) throw new Fail(403, "InvalidAccessKeyId.NotFound");
        TreeMap<String, String> sorted = new TreeMap<>(req.query);
        sorted.remove("Signature");
        StringBuilder canonical = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (canonical.length() > 0) canonical.append('&');
            canonical.append(vodEncode(e.getKey())).append('=').append(vodEncode(e.getValue()));
        }
        String toSign = "GET&%2F&" + vodEncode(canonical.toString());
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
        mac.init(new javax.crypto.spec.SecretKeySpec((key[0] + "&").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String expected = Base64.getEncoder().encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)));
        if (!expected.equals(req.query.get("Signature"))) throw new Fail(403, "SignatureDoesNotMatch");
        if (key[1] != null && req.query.containsKey("SecurityToken") && !key[1].equals(req.query.get("SecurityToken"))) {
            throw new Fail(403, "InvalidSecurityToken");
        }
        return key;
    }

    private static String vodEncode(String v) throws IOException {
        return java.net.URLEncoder.encode(v, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    private JSONObject vodNeedVideo(Req req) {
        JSONObject video = vodVideo(req.query.get("VideoId"));
        if (video == null) throw new Fail(404, "InvalidVideo.NotFound");
        return video;
    }

    private void registerVodRoutes() {
        JSONObject vod = seed.getJSONObject("vod");
        vodKeys.put(vod.getString("accessKeyId"), new String[]{vod.getString("accessKeySecret"), vod.getString("securityToken")});
        raw("vod", req -> {
            String[] key = vodCheckSigned(req);
            String action = req.query.get("Action");
            JSONObject video = vodNeedVideo(req);
            String vid = video.getString("VideoId");
            JSONObject o = new JSONObject(true);
            o.put("RequestId", UUID.randomUUID().toString());
            if ("GetVideoPlayInfo".equals(action)) {
                // PlaySign: MD5 of the Base64 of the sorted client parameters, plus the security token
                TreeMap<String, String> signed = new TreeMap<>();
                for (String k : new String[]{"Channel", "ClientTS", "ClientVersion", "SignVersion", "VideoId"}) signed.put(k, req.query.get(k));
                String text = signed.toString().replace(":", "=").replace(" ", "");
                String base = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)) + key[1];
                StringBuilder md5 = new StringBuilder();
                for (byte b : java.security.MessageDigest.getInstance("MD5").digest(base.getBytes(StandardCharsets.UTF_8))) md5.append(String.format("%02x", b));
                if (!md5.toString().equals(req.query.get("PlaySign"))) throw new Fail(403, "InvalidPlaySign");
                String tempId = "TMP." + Long.toHexString(random.nextLong());
                String tempSecret = Long.toHexString(random.nextLong());
                String tempToken = Long.toHexString(random.nextLong());
                vodKeys.put(tempId, new String[]{tempSecret, tempToken});
                JSONObject play = new JSONObject(true);
                play.put("PlayDomain", url() + "vod/play");
                play.put("Region", vod.getString("region"));
                play.put("CustomerId", vod.getString("customerId"));
                play.put("AccessKeyId", tempId);
                play.put("AccessKeySecret", tempSecret);
                play.put("SecurityToken", tempToken);
                o.put("PlayInfo", play);
                JSONObject meta = new JSONObject(true);
                meta.put("VideoId", vid);
                meta.put("Title", video.getString("Title"));
                meta.put("CoverURL", video.getString("CoverURL"));
                meta.put("Duration", video.getDouble("Duration"));
                meta.put("Format", video.getJSONArray("qualities").getJSONObject(0).getString("Format"));
                o.put("VideoMeta", meta);
            } else if ("GetVideoPlayAuth".equals(action)) {
                o.put("PlayAuth", vodPlayAuth(vid));
            } else if ("GetVideoConfig".equals(action)) {
                JSONObject config = new JSONObject(true);
                config.put("DownloadSwitch", video.getString("DownloadSwitch"));
                o.put("VideoConfig", config);
            } else {
                throw new Fail(400, "InvalidAction.NotFound");
            }
            return o;
        });
        raw("vod/play", req -> {
            vodCheckSigned(req);
            if (!"GetPlayInfo".equals(req.query.get("Action"))) throw new Fail(400, "InvalidAction.NotFound");
            JSONObject video = vodNeedVideo(req);
            String vid = video.getString("VideoId");
            JSONObject o = new JSONObject(true);
            o.put("RequestId", UUID.randomUUID().toString());
            o.put("MediaListId", vid);
            JSONObject base = new JSONObject(true);
            base.put("VideoId", vid);
            base.put("Title", video.getString("Title"));
            base.put("CoverURL", video.getString("CoverURL"));
            base.put("Duration", video.getDouble("Duration"));
            o.put("VideoBase", base);
            JSONArray list = new JSONArray();
            for (JSONObject q : objects(video.getJSONArray("qualities"))) {
                JSONObject p = (JSONObject) q.clone();
                p.put("Encrypt", 0);
                p.put("PlayURL", url() + "vod/file/" + vid + "_" + q.getString("Definition") + "." + q.getString("Format"));
                list.add(p);
            }
            JSONObject playInfoList = new JSONObject(true);
            playInfoList.put("PlayInfo", list);
            o.put("PlayInfoList", playInfoList);
            return o;
        });
    }

    /** A stream file vod/file/<vid>_<definition>.<format>: as many bytes as its quality's Size. */
    private void serveVodFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/vod/file/".length());
        long size = -1;
        synchronized (this) {
            int us = name.lastIndexOf('_');
            JSONObject video = us < 0 ? null : vodVideo(name.substring(0, us));
            if (video != null) {
                for (JSONObject q : objects(video.getJSONArray("qualities"))) {
                    if (name.substring(us + 1).equals(q.getString("Definition") + "." + q.getString("Format"))) size = q.getLongValue("Size");
                }
            }
        }
        if (size < 0) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "video/mp4");
        ex.sendResponseHeaders(200, size);
        OutputStream out = ex.getResponseBody();
        byte[] buf = new byte[8192];
        for (long done = 0; done < size; ) {
            int n = (int) Math.min(buf.length, size - done);
            for (int i = 0; i < n; i++) buf[i] = (byte) ((done + i) * 31 + 7);
            out.write(buf, 0, n);
            done += n;
        }
        out.close();
    }

    private void report(Req req, String kind) {
        JSONObject r = (JSONObject) req.body.clone();
        r.put("kind", kind);
        r.put("userId", uid(req));
        r.put("time", now());
        reports.add(r);
    }
}

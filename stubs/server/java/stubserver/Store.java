// Stand-in server for tests and the README's start command, standing in for the servers the app
// names, which can't be had: the one in-memory store behind its REST paths and its GraphQL API.
package stubserver;

import com.google.gson.Gson;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public class Store {
    /** One stored row; keys are the schema's field names where they match. */
    public static class Rec extends LinkedHashMap<String, Object> {
        public Rec with(String k, Object v) { put(k, v); return this; }
        public int i(String k) { return num(get(k)); }
        public String s(String k) { Object v = get(k); return v == null ? null : String.valueOf(v); }
    }

    public final List<Rec> users = new ArrayList<>(), activities = new ArrayList<>(), meta = new ArrayList<>(),
            media = new ArrayList<>(), reactions = new ArrayList<>(), posts = new ArrayList<>(),
            comments = new ArrayList<>(), follows = new ArrayList<>(), communities = new ArrayList<>(),
            memberships = new ArrayList<>(), albums = new ArrayList<>(), notifications = new ArrayList<>(),
            forms = new ArrayList<>(), reports = new ArrayList<>(), questions = new ArrayList<>(),
            answers = new ArrayList<>(), votes = new ArrayList<>(), views = new ArrayList<>(),
            dones = new ArrayList<>(), devices = new ArrayList<>();
    /** access and id tokens, refresh tokens and OAuth codes, each to a user id */
    public final Map<String, Integer> tokens = new HashMap<>(), refreshTokens = new HashMap<>(), codes = new HashMap<>();
    /** OAuth codes to the PKCE challenge that their login page was opened with */
    public final Map<String, String> challenges = new HashMap<>();
    /** admin-made content from seed.json */
    public List<Rec> configurations, categories, pages, events, apps, companies, smileys;
    public List<Object> osVersions, appVersions;
    public Rec documents, defaults;
    private int next = 100;

    public static int num(Object v) {
        if (v instanceof Number) return ((Number) v).intValue();
        try { return Integer.parseInt(String.valueOf(v).trim()); } catch (RuntimeException e) { return 0; }
    }

    /** Loads seed.json, with "{server}" in its texts replaced by the server's address. */
    @SuppressWarnings("unchecked")
    public Store(String server) {
        Rec seed = (Rec) conv(new Gson().fromJson(new InputStreamReader(Store.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8), Object.class), server);
        configurations = (List<Rec>) seed.get("configurations");
        categories = (List<Rec>) seed.get("categories");
        pages = (List<Rec>) seed.get("pages");
        events = (List<Rec>) seed.get("events");
        apps = (List<Rec>) seed.get("apps");
        companies = (List<Rec>) seed.get("companies");
        smileys = (List<Rec>) seed.get("reactions");
        osVersions = (List<Object>) seed.get("os_versions");
        appVersions = (List<Object>) seed.get("app_versions");
        documents = (Rec) seed.get("documents");
        defaults = (Rec) seed.get("defaults");
        for (Rec f : (List<Rec>) seed.get("files"))
            media.add(media(f, 0, f.s("name"), f.s("mime"), Base64.getDecoder().decode(f.s("base64")), server));
        for (Rec u : (List<Rec>) seed.get("users")) user(u);
        for (Rec p : (List<Rec>) seed.get("posts")) post(p);
    }

    /** Gson's tree as Recs and Lists, whole numbers as Integer, "{server}" filled in. */
    @SuppressWarnings("unchecked")
    public static Object conv(Object o, String server) {
        if (o instanceof Map) {
            Rec r = new Rec();
            ((Map<String, Object>) o).forEach((k, v) -> r.put(k, conv(v, server)));
            return r;
        }
        if (o instanceof List) return ((List<Object>) o).stream().map(v -> conv(v, server)).collect(Collectors.toList());
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return ((Double) o).intValue();
        if (o instanceof String && server != null) return ((String) o).replace("{server}", server);
        return o;
    }

    public synchronized int id() { return next++; }

    public static String slug(Object name) { return String.valueOf(name).toLowerCase().replaceAll("[^a-z0-9]+", "-"); }

    public static String now() { return LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME); }

    public static Rec find(List<Rec> list, Object id) {
        int n = num(id);
        for (Rec r : list) if (r.i("id") == n) return r;
        return null;
    }

    public static List<Rec> where(List<Rec> list, Predicate<Rec> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    public Rec add(List<Rec> list, Rec r) {
        if (r.get("id") == null) r.put("id", id());
        list.add(r);
        return r;
    }

    /** A user from the seed or a sign-up; everybody follows the users marked default_follow. */
    public synchronized Rec user(Rec u) {
        String first = u.s("first_name"), last = u.s("last_name");
        if (u.get("name") == null) u.put("name", first + " " + last);
        String login = u.s("email").replaceAll("@.*", "");
        u.putIfAbsent("nickname", first);
        u.putIfAbsent("username", login);
        u.putIfAbsent("slug", slug(login));
        u.putIfAbsent("avatar_urls", defaults.s("avatar"));
        u.putIfAbsent("cover", defaults.s("cover"));
        u.putIfAbsent("is_admin", 0);
        u.putIfAbsent("default_follow", 0);
        u.putIfAbsent("registered", now());
        add(users, u);
        for (Rec lead : where(users, x -> x.i("default_follow") == 1 && x != u))
            add(follows, new Rec().with("leader_id", lead.get("id")).with("follower_id", u.get("id")));
        return u;
    }

    public Rec userByEmail(String email) {
        for (Rec u : users) if (u.s("email").equalsIgnoreCase(email)) return u;
        return null;
    }

    /** New access/id tokens for a user (the refresh token is kept once made). */
    public synchronized Rec session(Rec u) {
        String access = UUID.randomUUID().toString(), idToken = UUID.randomUUID().toString();
        String refresh = null;
        for (Map.Entry<String, Integer> e : refreshTokens.entrySet()) if (e.getValue() == u.i("id")) refresh = e.getKey();
        if (refresh == null) refreshTokens.put(refresh = UUID.randomUUID().toString(), u.i("id"));
        tokens.put(access, u.i("id"));
        tokens.put(idToken, u.i("id"));
        return new Rec().with("localId", u.s("id")).with("accessToken", access)
                .with("idToken", idToken).with("refreshToken", refresh);
    }

    /** A stored file, served back at its guid (/files/<id>.<ext>); mime null = guessed from the name. */
    public Rec media(Rec m, int author, String name, String mime, byte[] data, String server) {
        if (m.get("id") == null) m.put("id", id());
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        if (mime == null) mime = ext.isEmpty() ? "application/octet-stream" : URLConnection.guessContentTypeFromName(name);
        String url = server + "/files/" + m.get("id") + ext;
        int w = 0, h = 0;
        try {
            java.awt.image.BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
            if (img != null) { w = img.getWidth(); h = img.getHeight(); }
        } catch (Exception ignored) { }
        String type = mime != null && mime.startsWith("video") ? "video" : "image";
        return m.with("guid", url).with("source_url", url).with("link", url).with("thumbnail_link", url)
                .with("width", w).with("height", h).with("title", name == null ? "" : name).with("slug", name)
                .with("date", now()).with("date_gmt", now()).with("modified", now()).with("modified_gmt", now())
                .with("status", "inherit").with("type", "attachment").with("comment_status", "open").with("ping_status", "closed")
                .with("media_type", type).with("mime_type", mime).with("author", author).with("data", data);
    }

    /** An article or announcement, with the activity that carries its reactions (same id). */
    public synchronized Rec post(Rec p) {
        add(posts, p);
        p.putIfAbsent("date", now());
        p.putIfAbsent("modified", p.get("date"));
        p.putIfAbsent("status", "publish");
        p.putIfAbsent("type", "post");
        p.putIfAbsent("slug", slug(p.s("title")));
        p.putIfAbsent("excerpt", "");
        p.putIfAbsent("categories", new ArrayList<>());
        p.putIfAbsent("tags", new ArrayList<>());
        p.putIfAbsent("attachments", new ArrayList<>());
        p.putIfAbsent("total_shares", 0);
        p.put("activity_id", p.get("id"));
        boolean shown = "publish".equals(p.s("status")) && "post".equals(p.s("type"));
        List<Object> topics = new ArrayList<>();
        for (Object c : (List<?>) p.get("categories")) {
            Rec cat = find(categories, c);
            if (cat != null) topics.add(cat.s("slug"));
        }
        activities.add(new Rec().with("id", p.get("id")).with("user", p.get("author")).with("type", "new_blog_post")
                .with("component", "blogs").with("content", p.get("title")).with("title", p.get("title"))
                .with("status", "published").with("hidden", shown ? 0 : 1).with("secondary_association", p.get("id"))
                .with("prime_association", 0).with("date", p.get("date")).with("total_shares", 0).with("topics", topics));
        return p;
    }

    public Rec notify(Object to, Object from, String component, String action, Object item, Object secondary, String text) {
        if (num(to) == num(from)) return null;
        return add(notifications, new Rec().with("user_id", num(to)).with("sender", num(from)).with("item_id", num(item))
                .with("secondary_item_id", num(secondary)).with("component_name", component).with("component_action", action)
                .with("content", text).with("is_new", 1).with("date_notified", now()).with("href", ""));
    }

    public Rec membership(Object group, Object user) {
        for (Rec m : memberships) if (m.i("group_id") == num(group) && m.i("user_id") == num(user)) return m;
        return null;
    }

    public boolean isMember(Object group, Object user) {
        Rec m = membership(group, user);
        return m != null && m.i("is_confirmed") == 1 && m.i("is_banned") == 0;
    }

    public String name(Object userId) {
        Rec u = find(users, userId);
        return u == null ? "Someone" : u.s("name");
    }
}

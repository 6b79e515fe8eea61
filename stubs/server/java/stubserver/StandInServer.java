// Stand-in server for tests and the README's start command, standing in for the servers the app
// names, which can't be had: every https://<host>.example/<path> the app calls (routed on the path
// alone, see the waa.server setting) and the GraphQL API at /graphql, on one port of this machine.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubserver.Store.Rec;

public class StandInServer {
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final String url;
    private final Store store;
    private final Graph graph;
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private StandInServer(int port) throws IOException {
        InetAddress host = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        url = "http://" + host.getHostAddress() + ":" + http.getAddress().getPort();
        store = new Store(url);
        graph = new Graph(store, url);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on the port given (0 = a free port). */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return url; }

    /** What was stored, for tests to look at (lock it while reading: synchronized (store) {...}). */
    public Store store() { return store; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    private void handle(HttpExchange x) throws IOException {
        try {
            // the raw request path: a doubled slash ("//posts/...") would otherwise be read as a host name
            String path = x.getRequestURI().toString().replaceFirst("[?#].*", "").replaceAll("/+", "/");
            byte[] body = x.getRequestBody().readAllBytes();
            String type = x.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = form(x.getRequestURI().getRawQuery());
            if (type != null && type.contains("x-www-form-urlencoded")) form.putAll(form(new String(body, StandardCharsets.UTF_8)));
            if (path.equals("/graphql")) {
                String answer = graph.execute(new String(body, StandardCharsets.UTF_8), currentUser(x));
                send(x, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
                return;
            }
            synchronized (store) {
                route(x, path, body, type, form);
            }
        } catch (Exception e) {
            json(x, 500, error(String.valueOf(e)));
        }
    }

    /** The session token the app sends: Authorization: Bearer <token>, or an id-token / access-token header. */
    private Integer currentUser(HttpExchange x) {
        String auth = x.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : x.getRequestHeaders().getFirst("id-token");
        if (token == null || !store.tokens.containsKey(token)) token = x.getRequestHeaders().getFirst("access-token");
        synchronized (store) {
            return token == null ? null : store.tokens.get(token);
        }
    }

    private void route(HttpExchange x, String path, byte[] body, String type, Map<String, String> q) throws IOException {
        Matcher m;
        if (path.endsWith("/api/os_version/get") || path.endsWith("/api/version/get")) {
            List<Object> ok = path.endsWith("/os_version/get") ? store.osVersions : store.appVersions;
            boolean supported = ok.stream().anyMatch(v -> String.valueOf(v).equals(q.get("version")));
            json(x, 200, new Rec().with("data", supported ? new Rec().with("version", q.get("version")).with("platform", q.get("platform")) : null));
        } else if (path.endsWith("/signup")) {
            Rec b = jsonBody(body);
            String email = b.s("email"), password = b.s("password");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) json(x, 400, error("INVALID_EMAIL"));
            else if (store.userByEmail(email) != null) json(x, 400, error("EMAIL_EXISTS"));
            else if (password == null || password.length() < 6) json(x, 400, error("WEAK_PASSWORD"));
            else json(x, 200, new Rec().with("localId", store.user(new Rec().with("email", email).with("password", password)
                    .with("name", b.get("displayName")).with("first_name", b.get("firstName")).with("last_name", b.get("lastName"))
                    .with("company", b.get("company")).with("phone", b.get("phoneNumber"))).s("id")).with("email", email));
        } else if ((m = Pattern.compile(".*/signin/([^/]+)/([^/]+)").matcher(path)).matches()) {
            Rec u = store.userByEmail(dec(m.group(1)));
            if (u == null) json(x, 400, error("EMAIL_NOT_FOUND"));
            else if (!u.s("password").equals(dec(m.group(2)))) json(x, 400, error("INVALID_PASSWORD"));
            else json(x, 200, store.session(u));
        } else if (path.endsWith("/refreshToken")) {
            Integer id = store.refreshTokens.get(jsonBody(body).s("refresh_token"));
            if (id == null) json(x, 400, error("INVALID_REFRESH_TOKEN"));
            else json(x, 200, store.session(Store.find(store.users, id)));
        } else if ((m = Pattern.compile(".*/resetPassword/([^/]+)").matcher(path)).matches()) {
            Rec u = store.userByEmail(dec(m.group(1)));
            if (u == null) json(x, 400, error("EMAIL_NOT_FOUND"));
            else json(x, 200, new Rec().with("email", u.get("email")));
        } else if (path.endsWith("/oauth2/token")) {
            // Any grant_type other than authorization_code is handled here as a refresh-token
            // grant, and parameters are taken from the query string as well as a form body; an
            // OAuth 2.0 token endpoint reads them from the form body only and answers an unknown
            // grant type with the error unsupported_grant_type.
            boolean code = "authorization_code".equals(q.get("grant_type"));
            Integer id = code ? store.codes.remove(String.valueOf(q.get("code"))) : store.refreshTokens.get(String.valueOf(q.get("refresh_token")));
            String challenge = code ? store.challenges.remove(String.valueOf(q.get("code"))) : null;
            // The stored challenge is always checked as S256, whatever code_challenge_method was
            // sent; under PKCE a challenge sent without a method is a plain one and is compared
            // with the verifier as it stands. Neither client_id nor redirect_uri is checked at
            // this step, whereas OAuth 2.0 makes the token request repeat the redirect_uri used at
            // authorization and checks that it matches.
            if (id == null || challenge != null && !challenge.equals(s256(String.valueOf(q.get("code_verifier"))))) {
                json(x, 400, new Rec().with("error", "invalid_grant"));
                return;
            }
            Rec t = store.session(Store.find(store.users, id));
            json(x, 200, code ? new Rec().with("access_token", t.get("accessToken")).with("refresh_token", t.get("refreshToken"))
                    .with("id_token", t.get("idToken")).with("token_type", "Bearer") : t);
        } else if (path.equals("/login")) {
            Rec u = store.userByEmail(String.valueOf(q.get("email")));
            if ("POST".equals(x.getRequestMethod()) && u != null && u.s("password").equals(q.get("password"))) {
                String code = UUID.randomUUID().toString();
                store.codes.put(code, u.i("id"));
                // The code is issued for any redirect_uri and without a client_id, and the method
                // of the challenge is not kept. An OAuth 2.0 authorization server checks the
                // client and its registered redirect URI before it redirects.
                if (!q.getOrDefault("code_challenge", "").isEmpty()) store.challenges.put(code, q.get("code_challenge"));
                x.getResponseHeaders().set("Location", q.get("redirect_uri") + "?code=" + code
                        + (q.containsKey("state") ? "&state=" + URLEncoder.encode(q.get("state"), StandardCharsets.UTF_8) : ""));
                send(x, 302, "text/plain", new byte[0]);
            } else {
                String html = "<html><body><form method=\"post\" action=\"/login\">"
                        + ("POST".equals(x.getRequestMethod()) ? "<p>Wrong e-mail or password.</p>" : "")
                        + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + q.getOrDefault("redirect_uri", "") + "\">"
                        + "<input type=\"hidden\" name=\"state\" value=\"" + q.getOrDefault("state", "") + "\">"
                        + "<input type=\"hidden\" name=\"code_challenge\" value=\"" + q.getOrDefault("code_challenge", "") + "\">"
                        + "<input name=\"email\" type=\"email\"><input name=\"password\" type=\"password\"><button>Sign in</button></form></body></html>";
                send(x, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        } else if (path.endsWith("/api/acp/userinfo")) {
            Integer id = store.tokens.get(String.valueOf(q.get("access-token")));
            Rec u = Store.find(store.users, id);
            if (u == null) json(x, 401, new Rec().with("error", "invalid_token"));
            else json(x, 200, new Rec().with("id", u.get("id")).with("email", u.get("email")).with("name", u.get("name")));
        } else if (path.endsWith("/api/company/lists")) {
            String key = q.getOrDefault("orderby", "company_label");
            List<Rec> l = new ArrayList<>(store.companies);
            Comparator<Rec> by = Comparator.comparing(c -> String.valueOf(c.get(key)));
            l.sort("desc".equalsIgnoreCase(q.get("order")) ? by.reversed() : by);
            int per = Math.max(1, Store.num(q.getOrDefault("per_page", "10"))), page = Math.max(1, Store.num(q.getOrDefault("page", "1")));
            json(x, 200, new Rec().with("data", new Rec().with("result", l.subList(Math.min((page - 1) * per, l.size()), Math.min(page * per, l.size())))
                    .with("pagination", new Rec().with("total_items", l.size()).with("total_pages", (l.size() + per - 1) / per))));
        } else if ((m = Pattern.compile("/api/activities/file/upload/(\\d+)").matcher(path)).matches()) {
            Rec a = Store.find(store.activities, m.group(1));
            if (a == null) {
                json(x, 404, new Rec().with("status_code", 404).with("message", "Activity not found"));
                return;
            }
            List<Object> ids = new ArrayList<>();
            for (Rec f : files(type, body, a.get("user"), a.get("id"))) {
                ids.add(f.get("id"));
                store.add(store.meta, new Rec().with("activity_id", a.i("id")).with("meta_key", "_mpp_attached_media_id").with("meta_value", f.s("id")));
                store.add(store.activities, new Rec().with("user", f.get("author")).with("type", "activity_media").with("component", "media")
                        .with("content", "").with("status", "published").with("hidden", 0).with("prime_association", f.get("id"))
                        .with("secondary_association", a.get("id")).with("media", f.get("id")).with("date", Store.now()).with("topics", new ArrayList<>()));
            }
            json(x, 200, new Rec().with("status_code", 200).with("media_ids", ids));
        } else if ((m = Pattern.compile("/api/posts/file/upload/(\\d+)").matcher(path)).matches()) {
            Rec p = Store.find(store.posts, m.group(1));
            if (p == null) {
                json(x, 404, new Rec().with("status_code", 404).with("message", "Post not found"));
                return;
            }
            List<Object> ids = new ArrayList<>();
            for (Rec f : files(type, body, p.get("author"), p.get("id"))) {
                ids.add(f.get("id"));
                p.put("thumbnail".equals(f.get("part")) ? "featured_thumbnail" : "featured_banner", f.get("guid"));
            }
            json(x, 200, new Rec().with("status_code", 200).with("media_ids", ids));
        } else if ((m = Pattern.compile("/api/users/file/upload/(avatar|coverphoto)/(\\d+)").matcher(path)).matches()) {
            Rec u = Store.find(store.users, m.group(2));
            if (u == null) {
                json(x, 404, new Rec().with("status_code", 404).with("message", "User not found"));
                return;
            }
            List<Rec> f = files(type, body, u.get("id"), 0);
            String key = m.group(1).equals("avatar") ? "avatar_urls" : "cover";
            if (!f.isEmpty()) u.put(key, f.get(0).get("guid"));
            json(x, f.isEmpty() ? 400 : 200, new Rec().with("status_code", f.isEmpty() ? 400 : 200).with("url", u.get(key)));
        } else if (path.equals("/api/contact-pages/upload-media")) {
            List<Object> ids = new ArrayList<>();
            for (Rec f : files(type, body, currentUser(x), 0)) ids.add(f.get("id"));
            json(x, 200, new Rec().with("status_code", 200).with("media_ids", ids));
        } else if ((m = Pattern.compile("/files/(\\d+).*").matcher(path)).matches() && Store.find(store.media, m.group(1)) != null) {
            Rec f = Store.find(store.media, m.group(1));
            send(x, 200, f.s("mime_type"), (byte[]) f.get("data"));
        } else if ((m = Pattern.compile("/posts/view/(\\d+)").matcher(path)).matches() && Store.find(store.posts, m.group(1)) != null) {
            Rec p = Store.find(store.posts, m.group(1));
            String html = "<html><body><h1>" + p.get("title") + "</h1>" + p.get("content") + "</body></html>";
            send(x, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/assets/") && store.documents.get(path.substring(8)) != null) {
            send(x, 200, "text/html; charset=utf-8", store.documents.s(path.substring(8)).getBytes(StandardCharsets.UTF_8));
        } else {
            json(x, 404, error("No such path: " + path));
        }
    }

    /** Stores every file part of a multipart body as media; the text part "author" names its owner. */
    private List<Rec> files(String type, byte[] body, Object owner, Object post) {
        List<Rec> parts = new ArrayList<>(), stored = new ArrayList<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!b.find()) return stored;
        for (String piece : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
            int head = piece.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String h = piece.substring(0, head), data = piece.substring(head + 4);
            Matcher t = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(h);
            parts.add(new Rec().with("name", attr(h, "name")).with("filename", attr(h, "filename")).with("type", t.find() ? t.group(1).trim() : null)
                    .with("data", data.substring(0, data.endsWith("\r\n") ? data.length() - 2 : data.length()).getBytes(StandardCharsets.ISO_8859_1)));
        }
        for (Rec p : parts) if ("author".equals(p.get("name")) && p.get("filename") == null) owner = new String((byte[]) p.get("data"), StandardCharsets.UTF_8);
        for (Rec p : parts)
            if (p.get("filename") != null) {
                String mime = p.get("type") == null || p.s("type").startsWith("application/octet") ? null : p.s("type");
                stored.add(store.add(store.media, store.media(new Rec().with("post", Store.num(post)).with("part", p.get("name")),
                        Store.num(owner), p.s("filename"), mime, (byte[]) p.get("data"), url)));
            }
        return stored;
    }

    private static String attr(String header, String key) {
        Matcher m = Pattern.compile("(?i)\\b" + key + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    /** PKCE's S256: the verifier's SHA-256, base64url without padding */
    private static String s256(String verifier) {
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String dec(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private Rec jsonBody(byte[] body) {
        Object o = Store.conv(gson.fromJson(new String(body, StandardCharsets.UTF_8), Object.class), null);
        return o instanceof Rec ? (Rec) o : new Rec();
    }

    private static Rec error(String message) { return new Rec().with("error", new Rec().with("message", message)); }

    private void json(HttpExchange x, int status, Object o) throws IOException {
        send(x, status, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange x, int status, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        x.getResponseBody().write(b);
        x.close();
    }
}

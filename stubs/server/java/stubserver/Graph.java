// Stand-in server for tests and the README's start command, standing in for the servers the app
// names, which can't be had: its GraphQL API (schema.graphql) with data fetchers over the Store.
package stubserver;

import static stubserver.Store.find;
import static stubserver.Store.num;
import static stubserver.Store.where;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphqlErrorBuilder;
import graphql.ParseAndValidate;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.FieldDefinition;
import graphql.language.ObjectTypeDefinition;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import stubserver.Store.Rec;

public class Graph {
    private final Store s;
    private final String server;
    private final GraphQL gql;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    @SuppressWarnings("rawtypes")
    private final Map<String, Map<String, DataFetcher>> wiring = new HashMap<>();

    /** Custom scalars (AvatarURL, StripHTML, Rendered, ArrayValue, JSON) pass their values through. */
    private static final Coercing<Object, Object> PASS = new Coercing<Object, Object>() {
        @Override public Object serialize(Object v, GraphQLContext c, Locale l) { return v; }
        @Override public Object parseValue(Object v, GraphQLContext c, Locale l) { return v; }
        @Override public Object parseLiteral(Value<?> v, CoercedVariables cv, GraphQLContext c, Locale l) {
            return v instanceof StringValue ? ((StringValue) v).getValue() : String.valueOf(v);
        }
    };

    public Graph(Store s, String server) throws IOException {
        this.s = s;
        this.server = server;
        TypeDefinitionRegistry reg = new SchemaParser().parse(new String(
                Graph.class.getResourceAsStream("schema.graphql").readAllBytes(), StandardCharsets.UTF_8));
        RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring();
        for (String n : new String[]{"AvatarURL", "StripHTML", "Rendered", "ArrayValue", "JSON"})
            w.scalar(GraphQLScalarType.newScalar().name(n).coercing(PASS).build());
        startAndAccount();
        feed();
        articles();
        communities();
        people();
        for (String root : new String[]{"Query", "Mutation"})
            for (FieldDefinition fd : reg.getType(root, ObjectTypeDefinition.class).get().getFieldDefinitions())
                wiring.computeIfAbsent(root, k -> new HashMap<>()).putIfAbsent(fd.getName(), e -> {
                    throw new IllegalStateException("The stand-in server has no data fetcher for " + fd.getName() + " yet");
                });
        wiring.forEach((type, m) -> w.type(type, b -> b.dataFetchers(m)));
        gql = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(reg, w.build()))
                .defaultDataFetcherExceptionHandler(p -> CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(
                        GraphqlErrorBuilder.newError().message(String.valueOf(p.getException().getMessage()))
                                .path(p.getPath()).location(p.getSourceLocation()).build()).build()))
                .build();
    }

    /** Runs one {query, variables, operationName} body as the given user (null = unknown). */
    @SuppressWarnings("unchecked")
    public String execute(String body, Integer user) {
        Rec req = (Rec) Store.conv(gson.fromJson(body, Object.class), null);
        Map<Object, Object> ctx = new HashMap<>();
        // GetEvent declares variables it never uses; everything else of the spec's validation applies
        ctx.put(ParseAndValidate.INTERNAL_VALIDATION_PREDICATE_HINT, (Predicate<Class<?>>) c -> !c.getSimpleName().equals("NoUnusedVariables"));
        if (user != null) ctx.put("user", user);
        ExecutionInput in = ExecutionInput.newExecutionInput().query(req.s("query")).operationName(req.s("operationName"))
                .variables(req.get("variables") instanceof Map ? (Map<String, Object>) req.get("variables") : new HashMap<>())
                .graphQLContext(ctx).build();
        ExecutionResult r;
        synchronized (s) {
            r = gql.execute(in);
        }
        return gson.toJson(Store.conv(r.toSpecification(), null));
    }

    // ---- helpers ----

    private void on(String types, String field, DataFetcher<?> f) {
        for (String t : types.split(",")) wiring.computeIfAbsent(t, k -> new HashMap<>()).put(field, f);
    }

    private static Integer arg(DataFetchingEnvironment e, String k) { return e.getArgument(k) == null ? null : num(e.getArgument(k)); }

    private static String str(DataFetchingEnvironment e, String k) { return e.getArgument(k) == null ? null : String.valueOf((Object) e.getArgument(k)); }

    private static Rec in(DataFetchingEnvironment e, String k) {
        Rec r = new Rec();
        if (e.getArgument(k) != null) r.putAll(e.<Map<String, Object>>getArgument(k));
        return r;
    }

    private static Rec src(DataFetchingEnvironment e) { return e.getSource(); }

    private static Integer me(DataFetchingEnvironment e) { return e.getGraphQlContext().get("user"); }

    private static Rec must(Rec r, String message) {
        if (r == null) throw new IllegalArgumentException(message);
        return r;
    }

    private static Rec res(Object v) { return new Rec().with("result", v); }

    private static Rec copy(Rec r) {
        Rec c = new Rec();
        c.putAll(r);
        return c;
    }

    private static Rec page(List<?> all, Integer page, Integer per) {
        int n = per == null || per < 1 ? 10 : per, p = page == null || page < 1 ? 1 : page, size = all.size();
        return new Rec().with("pagination", new Rec().with("total_items", size).with("total_pages", (size + n - 1) / n))
                .with("result", new ArrayList<>(all.subList(Math.min((p - 1) * n, size), (int) Math.min((long) p * n, size))));
    }

    private static Rec all(List<?> l) { return page(l, 1, Math.max(1, l.size())); }

    private static boolean has(Object text, String q) {
        return q == null || text != null && String.valueOf(text).toLowerCase().contains(q.toLowerCase());
    }

    private static List<Integer> ids(Object csv) {
        List<Integer> l = new ArrayList<>();
        if (csv != null) for (String t : String.valueOf(csv).replaceAll("[\\[\\]\\s]", "").split(",")) if (!t.isEmpty()) l.add(num(t));
        return l;
    }

    private static List<Rec> newest(List<Rec> l) {
        l.sort(Comparator.comparingInt((Rec r) -> r.i("id")).reversed());
        return l;
    }

    private static String elapsed(Object date) {
        long m = Duration.between(LocalDateTime.parse(String.valueOf(date)), LocalDateTime.now()).toMinutes();
        long n = m < 60 ? m : m < 1440 ? m / 60 : m / 1440;
        String unit = m < 60 ? "minute" : m < 1440 ? "hour" : "day";
        return m < 1 ? "Just now" : n + " " + unit + (n == 1 ? "" : "s") + " ago";
    }

    private Rec user(Object id) { return find(s.users, id); }

    private List<Rec> commentsOf(Object activity) {
        return where(s.activities, a -> "activity_comment".equals(a.s("type")) && a.i("prime_association") == num(activity));
    }

    private Rec reactionOf(Object activity, Object user) {
        for (Rec r : s.reactions) if (r.i("activity_id") == num(activity) && r.i("user_id") == num(user)) return r;
        return null;
    }

    private List<Rec> totals(Object activity) {
        Map<Integer, Integer> count = new TreeMap<>();
        for (Rec r : s.reactions) if (r.i("activity_id") == num(activity)) count.merge(r.i("smiley_id"), 1, Integer::sum);
        return count.entrySet().stream().map(x -> new Rec().with("smiley_id", x.getKey()).with("activity_id", num(activity))
                .with("total", x.getValue())).collect(Collectors.toList());
    }

    /** Topics of an activity (slugs) or a post (category ids under the topic root 22). */
    private List<Rec> topics(Object slugsOrIds) {
        List<Rec> l = new ArrayList<>();
        for (Object t : (List<?>) slugsOrIds)
            for (Rec c : s.categories)
                if (c.i("parent") == 22 && (String.valueOf(t).equals(c.s("slug")) || num(t) == c.i("id"))) l.add(c);
        return l;
    }

    private List<Object> topicInput(DataFetchingEnvironment e) {
        Rec t = in(e, "topic");
        return t.get("topics") == null ? new ArrayList<>() : new ArrayList<>((List<?>) t.get("topics"));
    }

    private Rec post(Rec activity) {
        int sec = activity.i("secondary_association");
        return sec == 0 || "media".equals(activity.s("component")) ? null : find(s.posts, sec);
    }

    private Rec file(Rec input, Object post) {
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(input.s("contents"));
        } catch (IllegalArgumentException ex) {
            data = input.s("contents").getBytes(StandardCharsets.UTF_8);
        }
        return s.add(s.media, s.media(new Rec().with("post", post), input.i("author"), input.s("filename"), null, data, server));
    }

    private Rec newMember(Object group, Object user) {
        return new Rec().with("group_id", num(group)).with("user_id", num(user)).with("inviter_id", 0).with("is_admin", 0)
                .with("is_mod", 0).with("is_confirmed", 0).with("is_banned", 0).with("invite_sent", 0)
                .with("date_modified", Store.now()).with("comments", "");
    }

    private boolean publicGroup(Object id) {
        Rec c = find(s.communities, id);
        return c != null && "public".equals(c.s("status"));
    }

    private boolean visible(Rec community, Object user) {
        return !"hidden".equals(community.s("status")) || s.isMember(community.get("id"), user);
    }

    // ---- start and account ----

    private void startAndAccount() {
        on("Query", "get_user", e -> must(user(e.getArgument("id")), "User not found."));
        on("Query", "users", e -> {
            String name = str(e, "name"), q = str(e, "search");
            return page(where(s.users, u -> name != null ? name.equalsIgnoreCase(u.s("email"))
                    : has(u.s("name") + " " + u.s("email"), q)), arg(e, "page"), arg(e, "limit"));
        });
        on("Query", "configurations", e -> res(s.configurations));
        on("Query", "categories", e -> {
            Integer parent = arg(e, "parent");
            List<Rec> l = where(s.categories, c -> parent == null || c.i("parent") == parent);
            Comparator<Rec> by = "id".equals(str(e, "orderby")) ? Comparator.comparingInt(c -> c.i("id")) : Comparator.comparing(c -> c.s("name"));
            l.sort("desc".equalsIgnoreCase(str(e, "order")) ? by.reversed() : by);
            return all(l);
        });
        on("Query", "get_page", e -> must(find(s.pages, e.getArgument("id")), "Page not found."));
        on("WpPage", "banner", e -> find(s.media, src(e).get("featured_media")));
        on("Query", "get_notification_count", e -> where(s.notifications, n -> n.i("user_id") == num(e.getArgument("user_id")) && n.i("is_new") == 1).size());
        on("Mutation", "register_device", e -> {
            Rec d = null;
            for (Rec x : s.devices) if (x.i("user_id") == arg(e, "user_id") && x.s("device_token").equals(str(e, "device_token"))) d = x;
            if (d == null) d = s.add(s.devices, new Rec().with("user_id", arg(e, "user_id")).with("platform", str(e, "platform"))
                    .with("device_token", str(e, "device_token")));
            return d.i("id");
        });
        on("Mutation", "deregister_device", e -> {
            List<Rec> gone = where(s.devices, x -> x.i("user_id") == arg(e, "user_id") && x.s("device_token").equals(str(e, "device_token")));
            s.devices.removeAll(gone);
            return gone.size();
        });
    }

    // ---- feed and posts ----

    private void feed() {
        on("Query", "activities", e -> {
            String component = str(e, "component"), type = str(e, "type"), topic = str(e, "topic");
            Integer user = arg(e, "user"), item = arg(e, "item_id"), second = arg(e, "secondary_item_id");
            Set<Integer> authors = new HashSet<>();
            if (user != null && user != 0) {
                authors.add(user);
                if (Boolean.TRUE.equals(e.getArgument("following")))
                    for (Rec f : s.follows) if (f.i("follower_id") == user) authors.add(f.i("leader_id"));
            }
            Set<String> slugs = topic == null || topic.isEmpty() ? null : new HashSet<>(Arrays.asList(topic.split(",")));
            List<Rec> l = newest(where(s.activities, a -> a.i("hidden") == 0 && !"activity_comment".equals(a.s("type"))
                    && (component != null ? component.equals(a.s("component")) : !"media".equals(a.s("component"))
                        && (!"groups".equals(a.s("component")) || publicGroup(a.get("prime_association"))))
                    && (authors.isEmpty() || authors.contains(a.i("user")))
                    && (item == null || item == a.i("prime_association")) && (type == null || type.equals(a.s("type")))
                    && (second == null || second == a.i("secondary_association"))
                    && (slugs == null || ((List<?>) a.get("topics")).stream().anyMatch(t -> slugs.contains(String.valueOf(t)))
                        // the company filter sends company names (R.array.arr_companies): the author's company names it
                        || slugs.stream().anyMatch(c -> user(a.get("user")) != null && has(user(a.get("user")).get("company"), c)))));
            Map<?, ?> sort = e.getArgument("sort");
            if (sort != null && "asc".equalsIgnoreCase(String.valueOf(sort.get("primary_association")))) l.sort(Comparator.comparingInt(a -> a.i("id")));
            return page(l, arg(e, "page"), arg(e, "per_page"));
        });
        on("Query", "get_activity", e -> must(find(s.activities, e.getArgument("id")), "Activity no longer available"));
        on("Query", "search_post", e -> {
            String q = str(e, "query");
            return page(newest(where(s.activities, a -> a.i("hidden") == 0 && !"activity_comment".equals(a.s("type")) && !"media".equals(a.s("component"))
                    && (has(a.get("content"), q) || commentsOf(a.get("id")).stream().anyMatch(c -> has(c.get("content"), q)))))
                    .stream().map(a -> copy(a).with("match", q)).collect(Collectors.toList()), arg(e, "page"), arg(e, "limit"));
        });
        on("Activity,SearchActivity", "user_info", e -> user(src(e).get("user")));
        on("Activity,SearchActivity", "topics", e -> topics((List<?>) src(e).get("topics")));
        on("Activity,SearchActivity", "activity_metadata", e -> {
            Rec f = in(e, "filter");
            return all(where(s.meta, m -> m.i("activity_id") == src(e).i("id") && (f.get("meta_key") == null || f.get("meta_key").equals(m.get("meta_key")))));
        });
        on("Activity,SearchActivity", "activity_reactions_total", e -> totals(src(e).get("id")));
        on("Activity,SearchActivity", "post", e -> post(src(e)));
        on("SearchActivity", "date_recorded", e -> src(e).get("date"));
        on("SearchActivity", "comments", e -> where(commentsOf(src(e).get("id")), c -> has(c.get("content"), src(e).s("match"))));
        on("Activity", "comments", e -> {
            List<Rec> l = commentsOf(src(e).get("id"));
            if (!"ASC".equalsIgnoreCase(str(e, "order"))) newest(l);
            return page(l, arg(e, "page"), arg(e, "per_page"));
        });
        on("Activity", "activity_reaction_user", e -> {
            Rec r = reactionOf(src(e).get("id"), e.getArgument("user_id"));
            return r == null ? new Rec() : r;
        });
        on("Activity", "media", e -> find(s.media, src(e).get("media")));
        on("Activity", "total_shares", e -> post(src(e)) == null ? 0 : post(src(e)).get("total_shares"));
        on("Activity", "survey", e -> {
            List<Rec> l = where(s.questions, q -> q.i("activity_id") == src(e).i("id"));
            return l.isEmpty() ? null : new Rec().with("total", l.size()).with("result", l);
        });
        on("SurveyQuestion", "answers", e -> res(where(s.answers, a -> a.s("survey_qid").equals(src(e).s("id"))
                && (e.getArgument("user_id") == null || a.i("user_id") == arg(e, "user_id")))));
        on("ActivityComment", "date_recorded", e -> src(e).get("date"));
        on("ActivityComment", "elapsed", e -> elapsed(src(e).get("date")));
        on("ActivityComment", "action", e -> s.name(src(e).get("user")) + " posted a new activity comment");
        on("ActivityComment", "item_id", e -> src(e).get("prime_association"));
        on("ActivityComment", "secondary_item_id", e -> src(e).get("secondary_association"));
        on("ActivityComment", "is_spam", e -> 0);
        on("ActivityComment", "hide_sitewide", e -> 0);
        on("ActivityComment", "user_info", e -> user(src(e).get("user")));
        on("Notification", "user_info", e -> user(src(e).get("sender")));
        on("Notification", "sender_avatar_url", e -> user(src(e).get("sender")) == null ? null : user(src(e).get("sender")).get("avatar_urls"));
        on("Topic", "term_id", e -> src(e).get("id"));
        on("Topic", "term_type", e -> "category");
        on("Topic", "icon_urls", e -> src(e));
        on("ActivityMeta", "media", e -> find(s.media, src(e).get("meta_value")));
        on("ActivityReaction,PostReaction", "user", e -> user(src(e).get("user_id")));

        on("Mutation", "create_activity", e -> {
            Rec in = in(e, "input");
            Rec a = s.add(s.activities, new Rec().with("user", in.i("user")).with("type", in.s("type")).with("component", in.s("component"))
                    .with("content", in.s("content")).with("title", in.s("title")).with("status", in.s("status"))
                    .with("hidden", in.i("hidden")).with("prime_association", in.i("prime_association"))
                    .with("secondary_association", in.i("secondary_association")).with("date", Store.now()).with("topics", topicInput(e)));
            if ("activity_comment".equals(a.s("type"))) {
                Rec parent = find(s.activities, a.get("prime_association"));
                if (parent == null) {
                    s.activities.remove(a);
                    throw new IllegalArgumentException("Activity no longer available");
                }
                s.notify(parent.get("user"), a.get("user"), "activity", "update_reply", a.get("id"), parent.get("id"),
                        s.name(a.get("user")) + " commented on your post.");
            }
            return a;
        });
        on("Mutation", "update_activity", e -> {
            Rec a = must(find(s.activities, e.getArgument("id")), "Activity no longer available"), in = in(e, "input");
            for (String k : new String[]{"user", "type", "component", "content", "title", "status", "hidden", "prime_association", "secondary_association"})
                if (in.get(k) != null) a.put(k, in.get(k));
            if (e.getArgument("topic") != null) a.put("topics", topicInput(e));
            return a;
        });
        on("Mutation", "batch_delete_activity_metadata", e -> {
            Rec in = in(e, "input");
            List<Integer> ids = ids(in.get("ids"));
            List<Rec> gone = where(s.meta, m -> m.i("activity_id") == in.i("activity_id") && (ids.contains(m.i("id")) || ids.contains(m.i("meta_value"))));
            s.meta.removeAll(gone);
            Set<Integer> media = gone.stream().map(m -> m.i("meta_value")).collect(Collectors.toSet());
            s.activities.removeIf(a -> "media".equals(a.s("component")) && media.contains(a.i("media")));
            return res(gone.size());
        });
        on("Mutation", "delete_activity", e -> {
            Rec a = must(find(s.activities, e.getArgument("id")), "Activity no longer available");
            int id = a.i("id");
            s.activities.removeIf(x -> x == a || x.i("prime_association") == id && "activity_comment".equals(x.s("type"))
                    || x.i("secondary_association") == id && "media".equals(x.s("component")));
            s.reactions.removeIf(r -> r.i("activity_id") == id);
            s.meta.removeIf(m -> m.i("activity_id") == id);
            return a;
        });
        on("Mutation", "share", e -> {
            Rec in = in(e, "input"), p = must(find(s.posts, in.get("secondary_association")), "Article not found.");
            p.put("total_shares", p.i("total_shares") + 1);
            return s.add(s.activities, new Rec().with("user", in.i("user_id")).with("type", "reshare_update").with("component", in.s("component"))
                    .with("content", in.get("content") == null ? "" : in.s("content")).with("title", p.get("title")).with("status", "published")
                    .with("hidden", 0).with("prime_association", 0).with("secondary_association", p.get("id"))
                    .with("date", Store.now()).with("topics", new ArrayList<>()));
        });
        on("Mutation", "toggle_activity_reaction", e -> {
            Rec in = in(e, "input"), a = must(find(s.activities, in.get("activity_id")), "Activity no longer available");
            Rec r = reactionOf(a.get("id"), in.get("user_id"));
            if (r == null) {
                s.add(s.reactions, new Rec().with("smiley_id", in.i("smiley_id")).with("user_id", in.i("user_id")).with("activity_id", a.i("id")));
                s.notify(a.get("user"), in.get("user_id"), "reaction", "new_reaction", a.get("id"), 0, s.name(in.get("user_id")) + " reacted to your post.");
                return res("reacted");
            }
            if (r.i("smiley_id") == in.i("smiley_id")) {
                s.reactions.remove(r);
                return res("unreacted");
            }
            r.put("smiley_id", in.i("smiley_id"));
            return res("updated");
        });
        on("Query", "activity_reactions", e -> {
            Rec f = in(e, "filter");
            String smiley = f.s("smiley_id");
            return page(where(s.reactions, r -> (f.get("activity_id") == null || r.i("activity_id") == f.i("activity_id"))
                    && (smiley == null || smiley.isEmpty() || r.i("smiley_id") == num(smiley))), arg(e, "page"), arg(e, "limit"));
        });
        on("Query", "reactions", e -> res(s.smileys));
        on("Query", "get_user_vote", e -> {
            for (Rec v : s.votes) if (v.i("user_id") == arg(e, "user_id") && v.i("activity_id") == arg(e, "activity_id"))
                return ((List<?>) v.get("options")).stream().map(String::valueOf).collect(Collectors.joining(","));
            return null;
        });
        on("Mutation", "save_poll_user_vote", e -> {
            Rec in = in(e, "input"), data = new Rec();
            if (in.get("poll_data") != null) data.putAll((Map<String, Object>) in.get("poll_data"));
            s.votes.removeIf(v -> v.i("user_id") == in.i("user_id") && v.i("activity_id") == in.i("activity_id"));
            s.add(s.votes, new Rec().with("user_id", in.i("user_id")).with("activity_id", in.i("activity_id"))
                    .with("options", data.get("bpolls_vote_optn") == null ? new ArrayList<>() : data.get("bpolls_vote_optn")));
            return where(s.votes, v -> v.i("activity_id") == in.i("activity_id")).size();
        });
        on("Mutation", "create_survey", e -> {
            Rec a = s.add(s.activities, new Rec().with("user", me(e) == null ? 0 : me(e)).with("type", "activity_survey").with("component", "activity")
                    .with("content", str(e, "content")).with("status", "published").with("hidden", 0).with("prime_association", 0)
                    .with("secondary_association", 0).with("date", Store.now()).with("topics", new ArrayList<>()));
            List<Map<String, Object>> qs = e.getArgument("input");
            for (int i = 0; i < qs.size(); i++) {
                Rec q = s.add(s.questions, new Rec().with("activity_id", a.i("id")).with("question_id", String.valueOf(i + 1))
                        .with("question_type", qs.get(i).get("question_type")).with("question_field", qs.get(i).get("question_field")));
                List<Rec> options = new ArrayList<>();
                List<Map<String, Object>> os = qs.get(i).get("options") == null ? new ArrayList<>() : (List<Map<String, Object>>) qs.get(i).get("options");
                for (int j = 0; j < os.size(); j++)
                    options.add(new Rec().with("id", String.valueOf(s.id())).with("sqid", q.s("id")).with("option_id", String.valueOf(j + 1))
                            .with("option_answer", os.get(j).get("option_answer")));
                q.put("options", new Rec().with("total", options.size()).with("result", options));
            }
            return a;
        });
        on("Mutation", "create_survey_answer", e -> {
            List<Rec> l = new ArrayList<>();
            for (Map<String, Object> x : e.<List<Map<String, Object>>>getArgument("input")) {
                Rec a = new Rec().with("user_id", num(x.get("user_id"))).with("survey_qid", x.get("survey_qid"))
                        .with("survey_optid", x.get("survey_optid")).with("survey_text", x.get("survey_text")).with("date_answered", Store.now());
                l.add(s.add(s.answers, a));
            }
            return l;
        });
        on("Mutation", "create_report", e -> {
            Rec in = in(e, "input");
            return res(s.add(s.reports, new Rec().with("user_id", in.i("user_id")).with("activity_id", in.i("activity_id"))
                    .with("type", in.s("type")).with("description", in.s("description")).with("date", Store.now())).i("id"));
        });
        on("Mutation", "mark_as_done", e -> {
            if (where(s.dones, d -> d.i("post_id") == num(e.getArgument("post_id")) && d.i("user_id") == arg(e, "user_id")).isEmpty())
                s.add(s.dones, new Rec().with("post_id", num(e.getArgument("post_id"))).with("user_id", arg(e, "user_id")));
            return res(1);
        });
    }

    // ---- articles, announcements, events, contact ----

    private void articles() {
        on("Query", "posts", e -> {
            String status = str(e, "status");
            Integer author = arg(e, "author");
            List<Integer> cats = ids(str(e, "categories"));
            List<Rec> l = where(s.posts, p -> "post".equals(p.s("type")) && (status == null || status.equals(p.s("status")))
                    && (author == null || author == p.i("author"))
                    && ((List<?>) p.get("categories")).stream().map(Store::num).collect(Collectors.toList()).containsAll(cats));
            Comparator<Rec> by = "title".equals(str(e, "orderby")) ? Comparator.comparing(p -> p.s("title"))
                    : Comparator.comparing((Rec p) -> p.s("date")).thenComparingInt(p -> p.i("id"));
            l.sort("asc".equalsIgnoreCase(str(e, "order")) ? by : by.reversed());
            return page(l, arg(e, "page"), arg(e, "per_page"));
        });
        on("Query", "get_post", e -> must(find(s.posts, e.getArgument("id")), "Article no longer available."));
        on("Query", "announcements", e -> all(newest(where(s.posts, p -> "announcement".equals(p.s("type")) && "publish".equals(p.s("status"))
                && where(s.dones, d -> d.i("post_id") == p.i("id") && d.i("user_id") == arg(e, "user_id")).isEmpty()))));
        on("Query", "search_article", e -> page(newest(where(s.posts, p -> "post".equals(p.s("type")) && "publish".equals(p.s("status"))
                && (has(p.get("title"), str(e, "query")) || has(p.get("content"), str(e, "query"))))).stream().map(p -> new Rec()
                .with("ID", p.get("id")).with("post_author", p.get("author")).with("post_date", p.get("date")).with("post_date_gmt", p.get("date"))
                .with("post_content", p.get("content")).with("post_title", p.get("title")).with("post_excerpt", p.get("excerpt"))
                .with("post_status", p.get("status")).with("post_name", p.get("slug")).with("post_modified", p.get("modified"))
                .with("post_type", p.get("type")).with("guid", server + "/posts/view/" + p.get("id"))
                .with("comment_count", where(s.comments, c -> c.i("post") == p.i("id")).size())
                .with("topics", topics((List<?>) p.get("categories")).stream().map(c -> c.s("name")).collect(Collectors.joining(",")))
                .with("thumbnail", new Rec().with("featured_thumbnail", p.get("featured_thumbnail")))).collect(Collectors.toList()),
                arg(e, "page"), arg(e, "limit")));
        on("Post", "author", e -> user(src(e).get("author")));
        on("Post", "topics", e -> topics((List<?>) src(e).get("categories")));
        on("Post", "comments", e -> page(newest(where(s.comments, c -> c.i("post") == src(e).i("id"))), arg(e, "page"), arg(e, "per_page")));
        on("Post", "post_reactions_list", e -> all(where(s.reactions, r -> r.i("activity_id") == src(e).i("activity_id"))));
        on("Post", "post_reactions_total", e -> totals(src(e).get("activity_id")));
        on("Post", "post_reaction_user", e -> {
            Rec r = reactionOf(src(e).get("activity_id"), e.getArgument("user_id"));
            return r == null ? new Rec() : r;
        });
        on("PostComment", "author", e -> user(src(e).get("author")));
        on("PostComment", "elapsed", e -> elapsed(src(e).get("date")));
        on("Mutation", "create_post", e -> {
            Rec in = in(e, "input");
            Rec p = s.post(new Rec().with("title", in.s("title")).with("content", in.s("content")).with("excerpt", in.s("excerpt"))
                    .with("status", in.get("status") == null ? "draft" : in.s("status"))
                    .with("author", in.get("author") == null ? me(e) : in.i("author"))
                    .with("categories", ids(in.get("categories"))).with("tags", in.get("tags")));
            if (e.getArgument("media") != null)
                for (Map<String, Object> m : e.<List<Map<String, Object>>>getArgument("media")) {
                    Rec r = new Rec();
                    r.putAll(m);
                    file(r, p.get("id"));
                }
            return p;
        });
        on("Mutation", "delete_post", e -> {
            Rec p = must(find(s.posts, e.getArgument("id")), "Article no longer available.");
            s.posts.remove(p);
            s.activities.removeIf(a -> a.i("id") == p.i("id"));
            s.comments.removeIf(c -> c.i("post") == p.i("id"));
            return p;
        });
        on("Mutation", "create_comment", e -> {
            Rec in = in(e, "input"), p = must(find(s.posts, in.get("post")), "Article no longer available.");
            Rec c = s.add(s.comments, new Rec().with("post", p.i("id")).with("author", in.i("author")).with("content", in.s("content"))
                    .with("parent", in.i("parent")).with("status", in.get("status") == null ? "publish" : in.s("status")).with("date", Store.now()));
            s.notify(p.get("author"), in.get("author"), "custom", "custom_articles", p.get("id"), c.get("id"),
                    s.name(in.get("author")) + " commented on your article.");
            return c;
        });
        on("Mutation", "delete_comment", e -> {
            Rec c = must(find(s.comments, e.getArgument("id")), "Comment no longer available.");
            s.comments.remove(c);
            return c;
        });
        on("Mutation", "view_post", e -> {
            Rec in = in(e, "input");
            s.add(s.views, new Rec().with("post_id", in.i("post_id")).with("user_id", in.i("user_id")).with("date", Store.now()));
            return where(s.views, v -> v.i("post_id") == in.i("post_id")).size();
        });
        on("Query", "events", e -> {
            List<Rec> l = new ArrayList<>(s.events);
            Comparator<Rec> by = Comparator.comparing(x -> x.s("event_start"));
            l.sort("asc".equalsIgnoreCase(str(e, "order")) ? by : by.reversed());
            return page(l, arg(e, "page"), arg(e, "limit"));
        });
        on("Query", "get_event", e -> must(find(s.events, e.getArgument("id")), "Event not found."));
        on("Query", "ayala_apps_suites", e -> page(s.apps, arg(e, "page"), arg(e, "per_page")));
        on("Mutation", "submit_contactpage_form", e -> {
            Rec in = in(e, "input");
            return res(s.add(s.forms, new Rec().with("form_id", in.i("form_id")).with("user_id", in.i("user_id"))
                    .with("item_meta", in.get("item_meta")).with("date", Store.now())).i("id"));
        });
    }

    // ---- communities ----

    private void communities() {
        on("Query", "communities", e -> {
            Rec f = in(e, "filter"), sort = in(e, "sort");
            List<Rec> l = where(s.communities, c -> visible(c, e.getArgument("user_id")) && f.entrySet().stream()
                    .allMatch(x -> x.getValue() == null || !c.containsKey(x.getKey()) || String.valueOf(x.getValue()).equals(c.s(x.getKey()))));
            if (sort.get("name") != null) l.sort("desc".equalsIgnoreCase(sort.s("name"))
                    ? Comparator.comparing((Rec c) -> c.s("name")).reversed() : Comparator.comparing((Rec c) -> c.s("name")));
            else newest(l);
            return page(l, arg(e, "page"), arg(e, "limit"));
        });
        on("Query", "joined_communities", e -> {
            List<Rec> l = where(s.memberships, m -> m.i("user_id") == num(e.getArgument("user_id")) && s.isMember(m.get("group_id"), m.get("user_id")));
            if (in(e, "sort").get("name") != null) l.sort(Comparator.comparing(m -> find(s.communities, m.get("group_id")).s("name")));
            return page(l, arg(e, "page"), arg(e, "limit"));
        });
        on("Query", "search_community", e -> page(where(s.communities, c -> visible(c, e.getArgument("user_id"))
                && has(c.s("name") + " " + c.s("description"), str(e, "query"))).stream()
                .map(c -> copy(c).with("viewer", arg(e, "user_id"))).collect(Collectors.toList()), arg(e, "page"), arg(e, "limit")));
        on("Query", "get_community", e -> must(find(s.communities, e.getArgument("id")), "Community no longer available."));
        on("Query", "community_members", e -> {
            boolean invited = Boolean.TRUE.equals(e.getArgument("invited"));
            return page(where(s.memberships, m -> m.i("group_id") == num(e.getArgument("group_id")) && (invited
                    ? m.i("invite_sent") == 1 && m.i("is_confirmed") == 0 : m.i("invite_sent") == 0 || m.i("is_confirmed") == 1)),
                    arg(e, "page"), arg(e, "limit"));
        });
        on("Query", "community_admins", e -> all(where(s.memberships, m -> m.i("group_id") == num(e.getArgument("group_id")) && m.i("is_admin") == 1)));
        on("Query", "is_community_admin", e -> {
            Rec m = s.membership(e.getArgument("id"), e.getArgument("user_id"));
            return m != null && m.i("is_confirmed") == 1 && m.i("is_admin") == 1 ? 1 : 0;
        });
        on("Query", "is_community_member", e -> find(s.communities, e.getArgument("id")) == null ? 2
                : s.isMember(e.getArgument("id"), e.getArgument("user_id")) ? 1 : 0);
        on("Query", "is_invite_sent", e -> {
            Rec m = s.membership(e.getArgument("id"), e.getArgument("user_id"));
            return m != null && m.i("invite_sent") == 1 && m.i("is_confirmed") == 0 ? "sent" : "none";
        });
        on("Community", "members_count", e -> where(s.memberships, m -> m.i("group_id") == src(e).i("id") && m.i("is_confirmed") == 1).size());
        on("Community", "is_member", e -> s.isMember(src(e).get("id"), viewer(e)) ? 1 : 0);
        on("Community", "is_community_admin", e -> {
            Rec m = s.membership(src(e).get("id"), viewer(e));
            return m != null && m.i("is_admin") == 1 ? 1 : 0;
        });
        on("Community", "is_confirmed", e -> {
            Rec m = s.membership(src(e).get("id"), viewer(e));
            return m == null ? 0 : m.get("is_confirmed");
        });
        on("Community", "invite_sent", e -> {
            Rec m = s.membership(src(e).get("id"), viewer(e));
            return m == null ? 0 : m.get("invite_sent");
        });
        on("Community", "avatar_url", e -> new Rec().with("url", src(e).get("avatar_urls")));
        on("Community", "coverphoto_url", e -> new Rec().with("url", src(e).get("cover")));
        on("Membership", "is_admin", e -> {
            Rec m = e.getArgument("user_id") == null ? src(e) : s.membership(src(e).get("group_id"), e.getArgument("user_id"));
            return m == null ? 0 : m.get("is_admin");
        });
        on("Membership", "user_title", e -> {
            Rec m = src(e);
            return m.i("is_confirmed") == 0 ? "" : m.i("is_admin") == 1 ? "Group Admin" : m.i("is_mod") == 1 ? "Group Mod" : "Member";
        });
        on("Membership", "members_count", e -> where(s.memberships, m -> m.i("group_id") == src(e).i("group_id") && m.i("is_confirmed") == 1).size());
        on("Membership", "user_info", e -> user(src(e).get("user_id")));
        on("Membership", "community", e -> find(s.communities, src(e).get("group_id")));

        on("Mutation", "create_community_group", e -> {
            Rec in = in(e, "input");
            Rec c = s.add(s.communities, new Rec().with("name", in.s("name")).with("slug", Store.slug(in.get("name")))
                    .with("description", in.s("description")).with("status", in.get("status") == null ? "public" : in.s("status"))
                    .with("creator_id", in.i("creator_id")).with("date_created", Store.now())
                    .with("avatar_urls", s.defaults.get("avatar")).with("cover", s.defaults.get("cover")));
            s.add(s.memberships, newMember(c.get("id"), in.get("creator_id")).with("is_admin", 1).with("is_confirmed", 1));
            return c;
        });
        on("Mutation", "update_community_group", e -> {
            Rec c = must(find(s.communities, e.getArgument("id")), "Community no longer available."), in = in(e, "input");
            for (String k : new String[]{"name", "description", "status"}) if (in.get(k) != null) c.put(k, in.get(k));
            return c;
        });
        on("Mutation", "membership_request_send", e -> {
            Rec in = in(e, "input");
            must(find(s.communities, in.get("group_id")), "Community no longer available.");
            Rec m = s.membership(in.get("group_id"), in.get("user_id"));
            if (m == null) m = s.add(s.memberships, newMember(in.get("group_id"), in.get("user_id")));
            return res(m.i("id"));
        });
        on("Mutation", "membership_accept", e -> {
            Rec in = in(e, "input"), m = s.membership(in.get("group_id"), in.get("user_id"));
            if (m == null) return res(0);
            m.with("is_confirmed", 1).with("date_modified", Store.now());
            return res(1);
        });
        on("Mutation", "membership_reject", e -> {
            Rec in = in(e, "input"), m = s.membership(in.get("group_id"), in.get("user_id"));
            return res(m != null && m.i("is_confirmed") == 0 && s.memberships.remove(m) ? 1 : 0);
        });
        on("Mutation", "membership_remove", e -> {
            Rec in = in(e, "input");
            return res(s.memberships.remove(s.membership(in.get("group_id"), in.get("user_id"))) ? 1 : 0);
        });
        on("Mutation", "membership_invite", e -> {
            Rec in = in(e, "input"), c = must(find(s.communities, in.get("group_id")), "Community no longer available.");
            if (s.membership(in.get("group_id"), in.get("user_id")) != null) return res(0);
            s.add(s.memberships, newMember(in.get("group_id"), in.get("user_id")).with("invite_sent", 1).with("inviter_id", in.i("inviter_id")));
            s.notify(in.get("user_id"), in.get("inviter_id"), "groups", "group_invite", c.get("id"), in.get("inviter_id"),
                    s.name(in.get("inviter_id")) + " invited you to join " + c.s("name") + ".");
            return res(1);
        });
        on("Mutation", "set_permission", e -> {
            Rec in = in(e, "input"), m = must(s.membership(in.get("group_id"), in.get("member_id")), "Member not found.");
            String p = in.s("permission");
            m.with("is_mod", "GROUP_MOD".equals(p) ? 1 : 0).with("is_admin", "GROUP_ADMIN".equals(p) ? 1 : 0).with("date_modified", Store.now());
            return res(p);
        });
        on("Mutation", "set_status", e -> {
            Rec in = in(e, "input"), m = must(s.membership(in.get("group_id"), in.get("member_id")), "Member not found.");
            if ("REMOVE".equals(in.s("status"))) s.memberships.remove(m);
            else m.put("is_banned", "BAN".equals(in.s("status")) ? 1 : 0);
            return res(in.s("status"));
        });
    }

    private Object viewer(DataFetchingEnvironment e) {
        return e.getArgument("user_id") != null ? e.getArgument("user_id") : src(e).get("viewer") != null ? src(e).get("viewer") : me(e);
    }

    // ---- profiles, follows, albums, notifications, search ----

    private void people() {
        on("Query", "is_followed", e -> new Rec().with("follow_status", where(s.follows, f -> f.i("leader_id") == num(e.getArgument("leader_id"))
                && f.i("follower_id") == num(e.getArgument("follower_id"))).isEmpty() ? "no" : "yes"));
        on("Query", "followers", e -> page(newest(where(s.follows, f -> f.i("leader_id") == num(e.getArgument("leader_id")))),
                arg(e, "page"), arg(e, "limit")));
        on("Query", "following", e -> page(newest(where(s.follows, f -> f.i("follower_id") == num(e.getArgument("follower_id")))),
                arg(e, "page"), arg(e, "limit")));
        on("Follow", "leader", e -> user(src(e).get("leader_id")));
        on("Follow", "follower", e -> user(src(e).get("follower_id")));
        on("Mutation", "follow", e -> {
            Rec in = in(e, "input");
            if (where(s.follows, f -> f.i("leader_id") == in.i("leader_id") && f.i("follower_id") == in.i("follower_id")).isEmpty()) {
                s.add(s.follows, new Rec().with("leader_id", in.i("leader_id")).with("follower_id", in.i("follower_id")));
                s.notify(in.get("leader_id"), in.get("follower_id"), "follow", "new_follow", in.get("follower_id"), 0,
                        s.name(in.get("follower_id")) + " started following you.");
            }
            return new Rec().with("follow_status", "yes");
        });
        on("Mutation", "unfollow", e -> {
            Rec in = in(e, "input");
            s.follows.removeIf(f -> f.i("leader_id") == in.i("leader_id") && f.i("follower_id") == in.i("follower_id"));
            return new Rec().with("follow_status", "no");
        });
        DataFetcher<?> photo = e -> {
            Rec in = in(e, "input"), r = "group".equals(in.s("object")) ? find(s.communities, in.get("item_id")) : user(in.get("item_id"));
            return new Rec().with("url", r == null ? null : r.get(e.getField().getName().endsWith("coverphoto") ? "cover" : "avatar_urls"));
        };
        on("Query", "get_profile_avatar", photo);
        on("Query", "get_profile_coverphoto", photo);
        DataFetcher<?> upload = e -> {
            Rec in = in(e, "input"), u = must(user(in.get("author")), "User not found."), m = file(in, 0);
            u.put(e.getField().getName().contains("cover") ? "cover" : "avatar_urls", m.get("guid"));
            return new Rec().with("full", m.get("guid")).with("thumb", m.get("guid"));
        };
        on("Mutation", "upload_user_cover_photo", upload);
        on("Mutation", "upload_user_profile_photo", upload);
        on("Query", "albums", e -> page(newest(where(s.albums, a -> a.i("post_author") == num(e.getArgument("author")))), arg(e, "page"), 10));
        on("Query", "get_album", e -> must(find(s.albums, e.getArgument("id")), "Album not found."));
        on("Mutation", "create_album", e -> {
            Rec in = in(e, "input"), a = s.add(s.albums, new Rec().with("post_title", in.s("title")).with("post_content", in.s("description"))
                    .with("post_status", in.s("status")).with("post_author", in.i("author"))
                    .with("post_name", Store.slug(in.get("title"))).with("post_type", "album").with("post_date", Store.now()));
            return a.with("ID", a.get("id"));
        });
        on("Query", "medias", e -> page(newest(where(s.media, m -> m.i("author") == num(e.getArgument("author")))), arg(e, "page"), 10));
        on("Query", "get_media", e -> must(find(s.media, e.getArgument("id")), "Media not found."));
        on("Media", "author", e -> user(src(e).get("author")));
        on("Query", "notifications", e -> page(newest(where(s.notifications, n -> n.i("user_id") == num(e.getArgument("user_id")))),
                arg(e, "page"), arg(e, "per_page")));
        on("Mutation", "read_notification", e -> {
            must(find(s.notifications, e.getArgument("id")), "Notification not found.").put("is_new", 0);
            return res(1);
        });
        on("Mutation", "delete_notification", e -> {
            s.notifications.remove(must(find(s.notifications, e.getArgument("id")), "Notification not found."));
            return res(1);
        });
        on("Query", "search_profile", e -> page(where(s.users, u -> has(u.s("name") + " " + u.s("email"), str(e, "query"))).stream()
                .map(u -> new Rec().with("ID", u.get("id")).with("user_nicename", u.get("slug")).with("user_email", u.get("email"))
                        .with("user_registered", u.get("registered")).with("user_status", 0).with("display_name", u.get("name"))
                        .with("company_profile", u.get("company")).with("avatar_url", new Rec().with("url", u.get("avatar_urls"))).with("user_info", u))
                .collect(Collectors.toList()), arg(e, "page"), arg(e, "limit")));
    }
}

/*
 * Unlike the real server, no answer here carries Link pagination or rate-limit headers. An
 * exception thrown inside a route comes back as a 500 with the exception's message as the error
 * text.
 */
package standin;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the social network server the app talks to, which can't be had here. It listens on
 * loopback (okhttp's MockWebServer), keeps its state in memory (State) and answers the routes of
 * the server's public REST API that the app's API (session.SessionHandle) declares, from that
 * state and the request. A refused request gets the server's error body {"error": "..."} with its
 * status. Signing in is not rebuilt: a request without an Authorization header is the logged-in
 * account's, one with a token not in State.tokens is refused; verify_credentials answers the
 * account of the request's token. To add a route, add a line to the table in the constructor: route(method, path, answer),
 * where ":name" in the path matches one segment, read back with call.path("name").
 */
public final class ServerStandIn extends Dispatcher {
    /** The answer to one request: the JSON value to send, or a Refusal. */
    public interface Route {
        Object answer(Call call);
    }

    /** A refused request: its status and the server's error text. */
    public static final class Refusal extends RuntimeException {
        final int status;

        public Refusal(int status, String error) {
            super(error);
            this.status = status;
        }
    }

    /** One request with its path segments and parameters (query, form or multipart). */
    public static final class Call {
        public final RecordedRequest request;
        private final Matcher path;
        private final Map<String, List<String>> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        Call(RecordedRequest request, Matcher path) throws IOException {
            this.request = request;
            this.path = path;
            HttpUrl url = request.getRequestUrl();
            for (String name : url.queryParameterNames()) {
                params.put(name, new ArrayList<>(url.queryParameterValues(name)));
            }
            String type = request.getHeader("Content-Type");
            if (type == null) {
                return;
            }
            if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : request.getBody().readUtf8().split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length == 2) {
                        add(decode(kv[0]), decode(kv[1]));
                    }
                }
            } else if (type.startsWith("multipart/")) {
                try (MultipartReader reader = new MultipartReader(request.getBody(), type.replaceAll(".*boundary=", ""))) {
                    for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                        String disposition = part.headers().get("Content-Disposition");
                        Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(disposition);
                        if (!name.find()) {
                            continue;
                        }
                        if (disposition.contains("filename=")) {
                            files.put(name.group(1), part.body().readByteArray());
                        } else {
                            add(name.group(1), part.body().readUtf8());
                        }
                    }
                }
            }
        }

        private void add(String name, String value) {
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }

        private static String decode(String text) {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        }

        public String path(String name) {
            return path.group(name);
        }

        /** The parameter's first value, or null. */
        public String param(String name) {
            List<String> values = params.get(name);
            return values == null ? null : values.get(0);
        }

        /** The parameter's value, refused with 422 when it is missing or blank. */
        public String required(String name) {
            String value = param(name);
            if (value == null || value.trim().isEmpty()) {
                throw new Refusal(422, "Validation failed: " + name + " can't be blank");
            }
            return value;
        }

        public List<String> params(String name) {
            return params.getOrDefault(name, new ArrayList<>());
        }
    }

    public final State state = new State();
    /** The requests received, in order. */
    public final List<RecordedRequest> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final List<Object[]> routes = new ArrayList<>();
    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new Gson();

    public ServerStandIn() {
        route("GET", "/api/v1/lists", call -> new ArrayList<>(state.lists.values()));
        route("POST", "/api/v1/lists", call -> state.lists.get(state.addList(call.required("title"))));
        route("PUT", "/api/v1/lists/:id", call -> {
            Map<String, Object> list = list(call);
            list.put("title", call.required("title"));
            return list;
        });
        route("DELETE", "/api/v1/lists/:id", call -> {
            state.members.remove(list(call).get("id"));
            state.lists.remove(call.path("id"));
            return new LinkedHashMap<>();
        });
        route("GET", "/api/v1/lists/:id/accounts", call -> {
            list(call);
            List<Object> accounts = new ArrayList<>();
            for (String id : state.members.get(call.path("id"))) {
                accounts.add(state.accounts.get(id));
            }
            int limit = call.param("limit") == null ? 40 : Integer.parseInt(call.param("limit"));
            return limit == 0 || limit >= accounts.size() ? accounts : accounts.subList(0, limit);
        });
        route("POST", "/api/v1/lists/:id/accounts", call -> {
            List<String> members = state.members.get(list(call).get("id"));
            for (String id : call.params("account_ids[]")) {
                if (!state.following.contains(id)) {
                    throw new Refusal(404, "Record not found");
                }
                if (members.contains(id)) {
                    throw new Refusal(422, "Validation failed: Account has already been taken");
                }
            }
            members.addAll(call.params("account_ids[]"));
            return new LinkedHashMap<>();
        });
        route("DELETE", "/api/v1/lists/:id/accounts", call -> {
            state.members.get(list(call).get("id")).removeAll(call.params("account_ids[]"));
            return new LinkedHashMap<>();
        });
        // Before the accounts' other routes, which are tried first
        route("GET", "/api/v1/accounts/:id", call -> state.accounts.get(call.path("id")));
        route("GET", "/api/v1/accounts/search", call -> {
            String query = call.required("q").trim().toLowerCase(Locale.ROOT);
            int limit = call.param("limit") == null ? 40 : Integer.parseInt(call.param("limit"));
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> account : state.accounts.values()) {
                boolean matches = account.get("acct").toString().toLowerCase(Locale.ROOT).contains(query)
                        || account.get("display_name").toString().toLowerCase(Locale.ROOT).contains(query);
                if (matches && found.size() < limit
                        && (!"true".equals(call.param("following")) || state.following.contains(account.get("id")))) {
                    found.add(account);
                }
            }
            return found;
        });
        // Answers with the bare account, without the source object the real server adds when an
        // account asks for its own credentials.
        route("GET", "/api/v1/accounts/verify_credentials", call -> state.accounts.get(state.tokens.get(token(call))));
        route("PATCH", "/api/v1/accounts/update_credentials", call -> updateCredentials(call));
        route("GET", "/media/:name", call -> {
            byte[] bytes = state.media.get(call.path("name"));
            if (bytes == null) {
                throw new Refusal(404, "Record not found");
            }
            return bytes;
        });
        route("GET", "/emoji/:file", call -> {
            String font = state.emojiFonts.get(call.path("file"));
            if (font == null) {
                throw new Refusal(404, "Record not found");
            }
            try (InputStream in = ServerStandIn.class.getResourceAsStream(font)) {
                return in.readAllBytes();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        StatusRoutes.add(this);
        ScreenRoutes.add(this);
        timelineRoutes();
    }

    private Object updateCredentials(Call call) {
        Map<String, Object> account = new LinkedHashMap<>(state.accounts.get(state.me));
        String displayName = call.param("display_name");
        if (displayName != null && displayName.length() > 30) {
            throw new Refusal(422, "Validation failed: Display name is too long (maximum is 30 characters)");
        }
        if (displayName != null) {
            account.put("display_name", displayName);
        }
        if (call.param("note") != null) {
            account.put("note", call.param("note"));
        }
        if (call.param("locked") != null) {
            account.put("locked", Boolean.parseBoolean(call.param("locked")));
        }
        for (Map.Entry<String, byte[]> file : call.files.entrySet()) {
            String name = state.me + "-" + file.getKey();
            state.media.put(name, file.getValue());
            account.put(file.getKey(), server.url("/media/" + name).toString());
        }
        List<Map<String, String>> fields = new ArrayList<>();
        for (int i = 0; call.param("fields_attributes[" + i + "][name]") != null; i++) {
            Map<String, String> field = new LinkedHashMap<>();
            field.put("name", call.param("fields_attributes[" + i + "][name]"));
            field.put("value", String.valueOf(call.param("fields_attributes[" + i + "][value]")));
            fields.add(field);
        }
        if (fields.size() > 4) {
            throw new Refusal(422, "Validation failed: Fields too many (maximum is 4)");
        }
        if (!fields.isEmpty() || call.param("fields_attributes") != null) {
            account.put("fields", fields);
        }
        state.accounts.put(state.me, account);
        // As with verify_credentials, the real server's answer here also carries the source
        // object, and this one does not.
        return account;
    }

    private Map<String, Object> list(Call call) {
        Map<String, Object> list = state.lists.get(call.path("id"));
        if (list == null) {
            throw new Refusal(404, "Record not found");
        }
        return list;
    }

    /**
     * Adds a route: a request with this method whose path fits the pattern gets the answer. A route
     * added later is tried first.
     */
    public void route(String method, String path, Route answer) {
        Pattern pattern = Pattern.compile(path.replaceAll(":(\\w+)", "(?<$1>[^/]+)"));
        routes.add(0, new Object[] {method, pattern, answer});
    }

    /** Starts listening on loopback and returns the server's base URL. */
    public String start() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getLoopbackAddress(), 0);
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        requests.add(request);
        String path = request.getRequestUrl().encodedPath();
        try {
            for (Object[] route : routes) {
                Matcher matcher = ((Pattern) route[1]).matcher(path);
                if (route[0].equals(request.getMethod()) && matcher.matches()) {
                    String auth = request.getHeader("Authorization");
                    if (auth != null && !state.tokens.containsKey(auth.replaceFirst("^Bearer ", ""))) {
                        throw new Refusal(401, "The access token is invalid");
                    }
                    Object answer = ((Route) route[2]).answer(new Call(request, matcher));
                    // Raw bytes go out with no Content-Type header, whereas the real server sends
                    // media files with their type.
                    if (answer instanceof byte[]) {
                        return new MockResponse().setBody(new okio.Buffer().write((byte[]) answer));
                    }
                    if (answer == null) {
                        throw new Refusal(404, "Record not found");
                    }
                    return json(200, gson.toJson(answer));
                }
            }
            throw new Refusal(404, "Record not found");
        } catch (Refusal refusal) {
            Map<String, String> error = new LinkedHashMap<>();
            error.put("error", refusal.getMessage());
            return json(refusal.status, gson.toJson(error));
        } catch (IOException | RuntimeException e) {
            return json(500, gson.toJson(Map.of("error", String.valueOf(e.getMessage()))));
        }
    }

    private static MockResponse json(int status, String body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    // Push subscriptions: one Web Push subscription for each account, in State.subscriptions by
    // the request's token. Registering needs an http(s) endpoint, a P-256 public key (65 bytes,
    // uncompressed) and a 16-byte auth secret, all base64url; updating changes the alerts given;
    // ending one that does not exist succeeds.
    {
        route("POST", "/api/v1/push/subscription", call -> {
            String endpoint = call.required("subscription[endpoint]");
            if (!endpoint.matches("https?://.+")) {
                throw new Refusal(422, "Validation failed: Endpoint is not a valid URL");
            }
            byte[] key = decode(call.required("subscription[keys][p256dh]"));
            if (key == null || key.length != 65 || key[0] != 4) {
                throw new Refusal(422, "Validation failed: Keys p256dh is invalid");
            }
            byte[] auth = decode(call.required("subscription[keys][auth]"));
            if (auth == null || auth.length != 16) {
                throw new Refusal(422, "Validation failed: Keys auth is invalid");
            }
            Map<String, Object> subscription = new LinkedHashMap<>();
            subscription.put("id", state.newId());
            subscription.put("endpoint", endpoint);
            subscription.put("alerts", alerts(call, new LinkedHashMap<>()));
            subscription.put("server_key", state.serverKey);
            state.subscriptions.put(token(call), subscription);
            return subscription;
        });
        route("PUT", "/api/v1/push/subscription", call -> {
            Map<String, Object> subscription = state.subscriptions.get(token(call));
            if (subscription == null) {
                throw new Refusal(404, "Record not found");
            }
            alerts(call, (Map<String, Boolean>) subscription.get("alerts"));
            return subscription;
        });
        route("DELETE", "/api/v1/push/subscription", call -> {
            state.subscriptions.remove(token(call));
            return new LinkedHashMap<>();
        });
    }

    /** The request's token; a request without one is the logged-in account's. */
    private String token(Call call) {
        String auth = call.request.getHeader("Authorization");
        return auth == null ? state.token : auth.replaceFirst("^Bearer ", "");
    }

    private static final String[] ALERTS = {"mention", "status", "reblog", "follow", "follow_request",
            "favourite", "poll", "update", "admin.sign_up", "admin.report"};

    /** Sets the alerts that the request gives (data[alerts][kind]); a new subscription's others are off. */
    private static Map<String, Boolean> alerts(Call call, Map<String, Boolean> alerts) {
        for (String kind : ALERTS) {
            String value = call.param("data[alerts][" + kind + "]");
            if (value != null || !alerts.containsKey(kind)) {
                alerts.put(kind, Boolean.parseBoolean(value));
            }
        }
        return alerts;
    }

    private static byte[] decode(String base64url) {
        try {
            return java.util.Base64.getUrlDecoder().decode(base64url);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // Announcements and their reactions, blocking, unmuting and poll votes (StatusRoutes has
    // the custom emojis, the mute and the actions on a status)
    private void timelineRoutes() {
        route("GET", "/api/v1/announcements", call -> {
            List<Object> shown = new ArrayList<>();
            for (Map<String, Object> announcement : state.announcements.values()) {
                if ("true".equals(call.param("with_dismissed")) || !(Boolean) announcement.get("read")) {
                    shown.add(announcement);
                }
            }
            return shown;
        });
        route("POST", "/api/v1/announcements/:id/dismiss", call -> {
            announcement(call).put("read", true);
            return new LinkedHashMap<>();
        });
        route("PUT", "/api/v1/announcements/:id/reactions/:name", call -> {
            List<Map<String, Object>> reactions = reactions(call);
            String name = Call.decode(call.path("name"));
            for (Map<String, Object> reaction : reactions) {
                if (reaction.get("name").equals(name) && !(Boolean) reaction.get("me")) {
                    reaction.put("count", (Integer) reaction.get("count") + 1);
                    reaction.put("me", true);
                }
                if (reaction.get("name").equals(name)) {
                    return new LinkedHashMap<>();
                }
            }
            Map<String, Object> reaction = new LinkedHashMap<>();
            reaction.put("name", name);
            reaction.put("count", 1);
            reaction.put("me", true);
            for (Map<String, Object> emoji : state.emojis) {
                if (emoji.get("shortcode").equals(name)) {
                    reaction.put("url", emoji.get("url"));
                    reaction.put("static_url", emoji.get("static_url"));
                }
            }
            // Any name holding a non-word character passes here as a Unicode emoji, while the real
            // server checks such a name against its list of supported emoji.
            if (!reaction.containsKey("url") && name.matches("\\w+")) {
                throw new Refusal(422, "Validation failed: Name is not a recognized emoji");
            }
            reactions.add(reaction);
            return new LinkedHashMap<>();
        });
        route("DELETE", "/api/v1/announcements/:id/reactions/:name", call -> {
            List<Map<String, Object>> reactions = reactions(call);
            String name = Call.decode(call.path("name"));
            for (Map<String, Object> reaction : new ArrayList<>(reactions)) {
                if (reaction.get("name").equals(name) && (Boolean) reaction.get("me")) {
                    reaction.put("count", (Integer) reaction.get("count") - 1);
                    reaction.put("me", false);
                    if ((Integer) reaction.get("count") == 0) {
                        reactions.remove(reaction);
                    }
                }
            }
            return new LinkedHashMap<>();
        });
        // Blocking here only adds to State.blocked; the real server's block also ends following in
        // both directions, which this leaves untouched in State.following.
        for (String action : new String[] {"block", "unblock", "unmute"}) {
            route("POST", "/api/v1/accounts/:id/" + action, call -> {
                String id = call.path("id");
                if (!state.accounts.containsKey(id)) {
                    throw new Refusal(404, "Record not found");
                }
                if (action.equals("unmute")) {
                    state.mutes.remove(id);
                } else {
                    state.blocked.remove(id);
                }
                if (action.equals("block")) {
                    state.blocked.add(id);
                }
                return relationship(id);
            });
        }
        // Unlike the real server, this refuses neither a vote on an expired poll nor several
        // choices on a single-choice poll.
        route("POST", "/api/v1/polls/:id/votes", call -> {
            Map<String, Object> poll = null;
            for (Map<String, Object> status : state.statuses.values()) {
                Map<String, Object> statusPoll = (Map<String, Object>) status.get("poll");
                if (statusPoll != null && statusPoll.get("id").equals(call.path("id"))) {
                    poll = statusPoll;
                }
            }
            if (poll == null) {
                throw new Refusal(404, "Record not found");
            }
            if ((Boolean) poll.get("voted")) {
                throw new Refusal(422, "Validation failed: You have already voted on this poll");
            }
            List<Map<String, Object>> options = (List<Map<String, Object>>) poll.get("options");
            List<Integer> votes = new ArrayList<>();
            for (String choice : call.params("choices[]")) {
                int index = Integer.parseInt(choice);
                if (index < 0 || index >= options.size()) {
                    throw new Refusal(422, "Validation failed: Choice is not a valid option");
                }
                votes.add(index);
            }
            for (int index : votes) {
                options.get(index).put("votes_count", (Integer) options.get(index).get("votes_count") + 1);
            }
            poll.put("votes_count", (Integer) poll.get("votes_count") + votes.size());
            poll.put("voters_count", (Integer) poll.get("voters_count") + 1);
            poll.put("voted", true);
            poll.put("own_votes", votes);
            return poll;
        });
    }

    private Map<String, Object> announcement(Call call) {
        Map<String, Object> announcement = state.announcements.get(call.path("id"));
        if (announcement == null) {
            throw new Refusal(404, "Record not found");
        }
        return announcement;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> reactions(Call call) {
        return (List<Map<String, Object>>) announcement(call).get("reactions");
    }

    /** The user's relation to the account: its mute (in State.mutes) and whether it is blocked. */
    Map<String, Object> relationship(String id) {
        // The real relationship has many more fields, such as following, followed_by and
        // requested; this one has only id, blocking and the entries of the account's mute.
        Map<String, Object> relationship = new LinkedHashMap<>(state.mutes.getOrDefault(id, Map.of("muting", false)));
        relationship.put("id", id);
        relationship.put("blocking", state.blocked.contains(id));
        return relationship;
    }
}

/*
 * Fills State with thirty statuses, a blocked account and the instance's limits, then registers
 * handlers that read and change State for search, account statuses, status actions, blocks, mutes,
 * the instance and its emojis.
 */
package standin;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server's routes for search, an account's statuses, actions on statuses, blocks,
 * mutes and the instance's info and custom emojis, on State. Statuses are numbered in the order
 * they were made, so a higher id is a newer status.
 */
final class StatusRoutes {
    private StatusRoutes() {
    }

    static void add(ServerStandIn server) {
        State state = server.state;
        List<String> accounts = new ArrayList<>(state.accounts.keySet());
        long time = 1_760_000_000L;
        for (int i = 1; i <= 30; i++) {
            state.addStatus(accounts.get(1 + i % 2), "Post " + i + (i % 3 == 0 ? " about #cats" : " on #paging"), time + i * 3600L);
        }
        state.blocked.add(accounts.get(3));
        state.instance.put("version", "4.2.0");
        state.instance.put("configuration", Map.of(
                "statuses", Map.of("max_characters", 1000, "characters_reserved_per_url", 23, "max_media_attachments", 4),
                "polls", Map.of("max_options", 4, "max_characters_per_option", 50, "min_expiration", 300, "max_expiration", 2629746),
                "media_attachments", Map.of("video_size_limit", 41943040, "image_size_limit", 10485760, "image_matrix_limit", 16777216)));

        server.route("GET", "/api/v2/search", call -> search(state, call));
        // An unknown id gives null here, while Mastodon answers 404 "Record not found".
        server.route("GET", "/api/v1/statuses/:id", call -> state.statuses.get(call.path("id")));
        server.route("DELETE", "/api/v1/statuses/:id", call -> state.statuses.remove(call.path("id")));
        server.route("POST", "/api/v1/statuses/:id/:action", call -> {
            Map<String, Object> status = state.statuses.get(call.path("id"));
            String action = call.path("action");
            // Only the favourite, bookmark and mute actions and their "un" forms are handled;
            // reblog and pin, which Mastodon supports, are refused here with 404.
            String flag = action.endsWith("favourite") ? "favourited" : action.endsWith("bookmark") ? "bookmarked"
                    : action.endsWith("mute") ? "muted" : null;
            if (status == null || flag == null) {
                throw new ServerStandIn.Refusal(404, "Record not found");
            }
            status.put(flag, !action.startsWith("un"));
            return status;
        });
        server.route("GET", "/api/v1/accounts/:id/statuses", call -> {
            List<Map<String, Object>> own = new ArrayList<>();
            for (Map<String, Object> status : state.statuses.values()) {
                if (status.get("account_id").equals(call.path("id")) && after(status, call.param("since_id"))
                        && (call.param("max_id") == null || number(status) < Long.parseLong(call.param("max_id")))
                        && (call.param("only_media") == null || status.containsKey("media_attachments"))) {
                    own.add(status);
                }
            }
            // Mastodon caps this limit at 40, but this stub takes any limit as given.
            int limit = call.param("limit") == null ? 20 : Integer.parseInt(call.param("limit"));
            if (call.param("min_id") != null) {
                own.removeIf(status -> !after(status, call.param("min_id")));
                own = own.subList(0, Math.min(limit, own.size()));
            }
            own.sort(Comparator.comparing(StatusRoutes::number).reversed());
            return own.subList(0, Math.min(limit, own.size()));
        });
        server.route("GET", "/api/v1/blocks", call -> {
            // Mastodon caps this limit at 80, but this stub does not.
            int from = state.blocked.indexOf(call.param("max_id")) + 1;
            int limit = call.param("limit") == null ? 40 : Integer.parseInt(call.param("limit"));
            List<Object> found = new ArrayList<>();
            for (String id : state.blocked.subList(from, Math.min(from + limit, state.blocked.size()))) {
                found.add(state.accounts.get(id));
            }
            return found;
        });
        server.route("POST", "/api/v1/accounts/:id/mute", call -> {
            if (!state.accounts.containsKey(call.path("id"))) {
                throw new ServerStandIn.Refusal(404, "Record not found");
            }
            Map<String, Object> mute = new LinkedHashMap<>();
            mute.put("id", call.path("id"));
            mute.put("muting", true);
            mute.put("muting_notifications", !"false".equals(call.param("notifications")));
            mute.put("duration", call.param("duration") == null ? null : Integer.valueOf(call.param("duration")));
            state.mutes.put(call.path("id"), mute);
            return server.relationship(call.path("id"));
        });
        server.route("GET", "/api/v1/instance", call -> state.instance);
        server.route("GET", "/api/v1/custom_emojis", call -> state.emojis);
    }

    private static long number(Map<String, Object> status) {
        return Long.parseLong((String) status.get("id"));
    }

    /** Whether the status is newer than the one with this id (any status, without one). */
    private static boolean after(Map<String, Object> status, String id) {
        return id == null || number(status) > Long.parseLong(id);
    }

    /** The statuses, accounts and hashtags (all, or those of the type) that match q, from offset on. */
    private static Object search(State state, ServerStandIn.Call call) {
        String query = call.required("q").trim().toLowerCase(Locale.ROOT);
        String type = call.param("type");
        int offset = call.param("offset") == null ? 0 : Integer.parseInt(call.param("offset"));
        int limit = call.param("limit") == null ? 20 : Integer.parseInt(call.param("limit"));
        Instant until = call.param("until") == null ? null : Instant.parse(call.param("until"));
        List<Object> statuses = new ArrayList<>();
        List<Object> accounts = new ArrayList<>();
        Set<String> tags = new LinkedHashSet<>();
        List<Map<String, Object>> newestFirst = new ArrayList<>(state.statuses.values());
        newestFirst.sort(Comparator.comparing(StatusRoutes::number).reversed());
        for (Map<String, Object> status : newestFirst) {
            String content = status.get("content").toString();
            if (content.toLowerCase(Locale.ROOT).contains(query)
                    && (until == null || Instant.parse((String) status.get("created_at")).isBefore(until))) {
                statuses.add(status);
            }
            for (Matcher tag = Pattern.compile("#(\\w+)").matcher(content); tag.find(); ) {
                if (tag.group(1).toLowerCase(Locale.ROOT).contains(query.replace("#", ""))) {
                    tags.add(tag.group(1));
                }
            }
        }
        for (Map<String, Object> account : state.accounts.values()) {
            if ((account.get("acct") + " " + account.get("display_name")).toLowerCase(Locale.ROOT).contains(query)
                    && (!"true".equals(call.param("following")) || state.following.contains(account.get("id")))) {
                accounts.add(account);
            }
        }
        List<Object> hashtags = new ArrayList<>();
        for (String tag : tags) {
            hashtags.add(Map.of("name", tag));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("accounts", page(accounts, type == null || type.equals("accounts"), offset, limit));
        result.put("statuses", page(statuses, type == null || type.equals("statuses"), offset, limit));
        result.put("hashtags", page(hashtags, type == null || type.equals("hashtags"), offset, limit));
        return result;
    }

    private static List<Object> page(List<Object> found, boolean wanted, int offset, int limit) {
        return wanted ? found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size())) : new ArrayList<>();
    }
}

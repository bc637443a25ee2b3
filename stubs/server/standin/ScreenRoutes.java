/*
 * Unlike the real server, these lists carry no Link header to the next or previous page, and limit
 * is used as given with no upper cap.
 */
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's routes for the paged screens: the timelines (home, public, a
 * list's members' statuses, a hashtag's), each account's followers and followed accounts, the own
 * scheduled statuses, the hashtags it follows, and media uploads. Lists come newest (highest id)
 * first, in pages of limit items older than max_id, or the nearest ones newer than min_id.
 */
final class ScreenRoutes {
    private ScreenRoutes() {
    }

    static void add(ServerStandIn server) {
        State state = server.state;
        List<String> accounts = new ArrayList<>(state.accounts.keySet());
        state.followers.add(accounts.get(3));
        state.follows.put(accounts.get(1), new java.util.LinkedHashSet<>(List.of(accounts.get(2))));
        int i = 0;
        for (Map<String, Object> status : state.statuses.values()) {
            if (++i % 10 == 0) {
                status.put("media_attachments", List.of(Map.of("id", "m" + i, "type", "image", "url", "/media/m" + i)));
            }
        }
        for (int day = 1; day <= 2; day++) {
            String id = state.newId();
            state.scheduled.put(id, Map.of("id", id, "scheduled_at", "2030-01-0" + day + "T12:00:00Z", "params", Map.of("text", "Scheduled " + day)));
        }
        server.route("GET", "/api/v1/timelines/home", call -> page(state.statuses.values(), call));
        server.route("GET", "/api/v1/timelines/public", call -> page(state.statuses.values(), call));
        server.route("GET", "/api/v1/timelines/list/:id", call -> {
            List<String> members = state.members.getOrDefault(call.path("id"), List.of());
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> status : state.statuses.values()) {
                if (members.contains(status.get("account_id"))) {
                    found.add(status);
                }
            }
            return page(found, call);
        });
        server.route("GET", "/api/v1/timelines/tag/:tag", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> status : state.statuses.values()) {
                // Matches "#" plus the tag anywhere in the text, ignoring case, so tag cat also
                // finds #catalog; the real server matches the status's parsed hashtags instead.
                if (status.get("content").toString().toLowerCase(java.util.Locale.ROOT).contains("#" + call.path("tag").toLowerCase(java.util.Locale.ROOT))) {
                    found.add(status);
                }
            }
            return page(found, call);
        });
        server.route("GET", "/api/v1/accounts/:id/followers", call -> page(accounts(state, state.followersOf(call.path("id"))), call));
        server.route("GET", "/api/v1/accounts/:id/following", call -> page(accounts(state, state.followingOf(call.path("id"))), call));
        server.route("GET", "/api/v1/scheduled_statuses", call -> page(state.scheduled.values(), call));
        server.route("GET", "/api/v1/followed_tags", call -> {
            List<Map<String, Object>> tags = new ArrayList<>();
            for (String name : state.followedTags) {
                tags.add(Map.of("name", name, "url", call.request.getRequestUrl().resolve("/tags/" + name).toString(), "following", true));
            }
            return tags;
        });
        // Always answers at once with a url, while the real server may answer 202 with a null url
        // while it is still processing larger media.
        server.route("POST", "/api/v2/media", call -> {
            byte[] file = call.files.get("file");
            if (file == null || file.length == 0) {
                throw new ServerStandIn.Refusal(422, "Validation failed: File can't be blank");
            }
            String id = state.newId();
            state.media.put(id, file);
            return Map.of("id", id, "type", "image", "url", call.request.getRequestUrl().resolve("/media/" + id).toString());
        });
    }

    private static List<Map<String, Object>> accounts(State state, Collection<String> ids) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (String id : ids) {
            found.add(state.accounts.get(id));
        }
        return found;
    }

    private static long number(Map<String, Object> item) {
        return Long.parseLong((String) item.get("id"));
    }

    private static List<Map<String, Object>> page(Collection<Map<String, Object>> items, ServerStandIn.Call call) {
        List<Map<String, Object>> found = new ArrayList<>(items);
        found.sort(Comparator.comparing(ScreenRoutes::number).reversed());
        int limit = call.param("limit") == null ? 20 : Integer.parseInt(call.param("limit"));
        if (call.param("max_id") != null) {
            found.removeIf(item -> number(item) >= Long.parseLong(call.param("max_id")));
        }
        if (call.param("min_id") != null) {
            found.removeIf(item -> number(item) <= Long.parseLong(call.param("min_id")));
            found = found.subList(Math.max(0, found.size() - limit), found.size());
        }
        return new ArrayList<>(found.subList(0, Math.min(limit, found.size())));
    }
}

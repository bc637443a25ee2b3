package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in server's state, kept in memory as the server's JSON objects (maps with its keys):
 * accounts, the logged-in account and its token, whom it follows, its lists and their members.
 * It starts with a few accounts and lists so that the screens show data.
 */
public final class State {
    public final Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();
    public final Set<String> following = new LinkedHashSet<>();
    public final Map<String, Map<String, Object>> lists = new LinkedHashMap<>();
    public final Map<String, List<String>> members = new LinkedHashMap<>();
    public final Map<String, byte[]> media = new LinkedHashMap<>();
    public final String token = "stand-in-token";
    public final String me;
    private int lastId;

    public State() {
        me = addAccount("me", "Me");
        String alice = addAccount("alice", "Alice");
        String bob = addAccount("bob", "Bob");
        addAccount("carol", "Carol");
        following.add(alice);
        following.add(bob);
        members.get(addList("Friends")).add(alice);
        addList("Work");
    }

    public String newId() {
        return String.valueOf(++lastId);
    }

    public String addAccount(String username, String displayName) {
        Map<String, Object> account = new LinkedHashMap<>();
        String id = newId();
        account.put("id", id);
        account.put("username", username);
        account.put("acct", username);
        account.put("display_name", displayName);
        account.put("note", "");
        account.put("locked", false);
        account.put("avatar", null);
        account.put("header", null);
        account.put("fields", new ArrayList<Map<String, String>>());
        accounts.put(id, account);
        return id;
    }

    public String addList(String title) {
        Map<String, Object> list = new LinkedHashMap<>();
        String id = newId();
        list.put("id", id);
        list.put("title", title);
        lists.put(id, list);
        members.put(id, new ArrayList<>());
        return id;
    }

    // issue 7: the server's announcements (read meaning dismissed by the user) with their
    // reactions, its custom emojis, the accounts the user blocks and mutes, and statuses by id
    public final Map<String, Map<String, Object>> announcements = new LinkedHashMap<>();
    public final List<Map<String, Object>> customEmojis = new ArrayList<>();
    public final Set<String> blocking = new LinkedHashSet<>();
    public final Set<String> muting = new LinkedHashSet<>();
    public final Map<String, Map<String, Object>> statuses = new LinkedHashMap<>();

    {
        Map<String, Object> blobcat = new LinkedHashMap<>(Map.of("shortcode", "blobcat", "url", "/emoji/blobcat.gif", "static_url", "/emoji/blobcat.png"));
        customEmojis.add(blobcat);
        customEmojis.add(new LinkedHashMap<>(Map.of("shortcode", "party", "url", "/emoji/party.gif", "static_url", "/emoji/party.png")));
        addAnnouncement("a1", true).add(new LinkedHashMap<>(Map.of("name", "blobcat", "count", 2, "me", false, "url", blobcat.get("url"), "static_url", blobcat.get("static_url"))));
        addAnnouncement("a2", false);
        addAnnouncement("a3", false);
        Map<String, Object> poll = new LinkedHashMap<>(Map.of("id", "p1", "expired", false, "multiple", false, "votes_count", 0, "voters_count", 0, "voted", false));
        poll.put("options", new ArrayList<>(List.of(new LinkedHashMap<>(Map.of("title", "Yes", "votes_count", 0)), new LinkedHashMap<>(Map.of("title", "No", "votes_count", 0)))));
        for (String id : new String[] {"s1", "s2"}) {
            Map<String, Object> status = new LinkedHashMap<>(Map.of("id", id, "bookmarked", false, "muted", false));
            status.put("poll", id.equals("s1") ? poll : null);
            statuses.put(id, status);
        }
    }

    private List<Map<String, Object>> addAnnouncement(String id, boolean read) {
        List<Map<String, Object>> reactions = new ArrayList<>();
        announcements.put(id, new LinkedHashMap<>(Map.of("id", id, "content", "<p>Announcement " + id + "</p>", "read", read, "reactions", reactions)));
        return reactions;
    }
}

package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in server's state, kept in memory as the server's JSON objects (maps with its keys):
 * the instance's information, accounts, the logged-in account and its token, whom it follows, its
 * lists and their members, uploaded images, emoji pack fonts.
 * It starts with a few accounts and lists so that the screens show data.
 */
public final class State {
    public final Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();
    public final Set<String> following = new LinkedHashSet<>();
    public final Map<String, Map<String, Object>> lists = new LinkedHashMap<>();
    public final Map<String, List<String>> members = new LinkedHashMap<>();
    public final Map<String, byte[]> media = new LinkedHashMap<>();
    public final Map<String, Object> instance = new LinkedHashMap<>();
    // Emoji pack font files by name, as the class path resources of the machine's fonts they copy
    // (Robolectric's runtime ships Noto Color Emoji)
    public final Map<String, String> emojiFonts = new LinkedHashMap<>(Map.of("noto-1.ttf", "/fonts/NotoColorEmoji.ttf"));
    public final String token = "stand-in-token";
    public final String me;
    private int lastId;

    public State() {
        instance.put("title", "Stand-in server");
        instance.put("version", "4.2.0");
        instance.put("max_toot_chars", 500);
        me = addAccount("me", "Me");
        tokens.put(token, me);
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

    // Statuses, blocks, mutes, the instance's info and its custom emojis
    public final Map<String, Map<String, Object>> statuses = new LinkedHashMap<>();
    public final List<String> blocked = new ArrayList<>();
    public final Map<String, Map<String, Object>> mutes = new LinkedHashMap<>();
    public final List<Map<String, Object>> emojis = new ArrayList<>();

    /**
     * Adds a status of the account (with the account, and no content warning), created at the given
     * second since the epoch, with the custom emojis its content uses.
     */
    public String addStatus(String accountId, String content, long createdAt) {
        Map<String, Object> status = new LinkedHashMap<>();
        String id = newId();
        status.put("id", id);
        status.put("account_id", accountId);
        status.put("account", accounts.get(accountId));
        status.put("spoiler_text", "");
        status.put("created_at", java.time.Instant.ofEpochSecond(createdAt).toString());
        status.put("content", content);
        status.put("favourited", false);
        status.put("bookmarked", false);
        List<Map<String, Object>> used = new ArrayList<>();
        for (Map<String, Object> emoji : emojis) {
            if (content.contains(":" + emoji.get("shortcode") + ":")) {
                used.add(emoji);
            }
        }
        status.put("emojis", used);
        statuses.put(id, status);
        return id;
    }

    // Push subscriptions: each account's subscription by its token (none when it has none), the
    // tokens the server accepts with the account of each (the logged-in account's and those a test
    // signs in), and the
    // server's key (an uncompressed P-256 public key, base64url), which signs its pushes.
    public final Map<String, Map<String, Object>> subscriptions = new LinkedHashMap<>();
    public final Map<String, String> tokens = new LinkedHashMap<>();
    public final String serverKey = newServerKey();

    private static String newServerKey() {
        try {
            java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("EC");
            generator.initialize(new java.security.spec.ECGenParameterSpec("secp256r1"));
            java.security.spec.ECPoint w = ((java.security.interfaces.ECPublicKey) generator.generateKeyPair().getPublic()).getW();
            byte[] point = new byte[65];
            point[0] = 4;
            place(w.getAffineX(), point, 1);
            place(w.getAffineY(), point, 33);
            return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(point);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the coordinate as 32 big-endian bytes at the offset. */
    private static void place(java.math.BigInteger coordinate, byte[] point, int offset) {
        byte[] bytes = coordinate.toByteArray();
        int length = Math.min(bytes.length, 32);
        System.arraycopy(bytes, bytes.length - length, point, offset + 32 - length, length);
    }

    // The server's announcements (read meaning dismissed by the user) with their
    // reactions; its custom emojis are `emojis`
    public final Map<String, Map<String, Object>> announcements = new LinkedHashMap<>();

    {
        Map<String, Object> blobcat = new LinkedHashMap<>(Map.of("shortcode", "blobcat", "url", "/emoji/blobcat.gif", "static_url", "/emoji/blobcat.png"));
        emojis.add(blobcat);
        emojis.add(new LinkedHashMap<>(Map.of("shortcode", "party", "url", "/emoji/party.gif", "static_url", "/emoji/party.png")));
        addAnnouncement("a1", true).add(new LinkedHashMap<>(Map.of("name", "blobcat", "count", 2, "me", false, "url", blobcat.get("url"), "static_url", blobcat.get("static_url"))));
        addAnnouncement("a2", false);
        addAnnouncement("a3", false);
    }

    private List<Map<String, Object>> addAnnouncement(String id, boolean read) {
        List<Map<String, Object>> reactions = new ArrayList<>();
        announcements.put(id, new LinkedHashMap<>(Map.of("id", id, "content", "<p>Announcement " + id + "</p>", "read", read, "reactions", reactions)));
        return reactions;
    }

    // The statuses the own account scheduled and the accounts that follow it
    public final Map<String, Map<String, Object>> scheduled = new LinkedHashMap<>();
    public final Set<String> followers = new LinkedHashSet<>();
    // The hashtags the own account follows
    public final List<String> followedTags = new ArrayList<>(List.of("cats", "gardening"));
    // Whom each other account follows (the own account follows those in following, and is followed
    // by those in followers)
    public final Map<String, Set<String>> follows = new LinkedHashMap<>();

    /** The accounts that the account follows. */
    public Set<String> followingOf(String id) {
        Set<String> found = new LinkedHashSet<>(id.equals(me) ? following : follows.getOrDefault(id, Set.of()));
        if (followers.contains(id)) {
            found.add(me);
        }
        return found;
    }

    /** The accounts that follow the account. */
    public Set<String> followersOf(String id) {
        Set<String> found = new LinkedHashSet<>();
        for (String account : accounts.keySet()) {
            if (followingOf(account).contains(id)) {
                found.add(account);
            }
        }
        return found;
    }
}

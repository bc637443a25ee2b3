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
}

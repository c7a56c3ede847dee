// Part of the stand-in backend (stubs/server): see StubServer.
package stub.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Follows, people lists, blocks, notifications and interest categories. */
final class SocialEndpoints extends Endpoints {

    SocialEndpoints(Store store) {
        super(store);
    }

    void register(Router router) {
        router.authed("POST", "follow-users", this::follow)
              .authed("GET", "users-follow-list", this::followList)
              .authed("GET", "users-list", this::suggestions)
              .authed("POST", "user-blocked", this::block)
              .authed("GET", "list-blocked", this::blocked)
              .authed("GET", "notifications-list", this::notifications)
              .authed("GET", "interest-categories-list", this::categories)
              .authed("PUT", "users-interest-categories-select", this::selectInterests);
    }

    /** Form users_id: toggles following; a new follower is notified to the followed user. */
    private Reply follow(Request r) {
        Store.User u = userParam(r, "users_id");
        if (u == r.user) throw new Reply.Failure(400, "You cannot follow yourself");
        boolean now = c.follow(r.user, u);
        return Reply.ok(now ? "You are now following " + u.username : "You unfollowed " + u.username, v(r).user(u));
    }

    /** Query users_id (default the viewer), isFollowing (true: whom they follow, false: their followers), keyword. */
    private Reply followList(Request r) {
        Store.User u = r.str("users_id") == null || r.str("users_id").isEmpty() ? r.user : userParam(r, "users_id");
        boolean following = r.flag("isFollowing", true);
        Views v = v(r);
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Store.User x : store.users()) {
            boolean in = following ? u.following.contains(x.id) : x.following.contains(u.id);
            if (in && !c.blocked(r.user.id, x.id) && matches(r.str("keyword"), x.username, x.name)) out.add(v.brief(x).getAsJsonObject());
        }
        return Reply.page(r, out, following ? "Following loaded" : "Followers loaded",
                following ? "Not following anyone yet" : "No followers yet");
    }

    /** People to follow: active users other than the viewer, most followed first; photos = their latest post photos. */
    private Reply suggestions(Request r) {
        final Views v = v(r);
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Store.User x : store.users()) {
            if (x != r.user && x.isActive && !c.blocked(r.user.id, x.id)) out.add(v.user(x));
        }
        Collections.sort(out, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                int n = Integer.parseInt(b.get("followerCounter").getAsString()) - Integer.parseInt(a.get("followerCounter").getAsString());
                return n != 0 ? n : a.get("username").getAsString().compareToIgnoreCase(b.get("username").getAsString());
            }
        });
        return Reply.page(r, out, "Users loaded", "No users to suggest");
    }

    /** Form userBlockedID: toggles the block; blocking ends follows both ways. */
    private Reply block(Request r) {
        Store.User u = store.userById(r.need("userBlockedID", "userBlockedID is required"));
        if (u == null) throw new Reply.Failure(404, "UserID doesn't exists.");
        if (u == r.user) throw new Reply.Failure(400, "You cannot block yourself");
        if (r.user.blocked.remove(u.id)) return Reply.ok(u.username + " was unblocked", v(r).brief(u));
        if (r.user.following.contains(u.id)) c.follow(r.user, u);
        if (u.following.contains(r.user.id)) c.follow(u, r.user);
        r.user.blocked.add(u.id);
        return Reply.ok(u.username + " was blocked", v(r).brief(u));
    }

    private Reply blocked(Request r) {
        Views v = v(r);
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (String id : r.user.blocked) if (store.userById(id) != null) out.add(v.brief(store.userById(id)).getAsJsonObject());
        return Reply.page(r, out, "Blocked users loaded", "You have not blocked anyone");
    }

    /** The viewer's notifications, most recently updated first. */
    private Reply notifications(Request r) {
        Views v = v(r);
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Content.Notice n : c.notices) {
            if (!n.to.equals(r.user.id)) continue;
            JsonObject o = v.notice(n);
            if (!o.get("message").getAsString().isEmpty()) out.add(o);
        }
        return Reply.page(r, out, "Notifications loaded", "No notifications yet");
    }

    private Reply categories(Request r) {
        Views v = v(r);
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (Content.Category cat : c.categories.values()) out.add(v.category(cat));
        return Reply.page(r, out, "Interest categories loaded", "No interest categories");
    }

    /** Query lists_interest[]: replaces the viewer's interests; the user is no longer new. */
    private Reply selectInterests(Request r) {
        List<Integer> ids = new ArrayList<Integer>();
        for (String s : r.list("lists_interest[]")) {
            int id = Content.parseId(s);
            if (!c.categories.containsKey(id)) throw new Reply.Failure(400, "Unknown interest " + s);
            ids.add(id);
        }
        if (ids.isEmpty()) throw new Reply.Failure(400, "Choose at least one interest");
        r.user.interests.clear();
        r.user.interests.addAll(ids);
        r.user.isNewUser = false;
        store.touch(r.user);
        return Reply.ok("Interests saved", v(r).user(r.user));
    }
}

// Part of the stand-in backend (stubs/server): see StubServer.
package stub.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** The home feed, likes and reports, for posts, places and itineraries alike (the "ipps" ids). */
final class FeedEndpoints extends Endpoints {

    FeedEndpoints(Store store) {
        super(store);
    }

    void register(Router router) {
        router.authed("GET", "feed", this::feed)
              .authed("PUT", "like", this::like)
              .authed("POST", "feed-report", this::report);
    }

    /**
     * Everything the viewer may see: items of the viewer and of the users they follow first, then
     * the rest, each part newest first. A place counts as its creator's.
     */
    private Reply feed(Request r) {
        List<Integer> near = new ArrayList<Integer>(), rest = new ArrayList<Integer>();
        List<Integer> ids = new ArrayList<Integer>(c.posts.keySet());
        ids.addAll(c.itineraries.keySet());
        ids.addAll(c.pois.keySet());
        for (int id : ids) {
            if (!c.canSee(r.user.id, id)) continue;
            String owner = c.ownerOf(id);
            boolean mine = owner != null && (owner.equals(r.user.id) || r.user.following.contains(owner));
            (mine ? near : rest).add(id);
        }
        newestFirst(near);
        near.addAll(newestFirst(rest));
        Views v = v(r);
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (int id : near) rows.add(v.feed(id));
        return Reply.page(r, rows, "Feed loaded", "Nothing in your feed yet");
    }

    /** Form ipps_id: toggles the viewer's like; the owner is notified of a new like. */
    private Reply like(Request r) {
        int id = c.visible(r.user.id, r.need("ipps_id", "ipps_id is required"));
        boolean liked = c.like(r.user.id, id);
        return Reply.ok(liked ? "Liked" : "Like removed", v(r).brief(r.user));
    }

    /** JSON {ipps_id, comment_id, description}: a report on a post, place or itinerary. */
    private Reply report(Request r) {
        int id = c.visible(r.user.id, r.need("ipps_id", "ipps_id is required"));
        JsonObject o = new JsonObject();
        o.addProperty("userID", r.user.id);
        o.addProperty("ipps_id", id);
        o.addProperty("type", c.typeOf(id));
        o.addProperty("description", r.str("description") == null ? "" : r.str("description"));
        o.addProperty("created_at", Store.now());
        c.reports.add(o);
        return Reply.ok("Thanks, the report was sent", o);
    }
}

// Part of the stand-in backend (stubs/server): see StubServer.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** Comments on posts, places and itineraries, with one level of replies. */
final class CommentEndpoints extends Endpoints {

    CommentEndpoints(Store store) {
        super(store);
    }

    void register(Router router) {
        router.authed("GET", "comments-list/{ipps_id}", this::list)
              .authed("POST", "comment-add", this::add)
              .authed("PUT", "comment-edit", this::edit)
              .authed("DELETE", "comment-delete", this::delete)
              .authed("POST", "comment-report", this::report);
    }

    /** The comment with this id on the item, else status false code 404. */
    private Content.Comment comment(Request r, int ipps, String name) {
        Content.Comment cm = c.comments.get(Content.parseId(r.need(name, name + " is required")));
        if (cm == null || cm.ippsId != ipps || c.blocked(r.user.id, cm.userId)) throw new Reply.Failure(404, "Comment not found");
        return cm;
    }

    private static String text(Request r) {
        return r.need("comment", "Write a comment first").trim();
    }

    /** Top-level comments newest first, each with replyComment oldest first. */
    private Reply list(Request r) {
        int id = c.visible(r.user.id, r.str("ipps_id"));
        return Reply.page(r, v(r).comments(id), "Comments loaded", "No comments yet");
    }

    /**
     * Form ipps_id, comment, replyID (the top-level comment answered), commentchildID (the reply
     * answered); query tagUsername[]. The item's owner, the answered author and tagged users are
     * notified.
     */
    private Reply add(Request r) {
        int id = c.visible(r.user.id, r.need("ipps_id", "ipps_id is required"));
        String text = text(r);
        int parent = 0, child = 0;
        if (r.str("replyID") != null) {
            Content.Comment p = comment(r, id, "replyID");
            parent = p.parentId == 0 ? p.id : p.parentId;
        }
        if (r.str("commentchildID") != null) {
            Content.Comment ch = comment(r, id, "commentchildID");
            if (parent == 0) parent = ch.parentId == 0 ? ch.id : ch.parentId;
            child = ch.id;
        }
        Content.Comment cm = c.addComment(id, parent, r.user.id, text);
        c.notifyComment(cm, child, mentions(r));
        return Reply.ok("Comment added", v(r).brief(r.user));
    }

    /** Form ipps_id, comment_id, comment; query tagUsername[] (newly tagged users are notified). */
    private Reply edit(Request r) {
        int id = c.visible(r.user.id, r.need("ipps_id", "ipps_id is required"));
        Content.Comment cm = comment(r, id, "comment_id");
        if (!cm.userId.equals(r.user.id)) throw new Reply.Failure(403, "Only the author can edit this comment");
        List<String> added = new ArrayList<String>();
        for (String name : mentions(r)) if (!cm.text.contains("@" + name)) added.add(name);
        cm.text = text(r);
        cm.updatedAt = Store.now();
        c.mention(r.user.id, added, id, "a comment");
        return Reply.ok("Comment updated", v(r).comment(cm));
    }

    /** Form comment_id, ipps_id: by its author or the item's owner; replies go with it. */
    private Reply delete(Request r) {
        int id = c.visible(r.user.id, r.need("ipps_id", "ipps_id is required"));
        Content.Comment cm = comment(r, id, "comment_id");
        if (!cm.userId.equals(r.user.id) && !r.user.id.equals(c.ownerOf(id))) {
            throw new Reply.Failure(403, "Only the author or the owner can delete this comment");
        }
        JsonElement json = v(r).comment(cm);
        c.removeComment(cm);
        return Reply.ok("Comment deleted", json);
    }

    /** JSON {ipps_id, comment_id, description}. */
    private Reply report(Request r) {
        int id = c.visible(r.user.id, r.need("ipps_id", "ipps_id is required"));
        Content.Comment cm = comment(r, id, "comment_id");
        JsonObject o = new JsonObject();
        o.addProperty("userID", r.user.id);
        o.addProperty("ipps_id", id);
        o.addProperty("comment_id", cm.id);
        o.addProperty("description", r.str("description") == null ? "" : r.str("description"));
        o.addProperty("created_at", Store.now());
        c.reports.add(o);
        return Reply.ok("Thanks, the report was sent", o);
    }
}

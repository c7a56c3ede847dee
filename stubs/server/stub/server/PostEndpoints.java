// Part of the stand-in backend (stubs/server): see StubServer.
package stub.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** Posts: detail, create (multipart photos), edit, delete, save. */
final class PostEndpoints extends Endpoints {

    PostEndpoints(Store store) {
        super(store);
    }

    void register(Router router) {
        router.authed("GET", "post-detail/{id_post}", this::detail)
              .authed("POST", "post-create", this::create)
              .authed("PUT", "post-edit", this::edit)
              .authed("DELETE", "post-delete", this::delete)
              .authed("POST", "post-save", this::save);
    }

    private Content.Post post(Request r, String name) {
        int id = c.visible(r.user.id, r.need(name, name + " is required"));
        if (!c.posts.containsKey(id)) throw new Reply.Failure(404, "Post not found");
        return c.posts.get(id);
    }

    private Content.Post own(Request r) {
        Content.Post p = post(r, "post_id");
        if (!p.userId.equals(r.user.id)) throw new Reply.Failure(403, "Only the author can change this post");
        return p;
    }

    private List<Integer> tags(Request r) {
        List<Integer> out = new ArrayList<Integer>();
        for (String t : r.list("tags[]")) {
            int id = Content.parseId(t);
            if (!c.categories.containsKey(id)) throw new Reply.Failure(400, "Unknown tag " + t);
            if (!out.contains(id)) out.add(id);
        }
        return out;
    }

    private Reply detail(Request r) {
        return Reply.ok("Post loaded", v(r).feedPost(post(r, "id_post")));
    }

    /** Query location, description, tags[], tagUsername[]; multipart files photos[] (at least one). */
    private Reply create(Request r) {
        List<Request.Part> files = r.files("photos[]");
        if (files.isEmpty()) throw new Reply.Failure(400, "Add at least one photo");
        Content.Post p = new Content.Post();
        p.userId = r.user.id;
        p.description = r.str("description") == null ? "" : r.str("description");
        p.tags.addAll(tags(r));
        Content.Poi at = resolvePlace(r.str("location"), r.user.id);
        p.poiId = at == null ? 0 : at.id;
        for (Request.Part f : files) p.photos.add(c.upload(f, r.user.id));
        p.userTags.addAll(mentions(r));
        p.id = c.nextId();
        p.createdAt = Store.now();
        p.updatedAt = p.createdAt;
        c.posts.put(p.id, p);
        c.mention(r.user.id, p.userTags, p.id, "");
        return Reply.ok("Post created", v(r).feedPost(p));
    }

    /** Form post_id, description; query tags[], tagUsername[] (newly tagged users are notified). */
    private Reply edit(Request r) {
        Content.Post p = own(r);
        p.description = r.str("description") == null ? "" : r.str("description");
        List<Integer> tags = tags(r);
        p.tags.clear();
        p.tags.addAll(tags);
        List<String> added = new ArrayList<String>();
        for (String name : mentions(r)) if (!p.userTags.contains(name)) added.add(name);
        p.userTags.clear();
        p.userTags.addAll(mentions(r));
        p.updatedAt = Store.now();
        c.mention(r.user.id, added, p.id, "");
        return Reply.ok("Post updated", v(r).feedPost(p));
    }

    /** Form post_id: the post goes with its likes, comments and saves. */
    private Reply delete(Request r) {
        Content.Post p = own(r);
        JsonObject json = v(r).feedPost(p);
        c.removeItem(p.id);
        return Reply.ok("Post deleted", json);
    }

    /** Form id: toggles the save; the message is what the app compares against. */
    private Reply save(Request r) {
        Content.Post p = post(r, "id");
        boolean saved = c.toggleSave(r.user.id, p.id);
        return Reply.ok(saved ? "Post saved successfully" : "Post unsaved successfully", v(r).feedPost(p));
    }
}

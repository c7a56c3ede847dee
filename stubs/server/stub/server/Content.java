// Part of the stand-in backend (stubs/server): see StubServer.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's content, in memory: interest categories, places (POIs), posts, itineraries with
 * sections and places, comments, likes, saves, notifications, reports, tracking events and media.
 * Posts, places and itineraries share one id space (the app's "ipps_id"). Follows, blocks and
 * interests are kept on Store.User. Callers hold the store's lock.
 */
final class Content {

    /** An image file served under /media/ (a seed file or an upload). */
    static final class Photo {
        int id;
        String file;
        String type;
        String ownerId;
    }

    static final class Video {
        String file;
        String thumb;
        int duration; // seconds
        String ownerId;
    }

    /** A point of interest; placeId is the id the maps API knows it by. */
    static final class Poi {
        int id;
        String placeId, title, address = "", city = "", country = "", description = "", website = "";
        double lat, lng;
        int utcOffset; // minutes, for opening hours
        final Map<String, String> hours = new LinkedHashMap<String, String>(); // MON..SUN, the vo's keys
        final List<Integer> tags = new ArrayList<Integer>();
        String userId;
        Photo photo;
        String createdAt, updatedAt;
    }

    static final class Post {
        int id;
        String userId, description = "";
        int poiId;
        final List<Integer> tags = new ArrayList<Integer>();
        final List<String> userTags = new ArrayList<String>();
        final List<Photo> photos = new ArrayList<Photo>();
        Video video;
        String createdAt, updatedAt;
    }

    static final class Itinerary {
        int id;
        String userId, title = "", description = "";
        boolean isPrivate;
        Photo cover;
        int strungFrom; // the itinerary this one was copied from, 0 if none
        final Set<String> editors = new LinkedHashSet<String>();
        final List<Section> sections = new ArrayList<Section>();
        String createdAt, updatedAt;
    }

    static final class Section {
        int id;
        String title = "";
        boolean isDefault;
        final List<Stop> places = new ArrayList<Stop>();
    }

    /** A place in an itinerary section. */
    static final class Stop {
        int id;
        int poiId;
        String note = "";
    }

    static final class Comment {
        int id;
        int ippsId;
        int parentId; // 0 for a top-level comment
        String userId, text;
        String createdAt, updatedAt;
    }

    /** A notification for one recipient; likes of one item by several users share one. */
    static final class Notice {
        int id;
        String to, type;
        int target; // ipps id, 0 for follows
        String text = ""; // comment excerpt
        final LinkedList<String> actors = new LinkedList<String>(); // newest first
        String createdAt, updatedAt;
    }

    static final class Category {
        int id;
        String title;
        Photo photo;
        String createdAt;
    }

    static final class Upload {
        final byte[] bytes;
        final String type;

        Upload(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private final Store store;
    Path mediaDir;
    private int seq = 1000;
    private String seedDate; // while the seed loads: the date of the entry whose notifications are made
    final Map<Integer, Category> categories = new LinkedHashMap<Integer, Category>();
    final Map<Integer, Poi> pois = new LinkedHashMap<Integer, Poi>();
    final Map<Integer, Post> posts = new LinkedHashMap<Integer, Post>();
    final Map<Integer, Itinerary> itineraries = new LinkedHashMap<Integer, Itinerary>();
    final Map<Integer, Comment> comments = new LinkedHashMap<Integer, Comment>();
    final Map<Integer, Set<String>> likes = new LinkedHashMap<Integer, Set<String>>();
    final Map<String, List<Integer>> saves = new LinkedHashMap<String, List<Integer>>(); // user -> posts, oldest first
    final List<Notice> notices = new ArrayList<Notice>(); // newest first
    final List<JsonObject> reports = new ArrayList<JsonObject>();
    final List<JsonObject> events = new ArrayList<JsonObject>();
    final Map<String, Upload> uploads = new LinkedHashMap<String, Upload>();

    Content(Store store) {
        this.store = store;
    }

    int nextId() {
        return ++seq;
    }

    // ---- seed

    /**
     * Reads the seed's content sections; likes, comments and follows also make their notifications,
     * dated as their entry (a like or follow pair may carry its date third; without one, the load's time).
     */
    void load(JsonObject root, Path mediaDir) {
        this.mediaDir = mediaDir;
        for (JsonElement e : arr(root, "categories")) {
            JsonObject o = e.getAsJsonObject();
            Category c = new Category();
            c.id = seen(o.get("id").getAsInt());
            c.title = o.get("title").getAsString();
            c.photo = photo(Store.text(o, "photo", null), null);
            c.createdAt = Store.text(o, "created_at", Store.now());
            categories.put(c.id, c);
        }
        for (JsonElement e : arr(root, "pois")) {
            JsonObject o = e.getAsJsonObject();
            Poi p = new Poi();
            p.id = seen(o.get("id").getAsInt());
            p.placeId = o.get("placeID").getAsString();
            p.title = o.get("title").getAsString();
            p.address = Store.text(o, "address", "");
            p.city = Store.text(o, "city", "");
            p.country = Store.text(o, "country", "");
            p.description = Store.text(o, "description", "");
            p.website = Store.text(o, "websiteUrl", "");
            p.lat = o.get("lat").getAsDouble();
            p.lng = o.get("long").getAsDouble();
            p.utcOffset = o.has("utc_offset") ? o.get("utc_offset").getAsInt() : 0;
            if (o.has("workingHours")) {
                for (Map.Entry<String, JsonElement> h : o.getAsJsonObject("workingHours").entrySet()) {
                    p.hours.put(h.getKey(), h.getValue().getAsString());
                }
            }
            for (JsonElement t : arr(o, "tags")) p.tags.add(t.getAsInt());
            p.userId = Store.text(o, "userID", null);
            p.photo = photo(Store.text(o, "photo", null), p.userId);
            p.createdAt = Store.text(o, "created_at", Store.now());
            p.updatedAt = p.createdAt;
            pois.put(p.id, p);
        }
        for (JsonElement e : arr(root, "posts")) {
            JsonObject o = e.getAsJsonObject();
            Post p = new Post();
            p.id = seen(o.get("id").getAsInt());
            p.userId = o.get("userID").getAsString();
            p.description = Store.text(o, "description", "");
            p.poiId = o.has("poiID") ? o.get("poiID").getAsInt() : 0;
            for (JsonElement t : arr(o, "tags")) p.tags.add(t.getAsInt());
            for (JsonElement t : arr(o, "tagUsername")) p.userTags.add(t.getAsString());
            for (JsonElement f : arr(o, "photos")) p.photos.add(photo(f.getAsString(), p.userId));
            if (o.has("video")) {
                JsonObject v = o.getAsJsonObject("video");
                p.video = new Video();
                p.video.file = v.get("file").getAsString();
                p.video.thumb = Store.text(v, "thumb", "");
                p.video.duration = v.has("duration") ? v.get("duration").getAsInt() : 0;
                p.video.ownerId = p.userId;
            }
            p.createdAt = Store.text(o, "created_at", Store.now());
            p.updatedAt = p.createdAt;
            posts.put(p.id, p);
        }
        for (JsonElement e : arr(root, "itineraries")) {
            JsonObject o = e.getAsJsonObject();
            Itinerary it = new Itinerary();
            it.id = seen(o.get("id").getAsInt());
            it.userId = o.get("userID").getAsString();
            it.title = Store.text(o, "title", "");
            it.description = Store.text(o, "description", "");
            it.isPrivate = Store.flag(o, "isPrivate");
            it.cover = photo(Store.text(o, "coverImage", null), it.userId);
            it.strungFrom = o.has("strungFrom") ? o.get("strungFrom").getAsInt() : 0;
            for (JsonElement u : arr(o, "editors")) it.editors.add(u.getAsString());
            it.createdAt = Store.text(o, "created_at", Store.now());
            it.updatedAt = it.createdAt;
            defaultSection(it);
            for (JsonElement s : arr(o, "sections")) {
                JsonObject so = s.getAsJsonObject();
                Section sec = Store.flag(so, "isDefault") ? it.sections.get(0) : addSection(it, Store.text(so, "title", ""));
                for (JsonElement pl : arr(so, "places")) {
                    JsonObject po = pl.getAsJsonObject();
                    addStop(sec, po.get("poiID").getAsInt()).note = Store.text(po, "note", "");
                }
            }
            itineraries.put(it.id, it);
        }
        for (Post p : posts.values()) {
            seedDate = p.createdAt;
            mention(p.userId, p.userTags, p.id, "");
        }
        for (Itinerary it : itineraries.values()) {
            seedDate = it.createdAt;
            for (String editor : it.editors) notify(editor, it.userId, "editor", it.id, "");
            if (itineraries.containsKey(it.strungFrom)) notify(itineraries.get(it.strungFrom).userId, it.userId, "string", it.strungFrom, "");
        }
        for (JsonElement e : arr(root, "follows")) {
            JsonArray pair = e.getAsJsonArray();
            seedDate = pair.size() > 2 ? pair.get(2).getAsString() : null;
            follow(store.userById(pair.get(0).getAsString()), store.userById(pair.get(1).getAsString()));
        }
        for (JsonElement e : arr(root, "likes")) {
            JsonArray pair = e.getAsJsonArray();
            seedDate = pair.size() > 2 ? pair.get(2).getAsString() : null;
            like(pair.get(0).getAsString(), pair.get(1).getAsInt());
        }
        for (JsonElement e : arr(root, "saves")) {
            JsonArray pair = e.getAsJsonArray();
            toggleSave(pair.get(0).getAsString(), pair.get(1).getAsInt());
        }
        for (JsonElement e : arr(root, "comments")) seedComment(e.getAsJsonObject(), 0);
        seedDate = null;
        // newest first by date, as the app lists them
        Collections.sort(notices, (a, b) -> b.updatedAt.compareTo(a.updatedAt));
        for (JsonElement e : arr(root, "interests")) {
            JsonArray pair = e.getAsJsonArray();
            Store.User u = store.userById(pair.get(0).getAsString());
            for (JsonElement c : pair.get(1).getAsJsonArray()) u.interests.add(c.getAsInt());
        }
    }

    private void seedComment(JsonObject o, int parentId) {
        Comment c = addComment(o.get("ipps_id").getAsInt(), parentId, o.get("userID").getAsString(),
                o.get("comment").getAsString());
        c.createdAt = Store.text(o, "created_at", c.createdAt);
        c.updatedAt = c.createdAt;
        seedDate = c.createdAt;
        notifyComment(c, 0, new ArrayList<String>());
        for (JsonElement r : arr(o, "replies")) {
            JsonObject ro = r.getAsJsonObject();
            ro.addProperty("ipps_id", c.ippsId);
            seedComment(ro, c.id);
        }
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private int seen(int id) {
        seq = Math.max(seq, id);
        return id;
    }

    private Photo photo(String file, String ownerId) {
        if (file == null || file.isEmpty()) return null;
        Photo p = new Photo();
        p.id = nextId();
        p.file = file;
        p.type = file.endsWith(".png") ? "image/png" : "image/jpeg";
        p.ownerId = ownerId;
        return p;
    }

    // ---- media

    /** Keeps an uploaded image in memory; it is served under /media/<name>. */
    Photo upload(Request.Part part, String ownerId) {
        String type = part.type.startsWith("image/") && !part.type.equals("image/*") ? part.type : sniff(part.bytes);
        if (!type.startsWith("image/")) throw new Reply.Failure(400, "Only images can be uploaded");
        Photo p = new Photo();
        p.id = nextId();
        p.file = "upload-" + p.id + (type.equals("image/png") ? ".png" : type.equals("image/gif") ? ".gif" : ".jpg");
        p.type = type;
        p.ownerId = ownerId;
        uploads.put(p.file, new Upload(part.bytes, type));
        return p;
    }

    /** The image type from the first bytes (the app sends "image/*"). */
    static String sniff(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 11 && b[4] == 'f' && b[5] == 't' && b[6] == 'y' && b[7] == 'p') return "video/mp4";
        return "application/octet-stream";
    }

    /** An upload or a file of the media directory, or null. */
    Upload media(String name) {
        if (uploads.containsKey(name)) return uploads.get(name);
        if (mediaDir == null || name.contains("/") || name.contains("\\") || name.startsWith(".")) return null;
        Path f = mediaDir.resolve(name);
        try {
            if (!Files.isRegularFile(f)) return null;
            String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : "image/jpeg";
            return new Upload(Files.readAllBytes(f), type);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    // ---- lookups and rules

    /** "post", "poi", "itinerary" or null. */
    String typeOf(int ipps) {
        return posts.containsKey(ipps) ? "post" : pois.containsKey(ipps) ? "poi"
                : itineraries.containsKey(ipps) ? "itinerary" : null;
    }

    String ownerOf(int ipps) {
        if (posts.containsKey(ipps)) return posts.get(ipps).userId;
        if (pois.containsKey(ipps)) return pois.get(ipps).userId;
        if (itineraries.containsKey(ipps)) return itineraries.get(ipps).userId;
        return null;
    }

    Poi poiByPlaceId(String placeId) {
        for (Poi p : pois.values()) if (p.placeId.equals(placeId)) return p;
        return null;
    }

    /** Either user has blocked the other. */
    boolean blocked(String a, String b) {
        Store.User ua = store.userById(a), ub = store.userById(b);
        return ua != null && ub != null && (ua.blocked.contains(b) || ub.blocked.contains(a));
    }

    boolean canEdit(String viewer, Itinerary it) {
        return viewer != null && (viewer.equals(it.userId) || it.editors.contains(viewer));
    }

    /** Whether the viewer may see the item: not private to others, author not blocked. */
    boolean canSee(String viewer, int ipps) {
        String type = typeOf(ipps);
        if (type == null) return false;
        if (type.equals("itinerary") && itineraries.get(ipps).isPrivate && !canEdit(viewer, itineraries.get(ipps))) return false;
        return type.equals("poi") || !blocked(viewer, ownerOf(ipps));
    }

    /** The item the viewer may see, else status false code 404. */
    int visible(String viewer, String id) {
        int ipps = parseId(id);
        if (!canSee(viewer, ipps)) throw new Reply.Failure(404, "This item does not exist or is not visible");
        return ipps;
    }

    static int parseId(String id) {
        try {
            return id == null ? 0 : Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    Itinerary editable(String viewer, String id) {
        Itinerary it = itineraries.get(parseId(id));
        if (it == null || !canSee(viewer, it.id)) throw new Reply.Failure(404, "Itinerary not found");
        if (!canEdit(viewer, it)) throw new Reply.Failure(403, "Only the owner and editors can change this itinerary");
        return it;
    }

    Section section(Itinerary it, String id) {
        for (Section s : it.sections) if (String.valueOf(s.id).equals(id)) return s;
        throw new Reply.Failure(404, "Section not found in this itinerary");
    }

    /** The section and place entry with this id, or null. */
    Object[] findStop(int stopId) {
        for (Itinerary it : itineraries.values()) {
            for (Section s : it.sections) for (Stop st : s.places) if (st.id == stopId) return new Object[] {it, s, st};
        }
        return null;
    }

    List<Stop> stops(Itinerary it) {
        List<Stop> out = new ArrayList<Stop>();
        for (Section s : it.sections) out.addAll(s.places);
        return out;
    }

    /** Itineraries that hold the place. */
    List<Itinerary> itinerariesWith(int poiId) {
        List<Itinerary> out = new ArrayList<Itinerary>();
        for (Itinerary it : itineraries.values()) {
            for (Stop s : stops(it)) if (s.poiId == poiId) { out.add(it); break; }
        }
        return out;
    }

    List<Post> postsAt(int poiId) {
        List<Post> out = new ArrayList<Post>();
        for (Post p : posts.values()) if (p.poiId == poiId) out.add(p);
        return out;
    }

    int likeCount(int ipps) {
        return likes.containsKey(ipps) ? likes.get(ipps).size() : 0;
    }

    boolean liked(String user, int ipps) {
        return likes.containsKey(ipps) && likes.get(ipps).contains(user);
    }

    int commentCount(int ipps) {
        int n = 0;
        for (Comment c : comments.values()) if (c.ippsId == ipps) n++;
        return n;
    }

    int saveCount(int postId) {
        int n = 0;
        for (List<Integer> l : saves.values()) if (l.contains(postId)) n++;
        return n;
    }

    boolean saved(String user, int postId) {
        return saves.containsKey(user) && saves.get(user).contains(postId);
    }

    /** Places: itineraries holding it; itineraries: copies made of it. */
    int strungCount(int ipps) {
        if (pois.containsKey(ipps)) return itinerariesWith(ipps).size();
        int n = 0;
        for (Itinerary it : itineraries.values()) if (it.strungFrom == ipps) n++;
        return n;
    }

    /** The viewer has the place in an itinerary of theirs, or has copied the itinerary. */
    boolean strung(String viewer, int ipps) {
        if (pois.containsKey(ipps)) {
            for (Itinerary it : itinerariesWith(ipps)) if (canEdit(viewer, it)) return true;
            return false;
        }
        for (Itinerary it : itineraries.values()) if (it.strungFrom == ipps && it.userId.equals(viewer)) return true;
        return false;
    }

    // ---- changes

    Section defaultSection(Itinerary it) {
        if (!it.sections.isEmpty() && it.sections.get(0).isDefault) return it.sections.get(0);
        Section s = new Section();
        s.id = nextId();
        s.isDefault = true;
        it.sections.add(0, s);
        return s;
    }

    Section addSection(Itinerary it, String title) {
        Section s = new Section();
        s.id = nextId();
        s.title = title == null ? "" : title;
        it.sections.add(s);
        return s;
    }

    Stop addStop(Section s, int poiId) {
        Stop st = new Stop();
        st.id = nextId();
        st.poiId = poiId;
        s.places.add(st);
        return st;
    }

    /** Toggles the like; the owner hears of a new one. Returns true when now liked. */
    boolean like(String user, int ipps) {
        if (!likes.containsKey(ipps)) likes.put(ipps, new LinkedHashSet<String>());
        if (likes.get(ipps).remove(user)) {
            unnotify(ownerOf(ipps), user, "like", ipps);
            return false;
        }
        likes.get(ipps).add(user);
        notify(ownerOf(ipps), user, "like", ipps, "");
        return true;
    }

    /** Toggles the save of a post. Returns true when now saved. */
    boolean toggleSave(String user, int postId) {
        if (!saves.containsKey(user)) saves.put(user, new ArrayList<Integer>());
        List<Integer> l = saves.get(user);
        if (l.remove(Integer.valueOf(postId))) return false;
        l.add(postId);
        return true;
    }

    /** Toggles following; the followed user hears of it. Returns true when now following. */
    boolean follow(Store.User from, Store.User to) {
        if (from.following.remove(to.id)) {
            unnotify(to.id, from.id, "follow", 0);
            return false;
        }
        from.following.add(to.id);
        notify(to.id, from.id, "follow", 0, "");
        return true;
    }

    Comment addComment(int ipps, int parentId, String userId, String text) {
        Comment c = new Comment();
        c.id = nextId();
        c.ippsId = ipps;
        c.parentId = parentId;
        c.userId = userId;
        c.text = text;
        c.createdAt = Store.now();
        c.updatedAt = c.createdAt;
        comments.put(c.id, c);
        return c;
    }

    /** The item's owner, the author of the comment replied to and the mentioned users hear of it. */
    void notifyComment(Comment c, int repliedTo, List<String> mentions) {
        String excerpt = c.text.length() > 60 ? c.text.substring(0, 57) + "..." : c.text;
        notify(ownerOf(c.ippsId), c.userId, "comment", c.ippsId, excerpt);
        Comment parent = comments.get(repliedTo != 0 ? repliedTo : c.parentId);
        if (parent != null && !parent.userId.equals(ownerOf(c.ippsId))) {
            notify(parent.userId, c.userId, "reply", c.ippsId, excerpt);
        }
        mention(c.userId, mentions, c.ippsId, "a comment");
    }

    /** Deletes the comment and its replies. */
    void removeComment(Comment c) {
        for (Iterator<Comment> i = comments.values().iterator(); i.hasNext(); ) {
            Comment x = i.next();
            if (x.id == c.id || x.parentId == c.id) i.remove();
        }
    }

    /** Mention notifications for user names (with or without "@"); where is e.g. "a comment", "" for the item itself. */
    void mention(String from, List<String> usernames, int ipps, String where) {
        Set<String> done = new LinkedHashSet<String>();
        for (String name : usernames) {
            Store.User u = store.userByUsername(name.startsWith("@") ? name.substring(1) : name);
            if (u != null && done.add(u.id)) notify(u.id, from, "mention", ipps, where);
        }
    }

    /** Deletes an item with its likes, comments, saves and notifications. */
    void removeItem(int ipps) {
        posts.remove(ipps);
        itineraries.remove(ipps);
        pois.remove(ipps);
        likes.remove(ipps);
        for (Iterator<Comment> i = comments.values().iterator(); i.hasNext(); ) if (i.next().ippsId == ipps) i.remove();
        for (List<Integer> l : saves.values()) l.remove(Integer.valueOf(ipps));
        for (Iterator<Notice> i = notices.iterator(); i.hasNext(); ) if (i.next().target == ipps) i.remove();
        for (Itinerary it : itineraries.values()) if (it.strungFrom == ipps) it.strungFrom = 0;
    }

    /** Removes what a deleted account left: posts, itineraries, comments, likes, follows, notifications. */
    void purgeUser(String id) {
        for (Post p : new ArrayList<Post>(posts.values())) if (p.userId.equals(id)) removeItem(p.id);
        for (Itinerary it : new ArrayList<Itinerary>(itineraries.values())) {
            if (it.userId.equals(id)) removeItem(it.id);
            else it.editors.remove(id);
        }
        for (Poi p : pois.values()) if (id.equals(p.userId)) p.userId = null; // places stay
        for (Comment c : new ArrayList<Comment>(comments.values())) if (c.userId.equals(id)) removeComment(c);
        for (Set<String> s : likes.values()) s.remove(id);
        saves.remove(id);
        for (Store.User u : store.users()) {
            u.following.remove(id);
            u.blocked.remove(id);
        }
        for (Iterator<Notice> i = notices.iterator(); i.hasNext(); ) {
            Notice n = i.next();
            n.actors.remove(id);
            if (n.to.equals(id) || n.actors.isEmpty()) i.remove();
        }
    }

    // ---- notifications

    /**
     * A notification for "to" about "from" (none to oneself or between blocked users). Likes of the
     * same item gather their users in one notification, newest first; a follow is one per follower.
     */
    void notify(String to, String from, String type, int target, String text) {
        if (to == null || from == null || to.equals(from) || blocked(to, from) || store.userById(to) == null) return;
        Notice n = null;
        for (Notice x : notices) {
            boolean same = x.to.equals(to) && x.type.equals(type) && x.target == target;
            if (same && (type.equals("like") || (type.equals("follow") && x.actors.contains(from)))) n = x;
        }
        if (n == null) {
            n = new Notice();
            n.id = nextId();
            n.to = to;
            n.type = type;
            n.target = target;
            n.createdAt = seedDate != null ? seedDate : Store.now();
        }
        notices.remove(n);
        n.actors.remove(from);
        n.actors.addFirst(from);
        n.text = text;
        n.updatedAt = seedDate != null ? seedDate : Store.now();
        notices.add(0, n);
    }

    /** Takes "from" out of the like/follow notification; drops it when nobody is left. */
    void unnotify(String to, String from, String type, int target) {
        for (Iterator<Notice> i = notices.iterator(); i.hasNext(); ) {
            Notice n = i.next();
            if (n.to.equals(to) && n.type.equals(type) && n.target == target) {
                n.actors.remove(from);
                if (n.actors.isEmpty()) i.remove();
            }
        }
    }
}

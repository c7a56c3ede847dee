// Part of the stand-in backend (stubs/server): see StubServer.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The JSON of the app's vo classes (User, CoverImage, Video, Poi, Post, AllFeed, Itinerary,
 * ItinerarySection/ItineraryOrganiseResponse, ItineraryPlace, Comment, Notification,
 * InterestCategories, ItineraryUser, ProfileSave), as seen by the requesting user. Media files
 * are given as URLs under /media/ of this server.
 */
final class Views {
    static final String[] DAYS = {"MON", "TUE", "WD", "THU", "FRI", "SAT", "SUN"}; // WorkingHour's keys

    final Store store;
    final Content c;
    final Store.User viewer;
    final String vid;
    private final Store.Session session;
    private final String media;

    Views(Store store, Request r) {
        this.store = store;
        this.c = store.content;
        this.viewer = r.user;
        this.vid = r.user == null ? null : r.user.id;
        this.session = r.session;
        this.media = r.baseUrl.substring(0, r.baseUrl.length() - "api/".length()) + "media/";
    }

    String url(String file) {
        return file == null || file.isEmpty() ? "" : file.startsWith("http") ? file : media + file;
    }

    // ---- users

    /** A user inside another object: public fields, checkfollow and isBlocked as the viewer sees them. */
    JsonElement brief(Store.User u) {
        if (u == null) return JsonNull.INSTANCE;
        boolean own = u == viewer;
        JsonObject o = u.toJson(own ? session : null);
        o.addProperty("profilePhoto", url(u.profilePhoto));
        if (!own) {
            o.remove("email");
            o.add("notificationSettings", JsonNull.INSTANCE);
        }
        o.addProperty("checkfollow", viewer != null && viewer.following.contains(u.id));
        o.addProperty("isBlocked", viewer != null && viewer.blocked.contains(u.id));
        return o;
    }

    JsonElement brief(String userId) {
        return brief(store.userById(userId));
    }

    /** A profile: brief plus counters and the user's latest three post photos. */
    JsonObject user(Store.User u) {
        JsonObject o = brief(u).getAsJsonObject();
        int followers = 0, posts = 0, trips = 0;
        for (Store.User x : store.users()) if (x.following.contains(u.id)) followers++;
        JsonArray photos = new JsonArray();
        for (Content.Post p : sorted(new ArrayList<Content.Post>(c.posts.values()))) {
            if (!p.userId.equals(u.id) || !c.canSee(vid, p.id)) continue;
            posts++;
            if (photos.size() < 3 && !p.photos.isEmpty()) photos.add(cover(p.photos.get(0)));
        }
        for (Content.Itinerary it : c.itineraries.values()) {
            if ((it.userId.equals(u.id) || it.editors.contains(u.id)) && c.canSee(vid, it.id)) trips++;
        }
        o.add("photos", photos);
        o.addProperty("followerCounter", String.valueOf(followers));
        o.addProperty("followingCounter", String.valueOf(u.following.size()));
        o.addProperty("postsCounter", String.valueOf(posts));
        o.addProperty("itineraryCounter", String.valueOf(trips));
        return o;
    }

    /** The vo Owner. */
    JsonElement owner(String userId) {
        Store.User u = store.userById(userId);
        if (u == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("facebookID", u.facebookID);
        o.addProperty("type", u.type);
        o.addProperty("isSuperUser", u.isSuperUser);
        o.addProperty("username", u.username);
        o.addProperty("profilePhoto", url(u.profilePhoto));
        o.addProperty("isLoginFirst", u.isLoginFirst);
        return o;
    }

    /** The vo ItineraryUser: the user's role in the itinerary and whether the viewer follows them. */
    JsonObject itineraryUser(Store.User u, Content.Itinerary it) {
        JsonObject o = new JsonObject();
        o.add("badgeID", JsonNull.INSTANCE);
        o.addProperty("created_at", u.createdAt);
        o.addProperty("editor", it != null && it.editors.contains(u.id));
        o.addProperty("following", viewer != null && viewer.following.contains(u.id));
        o.addProperty("id", u.id);
        o.addProperty("isLoginFirst", u.isLoginFirst);
        o.addProperty("name", u.name);
        o.addProperty("numberOfLogin", u.numberOfLogin);
        o.addProperty("owner", it != null && it.userId.equals(u.id));
        o.addProperty("profilePhoto", url(u.profilePhoto));
        o.addProperty("type", u.type);
        o.addProperty("updated_at", u.updatedAt);
        o.addProperty("username", u.username);
        return o;
    }

    // ---- media

    /** The vo CoverImage (one size serves thumb, medium and original), or null. */
    JsonElement cover(Content.Photo p) {
        if (p == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(p.id));
        o.add("url", avatar(p.file));
        o.addProperty("file_content_type", p.type);
        o.add("owner", owner(p.ownerId));
        return o;
    }

    /** The vo Avatar {thumb, medium, original}. */
    JsonObject avatar(String file) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"thumb", "medium", "original"}) o.addProperty(k, url(file));
        return o;
    }

    JsonElement video(Content.Video v) {
        if (v == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("url", url(v.file));
        o.addProperty("thumbs", url(v.thumb));
        o.addProperty("duration", String.valueOf(v.duration));
        o.add("owner", owner(v.ownerId));
        return o;
    }

    JsonArray tags(List<Integer> ids) {
        JsonArray a = new JsonArray();
        for (int id : ids) {
            Content.Category cat = c.categories.get(id);
            if (cat == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(id));
            o.addProperty("title", cat.title);
            a.add(o);
        }
        return a;
    }

    JsonElement hours(Content.Poi p) {
        if (p.hours.isEmpty()) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        for (String d : DAYS) o.addProperty(d, p.hours.get(d));
        return o;
    }

    /** The image file that stands for an item (its cover, first photo or video thumbnail), or null. */
    String coverFile(int ipps) {
        if (c.posts.containsKey(ipps)) {
            Content.Post p = c.posts.get(ipps);
            return p.photos.isEmpty() ? (p.video == null ? null : p.video.thumb) : p.photos.get(0).file;
        }
        if (c.pois.containsKey(ipps)) return c.pois.get(ipps).photo == null ? null : c.pois.get(ipps).photo.file;
        Content.Photo p = coverOf(c.itineraries.get(ipps));
        return p == null ? null : p.file;
    }

    Content.Photo coverOf(Content.Itinerary it) {
        if (it == null) return null;
        if (it.cover != null) return it.cover;
        for (Content.Stop s : c.stops(it)) {
            Content.Poi p = c.pois.get(s.poiId);
            if (p != null && p.photo != null) return p.photo;
        }
        return null;
    }

    // ---- places

    /** The vo Poi; full adds top comments, related itineraries and related posts. */
    JsonObject poi(Content.Poi p, boolean full) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("strungCounter", String.valueOf(c.strungCount(p.id)));
        o.addProperty("userID", p.userId == null ? "" : p.userId);
        o.addProperty("lat", String.valueOf(p.lat));
        o.addProperty("long", String.valueOf(p.lng));
        o.addProperty("placeID", p.placeId);
        o.addProperty("title", p.title);
        o.add("workingHours", hours(p));
        o.addProperty("websiteUrl", p.website);
        o.add("photos", cover(p.photo));
        JsonArray photos = new JsonArray(), videos = new JsonArray(), related = new JsonArray();
        if (p.photo != null) photos.add(cover(p.photo));
        for (Content.Post post : sorted(c.postsAt(p.id))) {
            if (!c.canSee(vid, post.id)) continue;
            for (Content.Photo ph : post.photos) photos.add(cover(ph));
            if (post.video != null) videos.add(video(post.video));
            if (full) related.add(feed(post.id));
        }
        o.add("list_videos", videos);
        o.add("list_photos", photos);
        o.add("photo", cover(p.photo));
        o.addProperty("address", p.address);
        counters(o, p.id);
        o.add("user", brief(p.userId));
        o.add("tags", tags(p.tags));
        JsonArray top = new JsonArray(), trips = new JsonArray();
        if (full) {
            for (JsonObject cm : comments(p.id)) if (top.size() < 3) top.add(cm);
            for (Content.Itinerary it : c.itinerariesWith(p.id)) {
                if (!c.canSee(vid, it.id)) continue;
                JsonObject t = new JsonObject();
                t.addProperty("id", String.valueOf(it.id));
                t.addProperty("title", it.title);
                t.addProperty("description", it.description);
                t.add("coverImage", cover(coverOf(it)));
                t.add("user", brief(it.userId));
                trips.add(t);
            }
        }
        o.add("topComments", top);
        o.add("relatedItineraries", trips);
        o.add("relatedPost", related);
        o.addProperty("created_at", p.createdAt);
        o.addProperty("updated_at", p.updatedAt);
        o.addProperty("isHeart", c.liked(vid, p.id));
        o.addProperty("heartNum", c.likeCount(p.id));
        o.addProperty("saveNum", 0);
        o.addProperty("isChecked", false);
        o.addProperty("content", p.description);
        o.addProperty("isLiked", c.liked(vid, p.id));
        o.addProperty("description", p.description);
        o.addProperty("isCheck", false);
        o.add("first_videos", videos.size() > 0 ? videos.get(0) : JsonNull.INSTANCE);
        return o;
    }

    private void counters(JsonObject o, int ipps) {
        o.addProperty("likeCounter", String.valueOf(c.likeCount(ipps)));
        o.addProperty("commentCounter", String.valueOf(c.commentCount(ipps)));
    }

    // ---- posts

    /** The vo Post. */
    JsonObject post(Content.Post p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(p.id));
        o.addProperty("userID", p.userId);
        o.addProperty("description", p.description);
        o.add("photos", photos(p));
        o.add("videos", video(p.video));
        o.addProperty("poiID", p.poiId == 0 ? "" : String.valueOf(p.poiId));
        o.add("place", c.pois.containsKey(p.poiId) ? poi(c.pois.get(p.poiId), false) : JsonNull.INSTANCE);
        o.addProperty("saveCounter", String.valueOf(c.saveCount(p.id)));
        counters(o, p.id);
        o.addProperty("isPrivate", false);
        o.addProperty("isFuture", false);
        o.addProperty("isSaved", c.saved(vid, p.id));
        o.addProperty("isLiked", c.liked(vid, p.id));
        o.add("user", brief(p.userId));
        o.add("tags", tags(p.tags));
        o.addProperty("created_at", p.createdAt);
        o.addProperty("updated_at", p.updatedAt);
        return o;
    }

    private JsonArray photos(Content.Post p) {
        JsonArray a = new JsonArray();
        for (Content.Photo ph : p.photos) a.add(cover(ph));
        return a;
    }

    /** The vo ProfileSave. */
    JsonObject saved(Content.Post p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(p.id));
        o.add("photos", photos(p));
        o.add("videos", video(p.video));
        return o;
    }

    // ---- feed rows (vo AllFeed; "type" tells the row apart, "videos" null for photo posts)

    JsonObject feed(int ipps) {
        if (c.posts.containsKey(ipps)) return feedPost(c.posts.get(ipps));
        if (c.pois.containsKey(ipps)) return feedPoi(c.pois.get(ipps));
        return feedItinerary(c.itineraries.get(ipps));
    }

    /** Whether the viewer is invited to the item: a private itinerary only its owner and editors. */
    private boolean invited(int ipps) {
        Content.Itinerary it = "itinerary".equals(c.typeOf(ipps)) ? c.itineraries.get(ipps) : null;
        return it == null || !it.isPrivate || c.canEdit(vid, it);
    }

    private JsonObject row(int id, String type, String title, String description, String userId, String created, String updated) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.addProperty("description", description);
        o.add("coverImage", JsonNull.INSTANCE);
        counters(o, id);
        o.addProperty("strungCounter", String.valueOf(c.strungCount(id)));
        o.addProperty("isString", c.strung(vid, id));
        o.addProperty("isLiked", c.liked(vid, id));
        o.add("user", brief(userId));
        o.add("strungFrom", JsonNull.INSTANCE);
        o.addProperty("isPrivate", false);
        o.addProperty("co_edit", false);
        o.add("itineraries", new JsonArray());
        o.addProperty("created_at", created);
        o.addProperty("updated_at", updated);
        o.add("photos", new JsonArray());
        o.add("tags", new JsonArray());
        o.add("videos", JsonNull.INSTANCE);
        o.addProperty("isSaved", false);
        o.addProperty("userID", userId == null ? "" : userId);
        o.addProperty("saveCounter", "0");
        o.addProperty("isFuture", false);
        o.addProperty("invited", invited(id));
        o.add("listVideos", new JsonArray());
        return o;
    }

    private void place(JsonObject o, Content.Poi p) {
        if (p == null) return;
        o.addProperty("lat", String.valueOf(p.lat));
        o.addProperty("long", String.valueOf(p.lng));
        o.addProperty("placeID", p.placeId);
        o.add("workingHours", hours(p));
        o.addProperty("websiteUrl", p.website);
        o.addProperty("address", p.address);
        o.addProperty("poiID", String.valueOf(p.id));
        o.add("place", poi(p, false));
    }

    JsonObject feedPost(Content.Post p) {
        Content.Poi at = c.pois.get(p.poiId);
        JsonObject o = row(p.id, "post", at == null ? "" : at.title, p.description, p.userId, p.createdAt, p.updatedAt);
        place(o, at);
        o.add("coverImage", p.photos.isEmpty() ? JsonNull.INSTANCE : cover(p.photos.get(0)));
        o.add("photos", photos(p));
        o.add("tags", tags(p.tags));
        o.add("videos", video(p.video));
        if (p.video != null) o.getAsJsonArray("listVideos").add(video(p.video));
        o.addProperty("isSaved", c.saved(vid, p.id));
        o.addProperty("saveCounter", String.valueOf(c.saveCount(p.id)));
        o.addProperty("strungCounter", "0");
        return o;
    }

    JsonObject feedPoi(Content.Poi p) {
        JsonObject o = row(p.id, "poi", p.title, p.description, p.userId, p.createdAt, p.updatedAt);
        JsonObject full = poi(p, false);
        place(o, p);
        o.add("coverImage", cover(p.photo));
        o.add("photos", full.get("list_photos"));
        o.add("listVideos", full.get("list_videos"));
        o.add("tags", tags(p.tags));
        return o;
    }

    JsonObject feedItinerary(Content.Itinerary it) {
        JsonObject o = row(it.id, "itinerary", it.title, it.description, it.userId, it.createdAt, it.updatedAt);
        o.add("coverImage", cover(coverOf(it)));
        o.add("strungFrom", strungFrom(it));
        o.addProperty("isPrivate", it.isPrivate);
        o.addProperty("co_edit", !it.editors.isEmpty());
        JsonArray places = new JsonArray();
        int n = 0;
        for (Content.Stop s : c.stops(it)) {
            Content.Poi p = c.pois.get(s.poiId);
            if (p == null) continue;
            JsonObject x = new JsonObject(); // a place in the vo Itinerary's shape
            x.addProperty("id", String.valueOf(s.id));
            x.addProperty("userID", p.userId == null ? "" : p.userId);
            x.addProperty("title", p.title);
            x.addProperty("description", p.description);
            x.add("coverImage", cover(p.photo));
            counters(x, p.id);
            x.addProperty("poiID", String.valueOf(p.id));
            x.addProperty("orderNo", String.valueOf(++n));
            x.add("photos", cover(p.photo));
            places.add(x);
        }
        o.add("itineraries", places);
        return o;
    }

    // ---- itineraries

    JsonElement strungFrom(Content.Itinerary it) {
        Content.Itinerary from = c.itineraries.get(it.strungFrom);
        Store.User u = from == null ? null : store.userById(from.userId);
        if (u == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("username", u.username);
        o.addProperty("profilePhoto", url(u.profilePhoto));
        return o;
    }

    /** The vo Itinerary with its sections and places. */
    JsonObject itinerary(Content.Itinerary it) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(it.id));
        o.addProperty("userID", it.userId);
        o.addProperty("title", it.title);
        o.addProperty("description", it.description);
        o.add("coverImage", cover(coverOf(it)));
        counters(o, it.id);
        o.addProperty("strungCounter", String.valueOf(c.strungCount(it.id)));
        o.addProperty("isString", c.strung(vid, it.id));
        o.addProperty("isLiked", c.liked(vid, it.id));
        o.addProperty("editor", c.canEdit(vid, it));
        o.addProperty("invited", invited(it.id));
        o.add("itinerarySection", sections(it));
        o.add("user", brief(it.userId));
        o.add("strungFrom", strungFrom(it));
        o.addProperty("isPrivate", it.isPrivate);
        o.addProperty("created_at", it.createdAt);
        o.addProperty("updated_at", it.updatedAt);
        o.addProperty("poiID", "");
        o.addProperty("orderNo", "");
        o.add("photos", cover(coverOf(it)));
        int named = 0;
        for (Content.Section s : it.sections) if (!s.isDefault) named++;
        o.addProperty("CountItinerarySections", String.valueOf(named));
        o.addProperty("CountItineraryPlaces", String.valueOf(c.stops(it).size()));
        return o;
    }

    /** The sections as vo ItinerarySection / ItineraryOrganiseResponse, in order. */
    JsonArray sections(Content.Itinerary it) {
        JsonArray a = new JsonArray();
        int order = 0;
        for (Content.Section s : it.sections) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("title", s.title);
            o.addProperty("orderNo", order++);
            o.addProperty("isDefault", s.isDefault);
            JsonArray places = new JsonArray();
            int n = 0;
            for (Content.Stop st : s.places) {
                Content.Poi p = c.pois.get(st.poiId);
                if (p == null) continue;
                JsonObject x = new JsonObject(); // vo ItineraryPlace
                x.addProperty("id", String.valueOf(st.id));
                x.addProperty("poiID", String.valueOf(p.id));
                x.addProperty("title", p.title);
                x.addProperty("lat", p.lat);
                x.addProperty("long", p.lng);
                x.addProperty("placeID", p.placeId);
                x.addProperty("address", p.address);
                x.addProperty("orderNo", String.valueOf(++n));
                x.add("photos", cover(p.photo));
                x.addProperty("content", p.description);
                counters(x, p.id);
                x.addProperty("note", st.note);
                places.add(x);
            }
            o.add("itineraryPlace", places);
            a.add(o);
        }
        return a;
    }

    // ---- comments

    /** Top-level comments of an item, newest first, each with its replies oldest first. */
    List<JsonObject> comments(int ipps) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        List<Content.Comment> all = new ArrayList<Content.Comment>(c.comments.values());
        Collections.reverse(all);
        for (Content.Comment cm : all) {
            if (cm.ippsId != ipps || cm.parentId != 0 || c.blocked(vid, cm.userId)) continue;
            JsonObject o = comment(cm);
            JsonArray replies = new JsonArray();
            for (Content.Comment r : c.comments.values()) {
                if (r.parentId == cm.id && !c.blocked(vid, r.userId)) replies.add(comment(r));
            }
            o.add("replyComment", replies);
            out.add(o);
        }
        return out;
    }

    JsonObject comment(Content.Comment cm) {
        JsonObject o = new JsonObject();
        o.addProperty("id", cm.id);
        o.addProperty("ipps_id", String.valueOf(cm.ippsId));
        o.addProperty("comment", cm.text);
        o.add("user", brief(cm.userId));
        o.add("replyComment", new JsonArray());
        o.addProperty("created_at", cm.createdAt);
        o.addProperty("updated_at", cm.updatedAt);
        return o;
    }

    // ---- notifications, interests

    /** The vo Notification; the message names the first users, who come first in userInteraction. */
    JsonObject notice(Content.Notice n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(n.id));
        o.addProperty("type", n.type);
        o.addProperty("label", "");
        JsonArray users = new JsonArray();
        List<String> names = new ArrayList<String>();
        for (String id : n.actors) {
            Store.User u = store.userById(id);
            if (u == null || c.blocked(n.to, id)) continue;
            names.add(u.username);
            JsonObject x = new JsonObject();
            x.addProperty("id", u.id);
            x.addProperty("name", u.username);
            x.addProperty("isFollowed", viewer != null && viewer.following.contains(u.id));
            x.addProperty("avatar", url(u.profilePhoto));
            x.addProperty("isSuperUser", u.isSuperUser);
            x.addProperty("type", u.type);
            users.add(x);
        }
        o.add("userInteraction", users);
        String kind = c.typeOf(n.target), title = "";
        if (kind != null) {
            JsonObject d = new JsonObject();
            title = kind.equals("post") ? c.posts.get(n.target).description
                    : kind.equals("poi") ? c.pois.get(n.target).title : c.itineraries.get(n.target).title;
            d.addProperty("id", String.valueOf(n.target));
            d.addProperty("title", title);
            d.addProperty("type", kind);
            d.add("photos", avatar(coverFile(n.target)));
            o.add("data", d);
        } else {
            o.add("data", JsonNull.INSTANCE);
        }
        String what = kind == null ? "" : kind.equals("poi") ? "place" : kind;
        String who = names.isEmpty() ? "" : names.size() == 1 ? names.get(0) : names.size() == 2
                ? names.get(0) + " and " + names.get(1)
                : names.get(0) + ", " + names.get(1) + " and " + (names.size() - 2) + " others";
        String verb = n.type.equals("like") ? "liked your " + what
                : n.type.equals("comment") ? "commented on your " + what + ": " + n.text
                : n.type.equals("reply") ? "replied to your comment: " + n.text
                : n.type.equals("mention") ? "mentioned you in " + (n.text.isEmpty() ? "a " + what : n.text)
                : n.type.equals("follow") ? "started following you"
                : n.type.equals("string") ? (what.equals("place") ? "strung your place " : "strung your itinerary ") + title
                : n.type.equals("editor") ? "added you as an editor of " + title : n.type;
        o.addProperty("message", who.isEmpty() ? "" : who + " " + verb);
        o.addProperty("created_at", n.createdAt);
        o.addProperty("updated_at", n.updatedAt);
        o.addProperty("isLabel", false);
        o.addProperty("isLikes", n.type.equals("like"));
        o.addProperty("invited", invited(n.target));
        return o;
    }

    /** The vo InterestCategories; check_user_sellect is 1 when the viewer picked it. */
    JsonObject category(Content.Category cat) {
        JsonObject o = new JsonObject();
        o.addProperty("id", cat.id);
        o.addProperty("photoID", cat.photo == null ? 0 : cat.photo.id);
        o.addProperty("title", cat.title);
        o.add("photo", cover(cat.photo));
        o.addProperty("trash", "");
        o.addProperty("check_user_sellect", viewer != null && viewer.interests.contains(cat.id) ? 1 : 0);
        o.addProperty("created_at", cat.createdAt);
        o.addProperty("updated_at", cat.createdAt);
        return o;
    }

    // ---- helpers

    /** Posts newest first. */
    static List<Content.Post> sorted(List<Content.Post> posts) {
        Collections.sort(posts, new Comparator<Content.Post>() {
            public int compare(Content.Post a, Content.Post b) {
                return b.createdAt.compareTo(a.createdAt);
            }
        });
        return posts;
    }
}

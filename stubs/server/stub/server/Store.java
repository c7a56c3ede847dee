// Part of the stand-in backend (stubs/server): see StubServer.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * The server's state, in memory: users, sessions (access + refresh token pairs) and the mails the
 * server has "sent" (verification and password-reset links). Starts from a seed file. Callers
 * hold the store's lock (the router does, per request).
 */
public final class Store {

    /** One account. JSON names follow the app's vo User. */
    public static final class User {
        public String id;
        public String username;
        public String email;
        public String password;
        public String name = "";
        public String dateOfBirth = "";
        public String gender = "";
        public String bio = "";
        public String website = "";
        public String profilePhoto = "";
        public String facebookID = "";
        public String type = "Normal";
        public String fcmToken = "";
        public boolean isActive;
        public boolean isNewUser;
        public boolean isLoginFirst;
        public boolean isSuperUser;
        public String verifyCode;
        public String resetCode;
        public String createdAt;
        public String updatedAt;
        public String badgeID = "";
        public String currentLocation = "";
        public int numberOfLogin;
        public final Set<String> following = new LinkedHashSet<String>();
        public final Set<String> blocked = new LinkedHashSet<String>();
        public final Set<Integer> interests = new LinkedHashSet<Integer>();
        /** Push settings, keys as in the vo NotificationSetting. */
        public final JsonObject notificationSettings = defaultSettings();
        public boolean isWanderlust;
        /** The wanderlust place, keys as in the vo Location; null until set. */
        public JsonObject wanderlust;

        /** The User JSON; tokens and the verify code only for the owner's own session. */
        JsonObject toJson(Session own) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("userID", id);
            o.addProperty("email", email);
            o.addProperty("username", username);
            o.addProperty("name", name);
            o.addProperty("date_of_birth", dateOfBirth);
            o.addProperty("gender", gender);
            o.addProperty("bio", bio);
            o.addProperty("website", website);
            o.addProperty("profilePhoto", profilePhoto);
            o.addProperty("facebookID", facebookID);
            o.addProperty("type", type);
            o.addProperty("isActive", isActive);
            o.addProperty("isNewUser", isNewUser);
            o.addProperty("isLoginFirst", isLoginFirst);
            o.addProperty("isSuperUser", isSuperUser);
            o.addProperty("created_at", createdAt);
            o.addProperty("updated_at", updatedAt);
            o.addProperty("badgeID", badgeID);
            o.addProperty("currentLocation", currentLocation);
            o.add("notificationSettings", notificationSettings.deepCopy());
            JsonObject w = null;
            if (wanderlust != null) {
                w = new JsonObject();
                w.addProperty("isWanderlust", isWanderlust);
                w.add("location", wanderlust.deepCopy());
            }
            o.add("wanderlust_details", w);
            if (own != null) {
                o.addProperty("access_token", own.access);
                o.addProperty("refresh_token", own.refresh);
                o.addProperty("code", verifyCode);
            }
            return o;
        }
    }

    static JsonObject defaultSettings() {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"likes", "processor", "comments", "new_followes", "contact_joins_string",
                "near_you", "app_update", "post_saves", "string"}) o.addProperty(k, true);
        return o;
    }

    /** A signed-in device: the access token and the refresh token that renews it. */
    public static final class Session {
        public final String userId;
        public final String access;
        public final String refresh;
        final long accessExpiresAt;
        final long refreshExpiresAt;

        Session(String userId, String access, String refresh, long accessExpiresAt, long refreshExpiresAt) {
            this.userId = userId;
            this.access = access;
            this.refresh = refresh;
            this.accessExpiresAt = accessExpiresAt;
            this.refreshExpiresAt = refreshExpiresAt;
        }

        boolean accessExpired() {
            return System.currentTimeMillis() >= accessExpiresAt;
        }

        boolean refreshExpired() {
            return System.currentTimeMillis() >= refreshExpiresAt;
        }
    }

    /** A mail the server sent; the link is what the user would tap. */
    public static final class Mail {
        public final String to;
        public final String subject;
        public final String link;

        Mail(String to, String subject, String link) {
            this.to = to;
            this.subject = subject;
            this.link = link;
        }
    }

    private final Map<String, User> users = new LinkedHashMap<String, User>();
    private final Map<String, Session> byAccess = new LinkedHashMap<String, Session>();
    private final Map<String, Session> byRefresh = new LinkedHashMap<String, Session>();
    private final List<Mail> outbox = new ArrayList<Mail>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;
    /** Places, posts, itineraries, comments, likes, notifications... (see Content). */
    final Content content = new Content(this);

    /** The seed path: system property stub.seed, else stubs/server/seed.json under the working dir. */
    static Path seedPath() {
        return Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json"));
    }

    /**
     * A store filled from the seed file: {"users": [{id, username, email, password, ...}], ...};
     * the content sections are read by Content.load, media files come from media/ beside the seed.
     */
    public static Store load(Path seed) throws IOException {
        return load(readSeed(seed), seed.toAbsolutePath().getParent().resolve("media"));
    }

    public static JsonObject readSeed(Path seed) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A store filled from seed data already read (a test may have changed it), media files from [media]. */
    public static Store load(JsonObject root, Path media) {
        Store store = new Store();
        if (root.has("users")) {
            for (JsonElement e : root.getAsJsonArray("users")) store.seedUser(e.getAsJsonObject());
        }
        store.content.load(root, media);
        return store;
    }

    private void seedUser(JsonObject o) {
        User u = new User();
        u.id = o.has("id") ? o.get("id").getAsString() : String.valueOf(nextId);
        u.username = o.get("username").getAsString();
        u.email = o.get("email").getAsString();
        u.password = o.get("password").getAsString();
        u.name = text(o, "name", "");
        u.dateOfBirth = text(o, "date_of_birth", "");
        u.gender = text(o, "gender", "");
        u.bio = text(o, "bio", "");
        u.website = text(o, "website", "");
        u.facebookID = text(o, "facebookID", "");
        u.type = text(o, "type", "Normal");
        u.isActive = flag(o, "isActive");
        u.isNewUser = flag(o, "isNewUser");
        u.isLoginFirst = flag(o, "isLoginFirst");
        u.isSuperUser = flag(o, "isSuperUser");
        u.verifyCode = text(o, "code", newCode());
        u.profilePhoto = text(o, "profilePhoto", "");
        u.currentLocation = text(o, "currentLocation", "");
        u.badgeID = text(o, "badgeID", "");
        if (o.has("notificationSettings")) {
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("notificationSettings").entrySet()) {
                u.notificationSettings.add(e.getKey(), e.getValue());
            }
        }
        if (o.has("wanderlust")) {
            u.wanderlust = o.getAsJsonObject("wanderlust");
            u.isWanderlust = flag(o, "isWanderlust");
        }
        u.createdAt = text(o, "created_at", now());
        u.updatedAt = u.createdAt;
        users.put(u.id, u);
        try {
            nextId = Math.max(nextId, Long.parseLong(u.id) + 1);
        } catch (NumberFormatException ignored) {
            // a non-numeric seed id leaves the counter alone
        }
    }

    static String text(JsonObject o, String key, String fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : fallback;
    }

    static boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    // ---- users

    /** A new account with a fresh id, a verify code and timestamps. */
    User addUser(String username, String email, String password) {
        User u = new User();
        u.id = String.valueOf(nextId++);
        u.username = username;
        u.email = email;
        u.password = password;
        u.verifyCode = newCode();
        u.createdAt = now();
        u.updatedAt = u.createdAt;
        users.put(u.id, u);
        return u;
    }

    /** Seed users' photo file names become URLs under /media/ of the server (called once its port is known). */
    synchronized void mediaBase(String base) {
        for (User u : users.values()) {
            if (!u.profilePhoto.isEmpty() && !u.profilePhoto.startsWith("http")) u.profilePhoto = base + u.profilePhoto;
        }
    }

    public synchronized User userById(String id) {
        return id == null ? null : users.get(id);
    }

    public synchronized User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    public synchronized User userByUsername(String username) {
        for (User u : users.values()) if (u.username.equalsIgnoreCase(username)) return u;
        return null;
    }

    User userByVerifyCode(String code) {
        for (User u : users.values()) if (code.equals(u.verifyCode)) return u;
        return null;
    }

    User userByResetCode(String code) {
        for (User u : users.values()) if (code.equals(u.resetCode)) return u;
        return null;
    }

    public synchronized List<User> users() {
        return new ArrayList<User>(users.values());
    }

    /** Deletes the account, every session it holds and everything it posted, liked or followed. */
    void removeUser(User u) {
        users.remove(u.id);
        revokeAll(u.id);
        content.purgeUser(u.id);
    }

    void touch(User u) {
        u.updatedAt = now();
    }

    // ---- sessions

    /** A new token pair; lifetimes from stub.token.ttl (access, default 3600 s) and stub.refresh.ttl (default 30 days). */
    Session issue(User u) {
        long now = System.currentTimeMillis();
        long accessTtl = Long.getLong("stub.token.ttl", 3600L) * 1000L;
        long refreshTtl = Long.getLong("stub.refresh.ttl", 30L * 24 * 3600) * 1000L;
        Session s = new Session(u.id, newCode(), newCode(), now + accessTtl, now + refreshTtl);
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return s;
    }

    Session sessionByAccess(String access) {
        return byAccess.get(access);
    }

    Session sessionByRefresh(String refresh) {
        return byRefresh.get(refresh);
    }

    void revoke(Session s) {
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
    }

    void revokeAll(String userId) {
        for (Iterator<Session> it = byAccess.values().iterator(); it.hasNext(); ) {
            Session s = it.next();
            if (s.userId.equals(userId)) {
                it.remove();
                byRefresh.remove(s.refresh);
            }
        }
    }

    /** Ends every session of the user, as the server does to a signed-in device it no longer trusts. */
    public synchronized void revokeSessions(String userId) {
        revokeAll(userId);
    }

    /** How many sessions the user holds (a logout drops one). */
    public synchronized int sessionCount(String userId) {
        int n = 0;
        for (Session s : byAccess.values()) if (s.userId.equals(userId)) n++;
        return n;
    }

    // ---- mail

    void send(String to, String subject, String link) {
        outbox.add(new Mail(to, subject, link));
    }

    /** The mails sent so far, oldest first (tests read the verify / reset links here). */
    public synchronized List<Mail> outbox() {
        return Collections.unmodifiableList(new ArrayList<Mail>(outbox));
    }

    /** The tracking events (vo Tracking plus userID) received so far, oldest first. */
    public synchronized List<JsonObject> trackingEvents() {
        return new ArrayList<JsonObject>(content.events);
    }

    /** The comments on an item as "username: text", ">" before a reply, in the order they were added. */
    public synchronized List<String> comments(int ippsId) {
        List<String> out = new ArrayList<String>();
        for (Content.Comment c : content.comments.values()) {
            if (c.ippsId == ippsId) out.add((c.parentId == 0 ? "" : ">") + userById(c.userId).username + ": " + c.text);
        }
        return out;
    }

    /** A comment by a user on an item, as if posted from elsewhere (tests add one behind the app's back). */
    public synchronized void addComment(int ippsId, String username, String text) {
        content.addComment(ippsId, 0, userByUsername(username).id, text);
    }

    /** An empty section at the end of an itinerary, as if added from elsewhere. */
    public synchronized void addSection(int itineraryId, String title) {
        content.addSection(content.itineraries.get(itineraryId), title);
    }

    /** The reports (of comments, posts, users) received so far, oldest first. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<JsonObject>(content.reports);
    }

    /** The usernames that like an item. */
    public synchronized List<String> likers(int ippsId) {
        List<String> out = new ArrayList<String>();
        if (content.likes.containsKey(ippsId)) for (String id : content.likes.get(ippsId)) out.add(userById(id).username);
        return out;
    }

    /** The posts a user saved, oldest first. */
    public synchronized List<Integer> saved(String userId) {
        return content.saves.containsKey(userId) ? new ArrayList<Integer>(content.saves.get(userId)) : new ArrayList<Integer>();
    }

    /** Whether the post still exists. */
    public synchronized boolean hasPost(int id) {
        return content.posts.containsKey(id);
    }

    /** A user's posts as stored: "description|poiId|tags|userTags|photo count", oldest first. */
    public synchronized List<String> posts(String userId) {
        List<String> out = new ArrayList<String>();
        for (Content.Post p : content.posts.values()) {
            if (p.userId.equals(userId)) out.add(p.description + "|" + p.poiId + "|" + p.tags + "|" + p.userTags + "|" + p.photos.size());
        }
        return out;
    }

    /** The ids of a user's own itineraries, oldest first. */
    public synchronized List<Integer> itineraries(String userId) {
        List<Integer> out = new ArrayList<Integer>();
        for (Content.Itinerary it : content.itineraries.values()) if (it.userId.equals(userId)) out.add(it.id);
        return out;
    }

    /** An itinerary as stored: "title|description|private|cover|from|editors|section:poi(note),..;..", null if gone. */
    public synchronized String itinerary(int id) {
        Content.Itinerary it = content.itineraries.get(id);
        if (it == null) return null;
        StringBuilder sb = new StringBuilder(it.title + "|" + it.description + "|" + it.isPrivate + "|"
                + (it.cover == null ? "" : it.cover.file) + "|" + it.strungFrom + "|" + it.editors + "|");
        for (Content.Section s : it.sections) {
            sb.append(s.title).append(':');
            for (Content.Stop p : s.places) sb.append(p.poiId).append('(').append(p.note).append("),");
            sb.append(';');
        }
        return sb.toString();
    }

    // ---- helpers

    /** A random 32-hex-digit token or code. */
    String newCode() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }
}

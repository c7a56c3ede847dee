// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache is not served): no proxy, no disk cache; playback streams from the source URL, only local files are reported available.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HttpProxyCacheServer {

    public static final class Builder {
        public Builder(Context context) {
        }

        /** This stand-in keeps nothing on disk, so there is no cap to apply. */
        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }

    private final ConcurrentHashMap<String, List<CacheListener>> listeners = new ConcurrentHashMap<>();

    private HttpProxyCacheServer() {
    }

    public void registerCacheListener(CacheListener listener, String url) {
        if (url == null) return;
        listeners.putIfAbsent(url, new CopyOnWriteArrayList<CacheListener>());
        listeners.get(url).add(listener);
    }

    public void unregisterCacheListener(CacheListener listener) {
        for (List<CacheListener> forUrl : listeners.values()) forUrl.remove(listener);
    }

    /** Returns the URL to play: the source itself. A local file is reported to its listeners as 100% available. */
    public String getProxyUrl(String url) {
        if (url != null && "file".equals(Uri.parse(url).getScheme())) {
            File file = new File(Uri.parse(url).getPath());
            List<CacheListener> forUrl = listeners.get(url);
            if (file.exists() && forUrl != null) {
                for (CacheListener listener : forUrl) listener.onCacheAvailable(file, url, 100);
            }
        }
        return url;
    }
}

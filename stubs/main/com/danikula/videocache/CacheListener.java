// Stand-in for AndroidVideoCache's CacheListener (com.danikula:videocache is not served): told how much of a URL is on disk.
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}

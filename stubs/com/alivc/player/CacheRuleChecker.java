// Stand-in for the Alivc player's com.alivc.player.CacheRuleChecker: whether a video may be cached
// under the configured cache limits (max duration in seconds, max size in MB).
package com.alivc.player;

public class CacheRuleChecker {

    private final String path;
    private final long maxDurationS;
    private final long maxSizeMB;

    public CacheRuleChecker(String path, long maxDurationS, long maxSizeMB) {
        this.path = path;
        this.maxDurationS = maxDurationS;
        this.maxSizeMB = maxSizeMB;
    }

    /** @param durationMs the video's duration; @param size its size in bytes */
    public boolean canCache(long durationMs, long size) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        return durationMs / 1000 <= maxDurationS && size <= maxSizeMB * 1024 * 1024;
    }
}

// Stand-in for PRDownloader's Progress (bytes downloaded so far).
package com.downloader;

/**
 * Holds no totalBytes, unlike PRDownloader's Progress.
 */
public class Progress {

    public long currentBytes;

    public Progress(long currentBytes) {
        this.currentBytes = currentBytes;
    }
}

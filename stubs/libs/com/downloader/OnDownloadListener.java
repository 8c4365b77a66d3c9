// Stand-in for PRDownloader's OnDownloadListener (complete / error).
package com.downloader;

public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Error error);
}

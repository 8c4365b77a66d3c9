// Stand-in for PRDownloader's DownloadRequestBuilder (url, target folder, file name).
package e.e.n;

public class d_2 {

    final String url;
    final String dirPath;
    final String fileName;

    public d_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}

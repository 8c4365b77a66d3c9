// Stand-in for PRDownloader's OnDownloadListener (complete / error).
package e.e;

public interface b_2 {

    void a();

    void a(a error);
}

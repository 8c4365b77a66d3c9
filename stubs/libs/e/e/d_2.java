// Stand-in for PRDownloader's OnProgressListener.
package e.e;

public interface d_2 {

    void a(g_2 progress);
}

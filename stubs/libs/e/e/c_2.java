// Stand-in for PRDownloader's OnPauseListener.
package e.e;

public interface c_2 {

    void a();
}

// Stand-in for PRDownloader's OnStartOrResumeListener.
package e.e;

public interface e_2 {

    void a();
}

// Stand-in for Matisse's capture strategy (stored only; the stand-in picker does not capture).
package e.l.a.l.a;

public class b_2 {

    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public b_2(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}

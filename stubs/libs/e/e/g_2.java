// Stand-in for PRDownloader's Progress (bytes downloaded so far).
package e.e;

public class g_2 {

    public final long e_4;

    public g_2(long currentBytes) {
        this.e_4 = currentBytes;
    }
}

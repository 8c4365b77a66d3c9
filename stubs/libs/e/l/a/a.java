// Stand-in for Matisse's MimeType (video types only, each with its file suffixes).
package e.l.a;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

public enum a {
    MP4("mp4", "m4v"),
    THREEGP("3gp", "3g2"),
    MKV("mkv"),
    WEBM("webm"),
    AVI("avi"),
    MPEG("mpeg", "mpg"),
    QUICKTIME("mov"),
    TS("ts");

    private final String[] suffixes;

    a(String... suffixes) {
        this.suffixes = suffixes;
    }

    /** All video types. */
    public static Set<a> f() {
        return EnumSet.allOf(a.class);
    }

    /** Whether the file name ends in one of this type's suffixes. */
    public boolean matches(String fileName) {
        String lower = fileName.toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            if (lower.endsWith("." + suffix)) {
                return true;
            }
        }
        return false;
    }
}

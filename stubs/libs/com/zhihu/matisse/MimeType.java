// Stand-in for Matisse's MimeType (video types only, each with its file suffixes).
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

public enum MimeType {
    MPEG("mpeg", "mpg"),
    MP4("mp4", "m4v"),
    QUICKTIME("mov"),
    THREEGPP("3gp", "3gpp"),
    THREEGPP2("3g2", "3gpp2"),
    MKV("mkv"),
    WEBM("webm"),
    TS("ts"),
    AVI("avi");

    private final String[] suffixes;

    MimeType(String... suffixes) {
        this.suffixes = suffixes;
    }

    /** All video types. */
    public static Set<MimeType> ofVideo() {
        return EnumSet.allOf(MimeType.class);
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

// Stand-in for PRDownloader's Error (why a download failed).
package e.e;

public class a {

    public final String message;
    public final Throwable cause;

    public a(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }
}

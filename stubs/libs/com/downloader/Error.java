// Stand-in for PRDownloader's Error (why a download failed).
package com.downloader;

/**
 * Lacks PRDownloader's isServerError and isConnectionError flags.
 */
public class Error {

    private final String serverErrorMessage;
    private final Throwable connectionException;

    public Error(String serverErrorMessage, Throwable connectionException) {
        this.serverErrorMessage = serverErrorMessage;
        this.connectionException = connectionException;
    }

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }

    public Throwable getConnectionException() {
        return connectionException;
    }
}

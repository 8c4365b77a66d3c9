package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTP plumbing of the stand-in server: reading a request (form fields, multipart parts) and
 * writing a reply (JSON or bytes, with byte ranges).
 */
final class Http {

    private Http() {
    }

    /** A file part of a multipart request. */
    static final class Part {
        final String filename;
        final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** One request, its body already read: form fields, text parts and file parts. */
    static final class Request {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = header("Content-Type");
            if (type == null) {
                return;
            }
            if (type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), fields);
            } else if (type.toLowerCase().startsWith("multipart/form-data")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
                if (m.find()) {
                    parseMultipart(body, m.group(1), fields, files);
                }
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The field's value, trimmed; null when it was not sent. */
        String field(String name) {
            String v = fields.get(name);
            return v == null ? null : v.trim();
        }

        String remoteIp() {
            return exchange.getRemoteAddress().getAddress().getHostAddress();
        }
    }

    /** A reply to write: status code, content type, body bytes and extra headers. */
    static final class Reply {
        final int code;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }
    }

    static void parseForm(String body, Map<String, String> into) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    /** Splits a multipart/form-data body: parts with a file name go to files, the others to fields. */
    static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, Map<String, Part> files) {
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, first, 0);
        if (pos < 0) {
            return;
        }
        pos += first.length;
        while (pos + 2 <= body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int start = pos + 2; // the CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, headerEnd, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                return;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + headerEnd.length, next);
            String name = find(NAME, headers);
            String filename = find(FILENAME, headers);
            if (name != null) {
                if (filename != null) {
                    files.put(name, new Part(filename, content));
                } else {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next + delimiter.length;
        }
    }

    private static String find(Pattern p, String s) {
        Matcher m = p.matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * A file reply: the whole file (200), or the byte range the request's Range header asks for
     * (206 with Content-Range; 416 when it lies outside the file).
     */
    static Reply file(Request r, String contentType, byte[] bytes) {
        String range = r.header("Range");
        Matcher m = range == null ? null : Pattern.compile("^bytes=(\\d*)-(\\d*)$").matcher(range.trim());
        if (m == null || !m.matches() || (m.group(1).isEmpty() && m.group(2).isEmpty())) {
            Reply reply = new Reply(200, contentType, bytes);
            reply.headers.put("Accept-Ranges", "bytes");
            return reply;
        }
        long length = bytes.length;
        long start;
        long end;
        if (m.group(1).isEmpty()) { // the last N bytes
            start = Math.max(0, length - Long.parseLong(m.group(2)));
            end = length - 1;
        } else {
            start = Long.parseLong(m.group(1));
            end = m.group(2).isEmpty() ? length - 1 : Math.min(Long.parseLong(m.group(2)), length - 1);
        }
        if (start >= length || start > end) {
            Reply reply = new Reply(416, contentType, new byte[0]);
            reply.headers.put("Content-Range", "bytes */" + length);
            return reply;
        }
        Reply reply = new Reply(206, contentType, Arrays.copyOfRange(bytes, (int) start, (int) end + 1));
        reply.headers.put("Accept-Ranges", "bytes");
        reply.headers.put("Content-Range", "bytes " + start + "-" + end + "/" + length);
        return reply;
    }

    static void write(HttpExchange exchange, Reply reply) throws IOException {
        if (reply.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(reply.body.length));
            exchange.sendResponseHeaders(reply.code, -1);
        } else {
            exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }
}

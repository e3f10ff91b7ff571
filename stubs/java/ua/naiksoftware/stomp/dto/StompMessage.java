// Stand-in for StompProtocolAndroid's StompMessage (ua.naiksoftware:StompProtocolAndroid is not served by
// any registry here): one STOMP 1.2 frame, encoded by compile() and decoded by from().
// Frame: COMMAND LF, header lines "name:value" LF, an empty line, the body, NUL. Header names and values
// are escaped (\\ \n \r \c) in every frame but CONNECT and CONNECTED; content-length, when present,
// gives the body length in UTF-8 bytes.
package ua.naiksoftware.stomp.dto;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StompMessage {
    public static final String TERMINATE_MESSAGE_SYMBOL = "\u0000";

    private final String stompCommand;
    private final List<StompHeader> stompHeaders;
    private final String payload;

    public StompMessage(String stompCommand, List<StompHeader> stompHeaders, String payload) {
        this.stompCommand = stompCommand;
        this.stompHeaders = stompHeaders != null ? stompHeaders : new ArrayList<>();
        this.payload = payload;
    }

    public String getStompCommand() {
        return stompCommand;
    }

    public List<StompHeader> getStompHeaders() {
        return Collections.unmodifiableList(stompHeaders);
    }

    public String getPayload() {
        return payload;
    }

    /** The value of the first header named key (STOMP 1.2: the first occurrence wins), or null. */
    public String findHeader(String key) {
        for (StompHeader header : stompHeaders) {
            if (header.getKey().equals(key)) return header.getValue();
        }
        return null;
    }

    public String compile() {
        return compile(false);
    }

    /** legacyWhitespace: end with LF LF after the NUL, for old brokers that expect it. */
    public String compile(boolean legacyWhitespace) {
        boolean escape = !StompCommand.CONNECT.equals(stompCommand) && !StompCommand.CONNECTED.equals(stompCommand);
        StringBuilder builder = new StringBuilder();
        builder.append(stompCommand).append('\n');
        for (StompHeader header : stompHeaders) {
            builder.append(escape ? escapeHeader(header.getKey()) : header.getKey()).append(':')
                    .append(escape ? escapeHeader(header.getValue()) : header.getValue()).append('\n');
        }
        builder.append('\n');
        if (payload != null) builder.append(payload);
        builder.append(TERMINATE_MESSAGE_SYMBOL);
        if (legacyWhitespace) builder.append("\n\n");
        return builder.toString();
    }

    /**
     * Decodes one frame; leading end-of-lines (heart-beats) are skipped. Null or a heart-beat alone gives
     * a frame with command UNKNOWN.
     */
    public static StompMessage from(String data) {
        if (data == null) return new StompMessage(StompCommand.UNKNOWN, null, null);
        int pos = 0;
        while (pos < data.length() && (data.charAt(pos) == '\n' || data.charAt(pos) == '\r')) pos++;
        if (pos >= data.length()) return new StompMessage(StompCommand.UNKNOWN, null, null);

        int lineEnd = lineEnd(data, pos);
        String command = stripCr(data.substring(pos, lineEnd));
        pos = Math.min(lineEnd + 1, data.length());
        boolean unescape = !StompCommand.CONNECT.equals(command) && !StompCommand.CONNECTED.equals(command);

        List<StompHeader> headers = new ArrayList<>();
        while (pos < data.length()) {
            lineEnd = lineEnd(data, pos);
            String line = stripCr(data.substring(pos, lineEnd));
            pos = Math.min(lineEnd + 1, data.length());
            if (line.isEmpty()) break;
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String key = line.substring(0, colon);
            String value = line.substring(colon + 1);
            headers.add(new StompHeader(unescape ? unescapeHeader(key) : key, unescape ? unescapeHeader(value) : value));
        }

        String rest = pos < data.length() ? data.substring(pos) : "";
        String payload = null;
        String contentLength = null;
        for (StompHeader header : headers) {
            if (StompHeader.CONTENT_LENGTH.equals(header.getKey())) {
                contentLength = header.getValue();
                break;
            }
        }
        if (contentLength != null) {
            try {
                int length = Integer.parseInt(contentLength.trim());
                byte[] bytes = rest.getBytes(StandardCharsets.UTF_8);
                payload = new String(bytes, 0, Math.min(length, bytes.length), StandardCharsets.UTF_8);
            } catch (NumberFormatException ignored) {
                contentLength = null;
            }
        }
        if (contentLength == null) {
            int nul = rest.indexOf('\u0000');
            payload = nul >= 0 ? rest.substring(0, nul) : rest;
        }
        if (payload != null && payload.isEmpty()) payload = null;
        return new StompMessage(command, headers, payload);
    }

    private static int lineEnd(String data, int from) {
        int lf = data.indexOf('\n', from);
        return lf < 0 ? data.length() : lf;
    }

    private static String stripCr(String line) {
        return line.endsWith("\r") ? line.substring(0, line.length() - 1) : line;
    }

    static String escapeHeader(String s) {
        if (s == null) return "";
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case ':': out.append("\\c"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    static String unescapeHeader(String s) {
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                switch (n) {
                    case '\\': out.append('\\'); break;
                    case 'n': out.append('\n'); break;
                    case 'r': out.append('\r'); break;
                    case 'c': out.append(':'); break;
                    default: out.append('\\').append(n);
                }
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    @Override
    public String toString() {
        return "StompMessage{command='" + stompCommand + "', headers=" + stompHeaders + ", payload='" + payload + "'}";
    }
}

package app.utils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class StompMessage {

    public final List<StompHeader> headers;
    public final String command;
    public final String body;

    public final String getHeader(final String key) {
        String result = null;
        if (headers == null) {
            return result;
        } else {

            Iterator iterator = headers.iterator();

            StompHeader header;
            do {
                if (!iterator.hasNext()) {
                    return result;
                }

                header = (StompHeader) iterator.next();
            } while (!((CharSequence) header.key).equals(key));

            return (String) header.value;
        }
    }

    // Serialises the message as a STOMP frame terminated by a NUL character.
    public final String toFrame() {
        StringBuilder frame = new StringBuilder();
        frame.append(command);
        frame.append('\n');
        if (!headers.isEmpty()) {
            Iterator iterator = headers.iterator();

            while (iterator.hasNext()) {
                StompHeader header = (StompHeader) iterator.next();
                frame.append(header.key);
                frame.append(':');
                frame.append(header.value);
                frame.append('\n');
            }

            frame.append('\n');
        }

        if (body != null) {
            frame.append(body);
            frame.append("\n\n");
        }

        frame.append("\u0000");
        return frame.toString();
    }

    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append("StompMessage");
        result.append("{");
        result.append("command='");
        result.append(this.command);
        result.append('\'');
        result.append(", headers=");
        result.append(this.headers);
        result.append(", body='");
        result.append(this.body);
        result.append('\'');
        result.append('}');
        return result.toString();
    }

    public StompMessage() {
        throw null;
    }

    public StompMessage(String command, String body, List headers) {
        super();
        this.command = command;
        this.headers = headers;
        this.body = body;
    }

    public StompMessage(String command) {
        this(command, null, Collections.emptyList());
    }
}

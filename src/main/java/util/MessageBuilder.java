package util;

/**
 * Builds the data-binding mapper's error messages: the message followed by the value it names.
 */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static String build(String message, Object value) {
        return message + value;
    }
}

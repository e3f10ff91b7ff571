package app.error;

/**
 * Base of the app's exceptions that carry only a message (app.message.ServiceException).
 */
public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }
}

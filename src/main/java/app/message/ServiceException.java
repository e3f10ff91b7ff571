package app.message;

import app.error.BaseException;

/**
 * Carries only a message; construction passes it straight to BaseException.
 */
public class ServiceException extends BaseException {
    /**
     * 예외 메세지를 받는 생성자.
     *
     * @param message 예외 메세지.
     */
    public ServiceException(String message) {
        super(message);
    }
}

package api;

/**
 * Implemented by EmptyPopupListener; no caller calls a member of it.
 */
public interface PopupListener {
}

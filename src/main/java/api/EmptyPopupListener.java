/*
 * Implements PopupListener with an empty body and adds no members of its own.
 */
package api;

public final class EmptyPopupListener implements PopupListener {
}

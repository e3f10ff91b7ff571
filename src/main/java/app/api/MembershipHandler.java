package app.api;

/**
 * Implemented by PlaceholderMembershipHandler; no caller calls a member of it.
 */
public interface MembershipHandler {
}

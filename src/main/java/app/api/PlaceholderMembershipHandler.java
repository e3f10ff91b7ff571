/*
 * Implements MembershipHandler without declaring any members of its own.
 */
package app.api;

public final class PlaceholderMembershipHandler implements MembershipHandler {}

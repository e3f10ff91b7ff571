/*
 * Implements MembershipLoader without adding any members of its own.
 */
package app.api;

public final class NoOpMembershipLoader implements MembershipLoader {}

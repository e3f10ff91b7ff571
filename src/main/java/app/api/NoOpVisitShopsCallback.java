/*
 * Empty class declared as a VisitShopsRepository, with no members.
 */
package app.api;

public final class NoOpVisitShopsCallback implements VisitShopsRepository {
}

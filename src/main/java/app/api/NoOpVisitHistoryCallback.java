/*
 * Empty class declared as a VisitHistoryRepository, with no members.
 */
package app.api;

public final class NoOpVisitHistoryCallback implements VisitHistoryRepository {
}

package app.api;

/**
 * Implemented by NoOpVisitHistoryCallback; no caller calls a member of it.
 */
public interface VisitHistoryRepository {
}

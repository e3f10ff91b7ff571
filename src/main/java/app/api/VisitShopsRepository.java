package app.api;

/**
 * Implemented by NoOpVisitShopsCallback; no caller calls a member of it.
 */
public interface VisitShopsRepository {
}

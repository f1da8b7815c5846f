/*
 * Stand-in for the SupportSQLite layer's query (not served by Maven Central): the app's queries
 * take no arguments, so a query is its SQL.
 */
package android.arch.persistence.db;

public interface SupportSQLiteQuery {
    String getSql();
}

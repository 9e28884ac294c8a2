/*
 * Compiled statement that is bound through SqlStatementBinder and then run as an insert or an
 * update/delete.
 */
package app.db;

public interface SqlStatement extends SqlStatementBinder {
    long executeInsert();

    int executeUpdateDelete();
}

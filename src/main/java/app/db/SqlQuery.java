/*
 * Pairs a SQL string with a callback that binds its arguments onto a statement binder.
 */
package app.db;

import org.jetbrains.annotations.NotNull;

public interface SqlQuery {
    void bindTo(@NotNull SqlStatementBinder statement);

    @NotNull
    String getSql();
}

/*
 * Contract for a closeable SQL database handle. It covers transaction control, statement
 * compilation, plain and argument-bound execution, and inserts and updates. It also offers cursor
 * queries, one form of which takes an optional CancellationSignal. execSQL, execSQLWithArgs and
 * insert declare SQLException; the other methods declare no checked failure.
 */
package app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.os.CancellationSignal;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SqlDatabase extends Closeable {
    void beginTransaction();

    @NotNull
    SqlStatement compileStatement(@NotNull String sql);

    void endTransaction();

    void execSQL(@NotNull String sql) throws SQLException;

    void execSQLWithArgs(@NotNull Object[] args) throws SQLException;

    boolean inTransaction();

    long insert(@NotNull ContentValues values) throws SQLException;

    boolean isOpen();

    boolean isReadOnly();

    /**
     * The signal may be null, so a query can be run without cancellation support; rawQuery offers
     * no signal parameter.
     */
    @NotNull
    Cursor query(@NotNull SqlQuery query, @Nullable CancellationSignal signal);

    @NotNull
    Cursor rawQuery(@NotNull SqlQuery query);

    @NotNull
    Cursor rawQueryWithFactory(@NotNull String sql);

    void releaseDatabase();

    void setTransactionSuccessful();

    /**
     * args may be null, while values must be given.
     */
    int updateWithArgs(@NotNull ContentValues values, @Nullable Object[] args);
}

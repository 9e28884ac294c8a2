/*
 * Positional binding of blob, double, long, null and string values into a statement; it extends
 * Closeable so it can be released after use.
 */
package app.db;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;

public interface SqlStatementBinder extends Closeable {
    void bindBlob(int index, @NotNull byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, @NotNull String value);
}

package androidx.room

import app.db.SqlStatement
import java.util.concurrent.atomic.AtomicBoolean

abstract class z_2(
    private val database: RoomDatabase
) {
    /**
     * Compiled once, on the first acquire that wins the flag.
     */
    private val stmt by lazy { createNewStatement() }
    private val lock = AtomicBoolean(false)

    /**
     * Creates the query.
     *
     * @return an SQL query.
     */
   abstract fun createQuery(): String

    /**
     * Returns the shared statement if it is available. If it is not available, then a new one is created.
     * @return the statement.
     */
    open fun acquire(): SqlStatement {
        assertNotMainThread()
        // Only the caller that flips the flag from false to true gets the cached statement;
        // callers arriving while it is held compile their own, so two threads never share one.
        return getStmt(canUseCached = lock.compareAndSet(false,true))
    }

    open fun assertNotMainThread() {
        database.assertNotMainThread()
    }

    private fun createNewStatement(): SqlStatement {
        val s = createQuery()
        return database.compileStatement(s)
    }

    private val getStmt: SqlStatement
        get() = stmt

    private fun getStmt(canUseCached: Boolean): SqlStatement =
        if (canUseCached) getStmt else createNewStatement()

    /**
     * Releases the shared statement so it can be acquired again; other statements are ignored.
     * @param statement the statement previously returned by [acquire].
     */
    open fun release(statement: SqlStatement) {
        // Identity check: only the cached instance clears the flag.
        if (statement === getStmt) {
            lock.set(false)
        }
    }
}

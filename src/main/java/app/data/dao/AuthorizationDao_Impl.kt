/*
 * Implements AuthorizationDao on a Room database: every suspend method hands a callable to
 * CoroutinesRoom.execute, which runs it off the caller's thread, and the writes run inside a
 * transaction. The write adapters are built once in the constructor from the same database and
 * kept in fields, and each callable receives this DAO instance. The one read binds its boolean
 * filter itself and returns at most one token.
 */
package app.data.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import auth.AuthRequest
import com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase_Impl
import conversationinput.DatabaseAuthorizationToken
import androidx.room.RoomSQLiteQuery
import dao.AuthorizationDao

@Suppress("ktlint:standard:class-signature", "ktlint:standard:class-naming")
internal class AuthorizationDao_Impl(__db: AuthorizationDatabase_Impl) : AuthorizationDao() {
  /**
   * Holds the database passed in; every execute call below runs against it.
   */
  @JvmField val upsertToken: AuthorizationDatabase_Impl = __db

  @JvmField val tokenInsertAdapter: AuthorizationTokenInsertAdapter = AuthorizationTokenInsertAdapter(__db)

  @JvmField val tokenUpdateAdapter: AuthorizationTokenUpdateAdapter = AuthorizationTokenUpdateAdapter(__db)

  @JvmField val clearAuthorizationAdapter: AuthorizationTokenStatusUpdateAdapter = AuthorizationTokenStatusUpdateAdapter(__db)

  init {
    AuthorizationTokenDeleteAdapter(__db)
    AuthorizationTokenClearStatement(__db)
  }

  public override suspend fun insert(item: DatabaseAuthorizationToken): Long =
      CoroutinesRoom.execute(upsertToken, true, AuthorizationTokenInsertCallable(this, item)) as Long

  /**
   * The execute result is thrown away, so callers get Unit.
   */
  public override suspend fun update(item: DatabaseAuthorizationToken): Unit =
      CoroutinesRoom.execute(upsertToken, true, AuthorizationTokenHandleCallable(this, item)).let {}

  public override suspend fun insertList(items: List<DatabaseAuthorizationToken>): List<Long> =
      CoroutinesRoom.execute(upsertToken, true, AuthorizationTokenInsertListCallable(this, items)) as List<Long>

  public override suspend fun loadConversations(value: Boolean): DatabaseAuthorizationToken? {
    // LIMIT 1 returns a single row when several share the flag, and null when none do.
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseAuthorizationToken WHERE isAuthenticated=? LIMIT 1", 1)
    // SQLite has no boolean type, so true binds as 1 and false as 0, matching how the column is
    // stored.
    val _tmp: Int = if (value) 1 else 0
    _statement.bindLong(1, _tmp.toLong())
    val _cancellationSignal = CancellationSignal()
    // The cancellation signal lets the query stop if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(upsertToken, false, _cancellationSignal,
        AuthorizationTokenQueryCallable(this, _statement)) as DatabaseAuthorizationToken?
  }

  public override suspend fun insertConversation(item: AuthRequest): Any? =
      CoroutinesRoom.execute(upsertToken, true, AuthorizationTokenSaveCallable(this, item))
}

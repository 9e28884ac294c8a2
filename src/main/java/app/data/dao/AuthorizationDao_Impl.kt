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
  val __db: AuthorizationDatabase_Impl

  val __insertAdapterOfAuthorizationToken: AuthorizationTokenInsertAdapter

  val __updateAdapterOfAuthorizationToken: AuthorizationTokenUpdateAdapter

  val __updateAdapterOfAuthorizationToken_1: AuthorizationTokenPartialUpdateAdapter

  init {
    this.__db = __db
    this.__insertAdapterOfAuthorizationToken = AuthorizationTokenInsertAdapter(__db)
    AuthorizationTokenDeleteAdapter(__db)
    this.__updateAdapterOfAuthorizationToken = AuthorizationTokenUpdateAdapter(__db)
    this.__updateAdapterOfAuthorizationToken_1 = AuthorizationTokenPartialUpdateAdapter(__db)
    ClearAuthorizationStatement(__db)
  }

  public override suspend fun insert(item: DatabaseAuthorizationToken): Long =
      CoroutinesRoom.execute(__db, true, InsertAuthorizationTokenCallable(this, item))

  public override suspend fun update(item: DatabaseAuthorizationToken): Unit =
      CoroutinesRoom.execute(__db, true, UpdateAuthorizationTokenCallable(this, item))

  public override suspend fun insertList(items: List<DatabaseAuthorizationToken>): List<Long> =
      CoroutinesRoom.execute(__db, true, InsertAuthorizationTokenListCallable(this, items))

  public override suspend fun loadConversations(value: Boolean): DatabaseAuthorizationToken? {
    // Returns at most one token whose isAuthenticated equals value. Without ORDER BY, which match
    // is returned when several exist is not fixed.
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseAuthorizationToken WHERE isAuthenticated=? LIMIT 1", 1)
    // isAuthenticated is compared as 1 or 0, matching how booleans are stored.
    val _tmp: Int = if (value) 1 else 0
    _statement.bindLong(1, _tmp.toLong())
    // The signal lets the query stop when the calling coroutine is cancelled.
    val _cancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        AuthorizationTokenQueryCallable(this, _statement))
  }

  public override suspend fun insertConversation(item: AuthRequest): Any? =
      CoroutinesRoom.execute(__db, true, InsertConversationCallable(this, item))
}

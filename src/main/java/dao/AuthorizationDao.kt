package dao

import app.data.dao.SuspendingMapper
import auth.AuthRequest
import conversationinput.DatabaseAuthorizationToken

/**
 * Stored authorization tokens, one per isAuthenticated value (AuthorizationDao_Impl is its Room
 * implementation).
 */
abstract class AuthorizationDao : SuspendingMapper<DatabaseAuthorizationToken>() {
    /** The token whose isAuthenticated equals value, or null. */
    abstract suspend fun loadConversations(value: Boolean): DatabaseAuthorizationToken?

    /** Sets lastEventId on the token with the request's isAuthenticated. */
    abstract suspend fun insertConversation(item: AuthRequest): Any?

    suspend fun save(token: DatabaseAuthorizationToken): Long = mapAndTransform(token)

    suspend fun getCurrentAuthToken(isAuthenticated: Boolean): DatabaseAuthorizationToken? =
        loadConversations(isAuthenticated)
}

/*
 * Converts between the network Auth object and the stored token record. loadAuth reads the record
 * and rebuilds an Auth by parsing its JWT, saveAuth writes the Auth's fields back, and refreshAuth
 * hands a raw JWT and grace-period flag to the store. Each operation first obtains the DAO through
 * getStore.
 */
package app.conversation3

import auth.AuthRequest
import com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.network.data.domain.auth.Auth
import conversationinput.DatabaseAuthorizationToken
import dao.AuthorizationDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AuthRepository(val coreDatabase: CoreDatabase, val authorizationDatabase: AuthorizationDatabase) {
    val dispatcher = Dispatchers.IO
    val mutex = Mutex()

    // Store access is serialized and performed on the IO dispatcher.
    suspend fun getStore(): AuthorizationDao = mutex.withLock {
        withContext(dispatcher) {
            authorizationDatabase.tokenDao()
        }
    }
    /**
     * Returns null when the store yields no record; otherwise the stored raw JWT is parsed again
     * together with the other stored fields.
     */
    suspend fun loadAuth(allowAutoRefresh: Boolean): Auth? {
        return getStore().loadConversations(allowAutoRefresh)?.let {
            Auth.parseJwt(it.jwt, it.refreshToken, it.lastEventId, it.isAuthenticated)
        }
    }

    suspend fun saveAuth(auth: Auth): Boolean {
        getStore().mapAndTransform(DatabaseAuthorizationToken(auth.rawJwt, auth.refreshToken, auth.lastEventId, auth.isAuthenticated))
        // The result is only the given Auth's authenticated flag, not an outcome of the write.
        return auth.isAuthenticated
    }

    suspend fun refreshAuth(rawJwt: String, skipGracePeriodCheck: Boolean) =
        getStore().insertConversation(AuthRequest(skipGracePeriodCheck, rawJwt))
}

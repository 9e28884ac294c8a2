/*
 * Keeps the device's notification-token record in the SDK database, caches the last token read or
 * saved in memory, and turns it into device-registration requests. Reads go through fetchToken,
 * which creates and stores an unregistered default when storage has none. Writes go through
 * saveToken, which updates the cache only after a successful DAO write.
 */
package app.conversation3

import account.status.AccountStatus
import app.conversation.RegisterDeviceRequestMapper
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import storage.AppDatabaseConfig
import conversationinput.DatabaseNotificationToken

class TokenRepository(
    private val sdkDatabase: CoreDatabase,
    private val appDatabaseConfig: AppDatabaseConfig
) {
    private var cachedToken: DatabaseNotificationToken? = null

    suspend fun fetchToken(): DatabaseNotificationToken {
        // Passing needsRegistration = true makes createToken save directly; the other path,
        // updateTokenIfChanged, calls fetchToken again and would loop back here while storage is
        // still empty.
        val token = sdkDatabase.notificationTokenDao().findByQuery() ?: createToken(needsRegistration = true)
        cachedToken = token
        return token
    }

    suspend fun getTokenForState(state: AccountStatus? = null): DatabaseNotificationToken? {
        // The first call loads from storage; later calls reuse the cached token.
        val token = cachedToken ?: fetchToken()
        // A token of the current version is only returned when its status matches the requested one
        if (state != null && token.capabilitiesVersion == "248" && token.status != state) return null
        return token
    }

    suspend fun updateTokenIfChanged(token: DatabaseNotificationToken): String {
        val cachedToken = fetchToken()
        // Only deviceToken and deviceId are compared, so a token whose status alone differs is not
        // written.
        if (cachedToken.deviceToken == token.deviceToken && cachedToken.deviceId == token.deviceId) return token.deviceToken

        return saveToken(token)
    }

    suspend fun saveToken(token: DatabaseNotificationToken): String {
        // A DAO result of -1L counts as a failed write; the exception leaves the cache unchanged.
        if (sdkDatabase.notificationTokenDao().mapAndTransform(token) == -1L) {
            throw Exception("Unknown error occurred saving FCM token")
        }
        cachedToken = token

        return token.deviceToken
    }

    suspend fun createToken(
        deviceToken: String = "",
        needsRegistration: Boolean = false
    ): DatabaseNotificationToken {
        val token = DatabaseNotificationToken(
            deviceId = appDatabaseConfig.deviceId,
            deviceToken = deviceToken,
            appVersion = null,
            status = AccountStatus.Unregistered,
            capabilitiesVersion = "248",
            lastModified = 1L
        )

        // With needsRegistration the token is written unconditionally; otherwise only when its
        // deviceToken or deviceId differs from the stored one.
        if (needsRegistration) saveToken(token) else updateTokenIfChanged(token)

        return token
    }

    suspend fun getTokenResult(): RegisterDeviceRequest? =
        getTokenForState(AccountStatus.Unregistered)?.let(RegisterDeviceRequestMapper::toRegisterDeviceRequest)

    /**
     * Runs the DAO's filter call, then reloads the token from storage.
     */
    suspend fun syncToken(): RegisterDeviceRequest? {
        sdkDatabase.notificationTokenDao().findByFilter()
        return RegisterDeviceRequestMapper.toRegisterDeviceRequest(fetchToken())
    }

    /**
     * Runs the DAO's call for the registered status, then reloads the token from storage.
     */
    suspend fun refreshRegisteredToken(): RegisterDeviceRequest? {
        sdkDatabase.notificationTokenDao()
            .findByTokenAndFilter(AccountStatus.Registered)
        return RegisterDeviceRequestMapper.toRegisterDeviceRequest(fetchToken())
    }
}

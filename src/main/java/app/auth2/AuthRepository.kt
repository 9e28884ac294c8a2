package app.auth2

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.api.auth.ChallengeReason
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.data.domain.auth.Auth
import com.salesforce.android.smi.network.internal.dto.request.unauthenticated.UnauthenticatedRenewTokenRequest
import com.salesforce.android.smi.network.internal.dto.request.unauthenticated.UnauthenticatedTokenRequest
import com.salesforce.android.smi.network.internal.dto.request.userVerification.UserVerificationAuthTokenRequest
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import storage.BodyData
import java.net.URL
import java.util.logging.Level
import java.util.logging.Logger
import app.conversation3.AuthRepository as AuthorizationDomainDao

/**
 * The messaging service's access token for this installation. It keeps the token in the
 * authorization store and asks the service ([AuthTokenApi] at [baseUrl]) for a new one when none is
 * stored or a request was refused. With a [jwtVerificationProvider] set, tokens are for the
 * verified user whose token the provider gives; without one, they are unauthenticated tokens for
 * the device.
 *
 * Stand-in: the SDK's own class is not in the tree; this one is written from its callers. Its calls
 * go through the tree's AuthTokenApi; the verified-user request's field names are this build's own.
 */
class AuthRepository(
    val baseUrl: URL,
    val organizationId: String,
    val developerName: String,
    val supportsLiveAgent: Boolean,
    val installInfo: BodyData,
    val authorizationDomainDao: AuthorizationDomainDao,
) {
    /** Set by the app; asked for the user's token at each challenge. */
    @Volatile
    var jwtVerificationProvider: UserVerificationProvider? = null

    private val logger = Logger.getLogger(AuthRepository::class.java.name)
    private val mutex = Mutex()

    private val api: AuthTokenApi by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl.toString().let { if (it.endsWith("/")) it else "$it/" })
            .addConverterFactory(
                MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()),
            )
            .build()
            .create(AuthTokenApi::class.java)
    }

    /**
     * The stored token, or a new one when none is stored or [forceRefresh] is set. Failures come
     * back as Result.Error.
     */
    suspend fun fetchAuth(forceRefresh: Boolean): Result<Auth> = mutex.withLock {
        try {
            val stored = authorizationDomainDao.loadAuth(false)
            if (stored != null && !forceRefresh) {
                Result.Success(stored)
            } else {
                requestToken(stored, if (stored == null) ChallengeReason.INITIAL else ChallengeReason.EXPIRED)
            }
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Authorization failed: ${e.message}")
            Result.Error(e)
        }
    }

    /**
     * The token to send with a request: the stored one, or after the service refused the last one
     * ([isReAuth]), a new one.
     */
    suspend fun refresh(isReAuth: Boolean): Result<Auth> = fetchAuth(forceRefresh = isReAuth)

    /** Keeps [eventId] as the last event read, so the event stream resumes after it. */
    suspend fun updateLastEventId(eventId: String) = mutex.withLock {
        authorizationDomainDao.loadAuth(false)?.let { authorizationDomainDao.saveAuth(it.copy(lastEventId = eventId)) }
    }

    private suspend fun requestToken(stored: Auth?, reason: ChallengeReason): Result<Auth> {
        val provider = jwtVerificationProvider
        val auth = if (provider != null) {
            val userToken = provider.userVerificationChallenge(reason)
            if (userToken.data.isEmpty()) {
                return Result.Error(IllegalStateException("No user verification token"))
            }
            val response = api.postAuthenticatedToken(
                UserVerificationAuthTokenRequest(
                    orgId = organizationId,
                    developerName = developerName,
                    deviceId = installInfo.deviceId,
                    capabilitiesVersion = CAPABILITIES_VERSION,
                    tokenType = userToken.type.name,
                    token = userToken.data,
                ),
                installInfo.appName, installInfo.deviceType, installInfo.os, installInfo.osVersion,
                installInfo.appVersion,
            ) ?: return Result.Error(IllegalStateException("Empty token response"))
            Auth.parseJwt(response.accessToken, "", response.lastEventId, isAuthenticated = true)
        } else {
            val response = (if (stored != null && stored.refreshToken.isNotEmpty()) {
                api.renewUnauthenticatedToken(
                    UnauthenticatedRenewTokenRequest(
                        stored.rawJwt, stored.refreshToken, installInfo.deviceId, CAPABILITIES_VERSION,
                    ),
                    installInfo.appName, installInfo.deviceType, installInfo.os, installInfo.osVersion,
                    installInfo.appVersion,
                )
            } else {
                api.postUnauthenticatedToken(
                    UnauthenticatedTokenRequest(
                        organizationId, developerName, installInfo.deviceId, CAPABILITIES_VERSION,
                    ),
                    installInfo.appName, installInfo.deviceType, installInfo.os, installInfo.osVersion,
                    installInfo.appVersion,
                )
            }) ?: return Result.Error(IllegalStateException("Empty token response"))
            Auth.parseJwt(response.accessToken, response.refreshToken, response.lastEventId, isAuthenticated = false)
        }
        authorizationDomainDao.saveAuth(auth)
        return Result.Success(auth)
    }

    private companion object {
        /** The capabilities version the installation registers with (as its push token does). */
        const val CAPABILITIES_VERSION = "248"
    }
}

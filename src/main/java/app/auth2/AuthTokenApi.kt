package app.auth2

import com.salesforce.android.smi.network.internal.dto.request.unauthenticated.UnauthenticatedRenewTokenRequest
import com.salesforce.android.smi.network.internal.dto.request.unauthenticated.UnauthenticatedTokenRequest
import com.salesforce.android.smi.network.internal.dto.request.userVerification.UserVerificationAuthTokenRequest
import com.salesforce.android.smi.network.internal.dto.response.AuthenticatedTokenResponse
import com.salesforce.android.smi.network.internal.dto.response.UnauthenticatedTokenResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Authorization token HTTP API.
 */
public interface AuthTokenApi {
    /**
     * Post an authenticated token request and get an authenticated token response.
     *
     * @param authenticatedTokenPost Authenticated token post
     * @param appName The app name
     * @param deviceType The device type
     * @param os The OS
     * @param osVersion The OS version
     * @param clientVersion The app client version
     * @return An authenticated token response
     */
    @POST("iamessage/v1/authorization/authenticated/accessToken")
    public suspend fun postAuthenticatedToken(
        @Body authenticatedTokenPost: UserVerificationAuthTokenRequest,
        @Query("AppName") appName: String,
        @Query("DeviceType") deviceType: String,
        @Query("Os") os: String,
        @Query("OsVersion") osVersion: String,
        @Query("ClientVersion") clientVersion: String,
    ): AuthenticatedTokenResponse?

    /**
     * Get an unauthenticated token with unauthenticated token post.
     *
     * @param unauthenticatedTokenPost Unauthenticated token post
     * @param appName The app name
     * @param deviceType The device type
     * @param os The OS
     * @param osVersion The OS version
     * @param clientVersion The app client version
     * @return An unauthenticated token response
     */
    @POST("iamessage/v1/authorization/unauthenticated/persistedToken")
    public suspend fun postUnauthenticatedToken(
        @Body unauthenticatedTokenPost: UnauthenticatedTokenRequest,
        @Query("AppName") appName: String,
        @Query("DeviceType") deviceType: String,
        @Query("Os") os: String,
        @Query("OsVersion") osVersion: String,
        @Query("ClientVersion") clientVersion: String,
    ): UnauthenticatedTokenResponse?

    /**
     * Renews an unauthenticated token with unauthenticated renew token post.
     *
     * @param unauthenticatedRenewPost Unauthenticated renewed token post
     * @param appName The app name
     * @param deviceType The device type
     * @param os The OS
     * @param osVersion The OS version
     * @param clientVersion The app client version
     * @return An unauthenticated token response
     */
    @POST("iamessage/v1/authorization/renewToken")
    public suspend fun renewUnauthenticatedToken(
        @Body unauthenticatedRenewPost: UnauthenticatedRenewTokenRequest,
        @Query("AppName") appName: String,
        @Query("DeviceType") deviceType: String,
        @Query("Os") os: String,
        @Query("OsVersion") osVersion: String,
        @Query("ClientVersion") clientVersion: String,
    ): UnauthenticatedTokenResponse?
}

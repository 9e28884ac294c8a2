package com.salesforce.android.smi.network.data.domain.auth

import org.json.JSONObject
import java.util.Base64

/** The messaging service's access token ([rawJwt]), with the claims read from it. */
data class Auth(
    val rawJwt: String,
    val refreshToken: String,
    val lastEventId: String,
    val isAuthenticated: Boolean,
    val claims: Claims,
) {
    /** The JWT claims the client reads: when the token was issued, in seconds since the epoch. */
    data class Claims(val issuedAt: Long)

    companion object {
        /** Reads the claims from the token's payload (its second, base64url part). */
        fun parseJwt(jwt: String, refreshToken: String, lastEventId: String = "0", isAuthenticated: Boolean): Auth {
            val parts = jwt.split('.')
            require(parts.size >= 2) { "Not a JWT" }
            val payload = JSONObject(String(Base64.getUrlDecoder().decode(parts[1].trimEnd('='))))
            val claims = Claims(issuedAt = payload.optLong("iat", 0L))
            return Auth(jwt, refreshToken, lastEventId, isAuthenticated, claims)
        }
    }
}

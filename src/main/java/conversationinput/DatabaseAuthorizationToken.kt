/*
 * Bundles a JWT, refresh token, last event ID and an authentication flag as immutable values.
 */
package conversationinput

data class DatabaseAuthorizationToken(
    val jwt: String,
    val refreshToken: String,
    val lastEventId: String,
    val isAuthenticated: Boolean
)

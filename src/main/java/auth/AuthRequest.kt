package auth

/**
 * Partial row of DatabaseAuthorizationToken: sets lastEventId on the token whose isAuthenticated
 * matches.
 */
data class AuthRequest(
    val isAuthenticated: Boolean,
    val lastEventId: String
)

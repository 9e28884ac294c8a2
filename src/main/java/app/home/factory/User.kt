package app.home.factory

/**
 * Plain value holder for a user's name parts and ari string.
 */
data class User(
    val firstName: String,
    val lastName: String,
    val name: String,
    val ari: String
)

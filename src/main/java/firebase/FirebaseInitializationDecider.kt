package firebase

/**
 * Decides whether Firebase is initialized at startup; the startup initializer holds it.
 */
class FirebaseInitializationDecider

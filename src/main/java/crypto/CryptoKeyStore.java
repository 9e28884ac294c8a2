package crypto;

/**
 * The key store that AuthSessionManager holds as a field; nothing in the app sets or reads it yet,
 * so it has no members.
 */
public final class CryptoKeyStore {
}

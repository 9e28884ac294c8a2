/*
 * Concrete SecureStorage with no added behaviour; it inherits all storage logic unchanged.
 */
package app.storage;

public final class DefaultSecureStorage extends SecureStorage {
}

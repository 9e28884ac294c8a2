/*
 * Typed option with a non-empty string key, a default value and an updater that mixes the key and
 * a value into a cache-key digest. Equality and hashing use only the key, so options sharing a key
 * but differing in default or updater count as the same map key.
 */
package imaging;

import android.text.TextUtils;

import helpers.ToStringHelper;

import java.security.MessageDigest;

public final class Option<T> {
    /**
     * Leaves the digest untouched, so options built with of() do not change the disk cache key.
     */
    public static final KeyUpdater<Object> NO_OP_UPDATER = new KeyUpdater<Object>() {
        @Override // imaging.Option.KeyUpdater
        public final void update(byte[] keyBytes, Object value, MessageDigest digest) {
        }
    };
    /**
     * Filled lazily by Options; if two threads race, each writes the same bytes for the same key.
     */
    public volatile byte[] encodedKey;
    public final String key;
    public final T value;
    public final KeyUpdater<T> updater;

    public interface KeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest digest);
    }

    public Option(String key, T value, KeyUpdater<T> updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    public static Option of(Object value, String key) {
        return new Option<>(key, value, NO_OP_UPDATER);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return ToStringHelper.concat(new StringBuilder("Option{key='"), this.key, "'}");
    }
}

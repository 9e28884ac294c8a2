/*
 * Option values that also serve as a cache key: updateDiskCacheKey hands each option's key bytes
 * and stored value to that option's updater, in map order. get returns the stored value, or the
 * option's default when none is stored. Equality and hashing follow the value map.
 */
package imaging;

import collections.OptionValueMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final OptionValueMap values = new OptionValueMap();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        OptionValueMap map = this.values;
        for (int i = 0; i < map.size(); i++) {
            Option option = (Option) map.keyAt(i);
            Object valueAt = map.valueAt(i);
            Option.KeyUpdater keyUpdater = option.updater;
            // The key bytes are computed once and cached on the option.
            if (option.encodedKey == null) {
                option.encodedKey = option.key.getBytes(Key.CHARSET);
            }
            keyUpdater.update(option.encodedKey, valueAt, messageDigest);
        }
    }

    public final <T> T get(Option<T> option) {
        androidx.collection.ArrayMap map = this.values;
        // containsKey is checked rather than a null result, so an explicitly stored null is
        // returned instead of the default.
        return map.containsKey(option) ? (T) map.get(option) : option.value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}

/*
 * Invalidatable that clears one ExpiringCache entry by setting its stored value to null; the entry
 * itself stays referenced.
 */
package app.multibindings;

import app.lazy.Invalidatable;
import cache.ExpiringCache;

public final class CacheInvalidator implements Invalidatable {
    public final ExpiringCache.Entry owner;

    public CacheInvalidator(ExpiringCache.Entry owner) {
        this.owner = owner;
    }

    @Override
    public final void invalidate() {
        owner.setValue(null);
    }
}

/*
 * Wraps one int so that holders compare and hash by that int; equals and hashCode both depend on
 * value alone, so equal holders always have equal hash codes.
 */
package app.identity2;

import com.google.android.gms.common.internal.Objects;

public final class IdHolder {
    public final int value;

    public IdHolder(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IdHolder)) {
            return false;
        }
        IdHolder id = (IdHolder) obj;
        return id.value == this.value
                && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.value, null);
    }
}

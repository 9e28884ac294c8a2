/*
 * Holds two floats, a corner radius and a spacing, set once in the constructor, with equality,
 * hashing and text all built from both.
 */
package affirm.theme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WalmartDimens {
    public final float cornerRadius;
    public final float spacing;

    public WalmartDimens(float cornerRadius, float spacing) {
        this.cornerRadius = cornerRadius;
        this.spacing = spacing;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalmartDimens)) {
            return false;
        }
        WalmartDimens walmartDimens = (WalmartDimens) obj;
        // The radius is compared first, and spacing only when the radii already match, so a radius
        // mismatch returns false without reading spacing.
        if (!H1.i.a(this.cornerRadius, walmartDimens.cornerRadius)) {
            return false;
        }
        float f = this.spacing;
        float f2 = walmartDimens.spacing;
        return H1.i.a(f, f2);
    }

    @Override
    public final int hashCode() {
        // Radius bits times 31 plus spacing bits, wrapping on int overflow; with both at 0f the
        // hash is 0.
        return Float.floatToIntBits(this.spacing) + (Float.floatToIntBits(this.cornerRadius) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WalmartDimens(cornerRadius=");
        sb.append(H1.i.b(this.cornerRadius));
        sb.append(", spacing=");
        sb.append(H1.i.b(this.spacing));
        sb.append(")");
        return sb.toString();
    }
}

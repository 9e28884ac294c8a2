/*
 * Holds three float sheet sizes, fixed at construction, and gives them value equality. A
 * constructor bit mask lets callers leave out any size in favour of a default. A fourth size,
 * hidden, is treated as a constant 0.0 by toString and folded as a constant into equals and
 * hashCode.
 */
package app.bottomsheet2;

import hashing.FloatHashHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BottomSheetScaffoldSize {
    public final float collapsed;
    public final float partiallyExpanded;
    public final float fullyExpanded;

    /**
     * Mask 15 sets bits 1, 2 and 4, so the zeros passed in are replaced and the result is 0.1, 0.5
     * and 1.0.
     */
    public BottomSheetScaffoldSize() {
        this(0.0F, 0.0F, 0.0F, 15);
    }

    // Each set bit of mask replaces the matching argument with its default.
    public BottomSheetScaffoldSize(float collapsed, float partiallyExpanded, float fullyExpanded, int mask) {
        // Example: (0.2F, 0.3F, 0.9F, 2) keeps collapsed 0.2 and fullyExpanded 0.9 but sets
        // partiallyExpanded to 0.5.
        if ((mask & 1) != 0) {
            collapsed = 0.1F;
        }

        if ((mask & 2) != 0) {
            partiallyExpanded = 0.5F;
        }

        if ((mask & 4) != 0) {
            fullyExpanded = 1.0F;
        }

        this.collapsed = collapsed;
        this.partiallyExpanded = partiallyExpanded;
        this.fullyExpanded = fullyExpanded;

    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof app.bottomsheet2.BottomSheetScaffoldSize)) {
            return false;
        } else {
            BottomSheetScaffoldSize size = (BottomSheetScaffoldSize)other;
            // Float.compare, not ==, so NaN fields count as equal to each other, while 0.0F and
            // -0.0F do not.
            if (Float.compare(this.collapsed, size.collapsed) != 0) {
                return false;
            } else if (Float.compare(this.partiallyExpanded, size.partiallyExpanded) != 0) {
                return false;
            } else if (Float.compare(this.fullyExpanded, size.fullyExpanded) != 0) {
                return false;
            } else {
                return Float.compare(0.0F, 0.0F) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.collapsed) * 31;
        hash = FloatHashHelper.combine(this.partiallyExpanded, hash, 31);
        hash = FloatHashHelper.combine(this.fullyExpanded, hash, 31);
        // Built from the same three fields equals compares, so equal sizes give equal hashes.
        return Float.hashCode(0.0F) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        return "AffirmBottomSheetScaffoldSize(collapsed=" + this.collapsed + ", partiallyExpanded=" + this.partiallyExpanded + ", fullyExpanded=" + this.fullyExpanded + ", hidden=0.0)";
    }
}

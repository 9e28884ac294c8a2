package app.promo.carousel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Holds no state; every instance equals every other and its image resource id is always 0.
public final class HardCodedPromoCarousel {

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Any other HardCodedPromoCarousel counts as equal because there is no field to compare;
        // null fails the instanceof check.
        if (!(other instanceof HardCodedPromoCarousel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps all equal instances consistent with equals.
        return Integer.hashCode(0);
    }

    @Override
    @NotNull
    public final String toString() {
        return "HardCodedPromoCarousel(imageResId=0)";
    }
}

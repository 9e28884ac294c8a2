/*
 * Holds twenty-three float spacing values as an immutable value object. The constructor takes
 * every value positionally and stores it unchanged. equals, hashCode and toString then walk the
 * same fields in the same order: equals compares through H1.i.a, hashCode hashes through
 * Float.hashCode and toString renders through H1.i.b. All fields are public and final, so callers
 * read them directly and must build a new instance to change any one value.
 */
package affirm.theme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Spacing values of the theme.
 */
public final class ThemeSpacing {
    /**
     * The first nine fields are page-level values: one default pair, three hero sizes, three
     * vertical section sizes and a single horizontal section size, so this group is not symmetric
     * between the two axes.
     */
    public final float spacingOnPageDefaultVertical;
    public final float spacingOnPageDefaultHorizontal;
    public final float spacingOnPageHeroVerticalSmall;
    public final float spacingOnPageHeroVerticalMedium;
    public final float spacingOnPageHeroVerticalLarge;
    public final float spacingOnPageSectionVerticalSmall;
    public final float spacingOnPageSectionVerticalMedium;
    public final float spacingOnPageSectionVerticalLarge;
    public final float spacingOnPageSectionHorizontalMedium;
    /**
     * The surface fields form two scales of seven steps each, vertical then horizontal, from
     * XSmall to XXXLarge. Nothing here checks that values grow along a scale, so any ordering
     * passed in is kept.
     */
    public final float spacingOnSurfaceVerticalXSmall;
    public final float spacingOnSurfaceVerticalSmall;
    public final float spacingOnSurfaceVerticalMedium;
    public final float spacingOnSurfaceVerticalLarge;
    public final float spacingOnSurfaceVerticalXLarge;
    public final float spacingOnSurfaceVerticalXXLarge;
    public final float spacingOnSurfaceVerticalXXXLarge;
    public final float spacingOnSurfaceHorizontalXSmall;
    public final float spacingOnSurfaceHorizontalSmall;
    public final float spacingOnSurfaceHorizontalMedium;
    public final float spacingOnSurfaceHorizontalLarge;
    public final float spacingOnSurfaceHorizontalXLarge;
    public final float spacingOnSurfaceHorizontalXXLarge;
    public final float spacingOnSurfaceHorizontalXXXLarge;

    /**
     * All twenty-three parameters share the type float, so two swapped arguments still compile and
     * put a value in the wrong slot without any warning. Callers must follow this exact order. No
     * value is validated, so negatives, NaN and infinities are stored as given and flow unchanged
     * into equals, hashCode and toString.
     */
    public ThemeSpacing(
            final float spacingOnPageDefaultVertical,
            final float spacingOnPageDefaultHorizontal,
            final float spacingOnPageHeroVerticalSmall,
            final float spacingOnPageHeroVerticalMedium,
            final float spacingOnPageHeroVerticalLarge,
            final float spacingOnPageSectionVerticalSmall,
            final float spacingOnPageSectionVerticalMedium,
            final float spacingOnPageSectionVerticalLarge,
            final float spacingOnPageSectionHorizontalMedium,
            final float spacingOnSurfaceVerticalXSmall,
            final float spacingOnSurfaceVerticalSmall,
            final float spacingOnSurfaceVerticalMedium,
            final float spacingOnSurfaceVerticalLarge,
            final float spacingOnSurfaceVerticalXLarge,
            final float spacingOnSurfaceVerticalXXLarge,
            final float spacingOnSurfaceVerticalXXXLarge,
            final float spacingOnSurfaceHorizontalXSmall,
            final float spacingOnSurfaceHorizontalSmall,
            final float spacingOnSurfaceHorizontalMedium,
            final float spacingOnSurfaceHorizontalLarge,
            final float spacingOnSurfaceHorizontalXLarge,
            final float spacingOnSurfaceHorizontalXXLarge,
            final float spacingOnSurfaceHorizontalXXXLarge
    ) {
        // Each assignment copies one primitive, so the instance holds no reference to caller state
        // and cannot change after construction.
        this.spacingOnPageDefaultVertical = spacingOnPageDefaultVertical;
        this.spacingOnPageDefaultHorizontal = spacingOnPageDefaultHorizontal;
        this.spacingOnPageHeroVerticalSmall = spacingOnPageHeroVerticalSmall;
        this.spacingOnPageHeroVerticalMedium = spacingOnPageHeroVerticalMedium;
        this.spacingOnPageHeroVerticalLarge = spacingOnPageHeroVerticalLarge;
        this.spacingOnPageSectionVerticalSmall = spacingOnPageSectionVerticalSmall;
        this.spacingOnPageSectionVerticalMedium = spacingOnPageSectionVerticalMedium;
        this.spacingOnPageSectionVerticalLarge = spacingOnPageSectionVerticalLarge;
        this.spacingOnPageSectionHorizontalMedium = spacingOnPageSectionHorizontalMedium;
        this.spacingOnSurfaceVerticalXSmall = spacingOnSurfaceVerticalXSmall;
        this.spacingOnSurfaceVerticalSmall = spacingOnSurfaceVerticalSmall;
        this.spacingOnSurfaceVerticalMedium = spacingOnSurfaceVerticalMedium;
        this.spacingOnSurfaceVerticalLarge = spacingOnSurfaceVerticalLarge;
        this.spacingOnSurfaceVerticalXLarge = spacingOnSurfaceVerticalXLarge;
        this.spacingOnSurfaceVerticalXXLarge = spacingOnSurfaceVerticalXXLarge;
        this.spacingOnSurfaceVerticalXXXLarge = spacingOnSurfaceVerticalXXXLarge;
        this.spacingOnSurfaceHorizontalXSmall = spacingOnSurfaceHorizontalXSmall;
        this.spacingOnSurfaceHorizontalSmall = spacingOnSurfaceHorizontalSmall;
        this.spacingOnSurfaceHorizontalMedium = spacingOnSurfaceHorizontalMedium;
        this.spacingOnSurfaceHorizontalLarge = spacingOnSurfaceHorizontalLarge;
        this.spacingOnSurfaceHorizontalXLarge = spacingOnSurfaceHorizontalXLarge;
        this.spacingOnSurfaceHorizontalXXLarge = spacingOnSurfaceHorizontalXXLarge;
        this.spacingOnSurfaceHorizontalXXXLarge = spacingOnSurfaceHorizontalXXXLarge;
    }

    /**
     * Each of the twenty-three field pairs goes through H1.i.a, and the method returns false at
     * the first pair that call rejects. The check order only decides how early a mismatch exits;
     * it never changes the outcome.
     */
    @Override
    public final boolean equals(@Nullable final Object other) {
        // Same reference means equal without touching any field, so x.equals(x) holds for every
        // instance.
        if (this == other) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // no subclass can pass this test and break symmetry.
        if (!(other instanceof ThemeSpacing)) {
            return false;
        }

        // The cast cannot fail here, since the instanceof test above already passed.
        final ThemeSpacing that = (ThemeSpacing) other;
        if (!H1.i.a(spacingOnPageDefaultVertical, that.spacingOnPageDefaultVertical)) {
            return false;
        }
        if (!H1.i.a(spacingOnPageDefaultHorizontal, that.spacingOnPageDefaultHorizontal)) {
            return false;
        }
        if (!H1.i.a(spacingOnPageHeroVerticalSmall, that.spacingOnPageHeroVerticalSmall)) {
            return false;
        }
        if (!H1.i.a(spacingOnPageHeroVerticalMedium, that.spacingOnPageHeroVerticalMedium)) {
            return false;
        }
        if (!H1.i.a(spacingOnPageHeroVerticalLarge, that.spacingOnPageHeroVerticalLarge)) {
            return false;
        }
        if (!H1.i.a(spacingOnPageSectionVerticalSmall, that.spacingOnPageSectionVerticalSmall)) {
            return false;
        }
        if (!H1.i.a(spacingOnPageSectionVerticalMedium, that.spacingOnPageSectionVerticalMedium)) {
            return false;
        }
        if (!H1.i.a(spacingOnPageSectionVerticalLarge, that.spacingOnPageSectionVerticalLarge)) {
            return false;
        }
        if (!H1.i.a(spacingOnPageSectionHorizontalMedium, that.spacingOnPageSectionHorizontalMedium)) {
            return false;
        }
        if (!H1.i.a(spacingOnSurfaceVerticalXSmall, that.spacingOnSurfaceVerticalXSmall)) {
            return false;
        }
        if (!H1.i.a(spacingOnSurfaceVerticalSmall, that.spacingOnSurfaceVerticalSmall)) {
            return false;
        }
        if (!H1.i.a(spacingOnSurfaceVerticalMedium, that.spacingOnSurfaceVerticalMedium)) {
            return false;
        }
        if (!H1.i.a(spacingOnSurfaceVerticalLarge, that.spacingOnSurfaceVerticalLarge)) {
            return false;
        }
        if (!H1.i.a(spacingOnSurfaceVerticalXLarge, that.spacingOnSurfaceVerticalXLarge)) {
            return false;
        }
        if (!H1.i.a(spacingOnSurfaceVerticalXXLarge, that.spacingOnSurfaceVerticalXXLarge)) {
            return false;
        }
        if (!H1.i.a(spacingOnSurfaceVerticalXXXLarge, that.spacingOnSurfaceVerticalXXXLarge)) {
            return false;
        }
        if (!H1.i.a(spacingOnSurfaceHorizontalXSmall, that.spacingOnSurfaceHorizontalXSmall)) {
            return false;
        }
        if (!H1.i.a(spacingOnSurfaceHorizontalSmall, that.spacingOnSurfaceHorizontalSmall)) {
            return false;
        }
        if (!H1.i.a(spacingOnSurfaceHorizontalMedium, that.spacingOnSurfaceHorizontalMedium)) {
            return false;
        }
        if (!H1.i.a(spacingOnSurfaceHorizontalLarge, that.spacingOnSurfaceHorizontalLarge)) {
            return false;
        }
        if (!H1.i.a(spacingOnSurfaceHorizontalXLarge, that.spacingOnSurfaceHorizontalXLarge)) {
            return false;
        }
        if (!H1.i.a(spacingOnSurfaceHorizontalXXLarge, that.spacingOnSurfaceHorizontalXXLarge)) {
            return false;
        }
        if (!H1.i.a(spacingOnSurfaceHorizontalXXXLarge, that.spacingOnSurfaceHorizontalXXXLarge)) {
            return false;
        }
        // Reached only when all twenty-three comparisons passed. A field added to the class but
        // left out of this chain would let instances that differ only in it compare equal.
        return true;
    }


    /**
     * Mixes the fields in the same order as equals, multiplying the running value by 31 before
     * adding each field's Float.hashCode. Int arithmetic wraps on overflow, which is expected for
     * a hash and raises no error.
     */
    @Override
    public final int hashCode() {
        // Float.hashCode is the float's IEEE 754 bit pattern read as an int: 0f gives 0, 1f gives
        // 1065353216 and -0f gives -2147483648. An instance with every field at 0f therefore
        // hashes to 0.
        int result = Float.hashCode(spacingOnPageDefaultVertical);
        // Order matters. With the first field 0f and the second 1f, this line yields 31 * 0 +
        // 1065353216 = 1065353216. With the two swapped it yields 31 * 1065353216 = 33025949696,
        // which wraps to -1333788672 in int.
        result = 31 * result + Float.hashCode(spacingOnPageDefaultHorizontal);
        result = 31 * result + Float.hashCode(spacingOnPageHeroVerticalSmall);
        result = 31 * result + Float.hashCode(spacingOnPageHeroVerticalMedium);
        result = 31 * result + Float.hashCode(spacingOnPageHeroVerticalLarge);
        result = 31 * result + Float.hashCode(spacingOnPageSectionVerticalSmall);
        result = 31 * result + Float.hashCode(spacingOnPageSectionVerticalMedium);
        result = 31 * result + Float.hashCode(spacingOnPageSectionVerticalLarge);
        result = 31 * result + Float.hashCode(spacingOnPageSectionHorizontalMedium);
        result = 31 * result + Float.hashCode(spacingOnSurfaceVerticalXSmall);
        result = 31 * result + Float.hashCode(spacingOnSurfaceVerticalSmall);
        result = 31 * result + Float.hashCode(spacingOnSurfaceVerticalMedium);
        result = 31 * result + Float.hashCode(spacingOnSurfaceVerticalLarge);
        result = 31 * result + Float.hashCode(spacingOnSurfaceVerticalXLarge);
        result = 31 * result + Float.hashCode(spacingOnSurfaceVerticalXXLarge);
        result = 31 * result + Float.hashCode(spacingOnSurfaceVerticalXXXLarge);
        result = 31 * result + Float.hashCode(spacingOnSurfaceHorizontalXSmall);
        result = 31 * result + Float.hashCode(spacingOnSurfaceHorizontalSmall);
        result = 31 * result + Float.hashCode(spacingOnSurfaceHorizontalMedium);
        result = 31 * result + Float.hashCode(spacingOnSurfaceHorizontalLarge);
        result = 31 * result + Float.hashCode(spacingOnSurfaceHorizontalXLarge);
        result = 31 * result + Float.hashCode(spacingOnSurfaceHorizontalXXLarge);
        result = 31 * result + Float.hashCode(spacingOnSurfaceHorizontalXXXLarge);
        // Every field used here must also be compared in equals, or equal instances could hash
        // differently. A field compared in equals but left out here still keeps the contract and
        // only weakens the spread of hashes.
        return result;
    }


    /**
     * Builds a single line of name=value pairs, one per field in declaration order, with each
     * float rendered through H1.i.b. The text starts with its own literal label, not the class's
     * simple name, so renaming the class leaves the output unchanged.
     */
    @NotNull
    @Override
    public final String toString() {
        // Labels are string literals, so renaming a field does not rename its label here. A new
        // field appears in the output only once it is added to this concatenation.
        return "AffirmSpacing(spacingOnPageDefaultVertical=" + H1.i.b(spacingOnPageDefaultVertical) + ", spacingOnPageDefaultHorizontal=" + H1.i.b(spacingOnPageDefaultHorizontal) + ", spacingOnPageHeroVerticalSmall=" + H1.i.b(spacingOnPageHeroVerticalSmall) + ", spacingOnPageHeroVerticalMedium=" + H1.i.b(spacingOnPageHeroVerticalMedium) + ", spacingOnPageHeroVerticalLarge=" + H1.i.b(spacingOnPageHeroVerticalLarge) + ", spacingOnPageSectionVerticalSmall=" + H1.i.b(spacingOnPageSectionVerticalSmall) + ", spacingOnPageSectionVerticalMedium=" + H1.i.b(spacingOnPageSectionVerticalMedium) + ", spacingOnPageSectionVerticalLarge=" + H1.i.b(spacingOnPageSectionVerticalLarge) + ", spacingOnPageSectionHorizontalMedium=" + H1.i.b(spacingOnPageSectionHorizontalMedium) + ", spacingOnSurfaceVerticalXSmall=" + H1.i.b(spacingOnSurfaceVerticalXSmall) + ", spacingOnSurfaceVerticalSmall=" + H1.i.b(spacingOnSurfaceVerticalSmall) + ", spacingOnSurfaceVerticalMedium=" + H1.i.b(spacingOnSurfaceVerticalMedium) + ", spacingOnSurfaceVerticalLarge=" + H1.i.b(spacingOnSurfaceVerticalLarge) + ", spacingOnSurfaceVerticalXLarge=" + H1.i.b(spacingOnSurfaceVerticalXLarge) + ", spacingOnSurfaceVerticalXXLarge=" + H1.i.b(spacingOnSurfaceVerticalXXLarge) + ", spacingOnSurfaceVerticalXXXLarge=" + H1.i.b(spacingOnSurfaceVerticalXXXLarge) + ", spacingOnSurfaceHorizontalXSmall=" + H1.i.b(spacingOnSurfaceHorizontalXSmall) + ", spacingOnSurfaceHorizontalSmall=" + H1.i.b(spacingOnSurfaceHorizontalSmall) + ", spacingOnSurfaceHorizontalMedium=" + H1.i.b(spacingOnSurfaceHorizontalMedium) + ", spacingOnSurfaceHorizontalLarge=" + H1.i.b(spacingOnSurfaceHorizontalLarge) + ", spacingOnSurfaceHorizontalXLarge=" + H1.i.b(spacingOnSurfaceHorizontalXLarge) + ", spacingOnSurfaceHorizontalXXLarge=" + H1.i.b(spacingOnSurfaceHorizontalXXLarge) + ", spacingOnSurfaceHorizontalXXXLarge=" + H1.i.b(spacingOnSurfaceHorizontalXXXLarge) + ")";
    }
}

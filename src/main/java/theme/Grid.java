/*
 * Holds twenty-one layout dimensions as plain floats: five breakpoints, five page margins and five
 * page gutters in XSmall to XLarge sizes, then three surface paddings and three surface gutters in
 * Default, Tight and Loose variants. The constructor stores each argument as given in a final
 * field. equals, hashCode and toString walk all fields in that same order. Equality goes per field
 * through H1.i.a, hashing through Float.hashCode, and the text form renders each value through
 * H1.i.b under grid-prefixed labels.
 */
package theme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Grid breakpoints, margins, gutters and paddings, each a dimension value.
public final class Grid {
    /**
     * The breakpoints are five independent floats; nothing here checks that they rise from XSmall
     * to XLarge, so any code that picks a size from them depends on the values passed in.
     */
    public final float breakPointXSmall;
    public final float breakPointSmall;
    public final float breakPointMedium;
    public final float breakPointLarge;
    public final float breakPointXLarge;
    /**
     * The page margins and page gutters reuse the five size names of the breakpoints, one value
     * per size.
     */
    public final float marginOnPageXSmall;
    public final float marginOnPageSmall;
    public final float marginOnPageMedium;
    public final float marginOnPageLarge;
    public final float marginOnPageXLarge;
    public final float gutterOnPageXSmall;
    public final float gutterOnPageSmall;
    public final float gutterOnPageMedium;
    public final float gutterOnPageLarge;
    public final float gutterOnPageXLarge;
    /**
     * Surface spacing uses Default, Tight and Loose instead of size names, with three values each
     * for padding and for gutter.
     */
    public final float paddingOnSurfaceDefault;
    public final float paddingOnSurfaceTight;
    public final float paddingOnSurfaceLoose;
    public final float gutterOnSurfaceDefault;
    public final float gutterOnSurfaceTight;
    public final float gutterOnSurfaceLoose;

    /**
     * Takes twenty-one positional floats with no checks, so negative, zero or NaN values are
     * stored as given. A swapped argument compiles silently because every parameter has the same
     * type.
     */
    public Grid(
        float breakPointXSmall,
        float breakPointSmall,
        float breakPointMedium,
        float breakPointLarge,
        float breakPointXLarge,
        float marginOnPageXSmall,
        float marginOnPageSmall,
        float marginOnPageMedium,
        float marginOnPageLarge,
        float marginOnPageXLarge,
        float gutterOnPageXSmall,
        float gutterOnPageSmall,
        float gutterOnPageMedium,
        float gutterOnPageLarge,
        float gutterOnPageXLarge,
        float paddingOnSurfaceDefault,
        float paddingOnSurfaceTight,
        float paddingOnSurfaceLoose,
        float gutterOnSurfaceDefault,
        float gutterOnSurfaceTight,
        float gutterOnSurfaceLoose
    ) {
        this.breakPointXSmall = breakPointXSmall;
        this.breakPointSmall = breakPointSmall;
        this.breakPointMedium = breakPointMedium;
        this.breakPointLarge = breakPointLarge;
        this.breakPointXLarge = breakPointXLarge;
        this.marginOnPageXSmall = marginOnPageXSmall;
        this.marginOnPageSmall = marginOnPageSmall;
        this.marginOnPageMedium = marginOnPageMedium;
        this.marginOnPageLarge = marginOnPageLarge;
        this.marginOnPageXLarge = marginOnPageXLarge;
        this.gutterOnPageXSmall = gutterOnPageXSmall;
        this.gutterOnPageSmall = gutterOnPageSmall;
        this.gutterOnPageMedium = gutterOnPageMedium;
        this.gutterOnPageLarge = gutterOnPageLarge;
        this.gutterOnPageXLarge = gutterOnPageXLarge;
        this.paddingOnSurfaceDefault = paddingOnSurfaceDefault;
        this.paddingOnSurfaceTight = paddingOnSurfaceTight;
        this.paddingOnSurfaceLoose = paddingOnSurfaceLoose;
        this.gutterOnSurfaceDefault = gutterOnSurfaceDefault;
        this.gutterOnSurfaceTight = gutterOnSurfaceTight;
        this.gutterOnSurfaceLoose = gutterOnSurfaceLoose;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // Null, or any object that is not a Grid, returns false here.
        if (!(other instanceof Grid)) return false;
        
        Grid that = (Grid) other;
        
        // Each field pair goes through H1.i.a in declaration order and the chain stops at the
        // first false. The comparison is left to that helper rather than done with ==.
        return H1.i.a(breakPointXSmall, that.breakPointXSmall) &&
               H1.i.a(breakPointSmall, that.breakPointSmall) &&
               H1.i.a(breakPointMedium, that.breakPointMedium) &&
               H1.i.a(breakPointLarge, that.breakPointLarge) &&
               H1.i.a(breakPointXLarge, that.breakPointXLarge) &&
               H1.i.a(marginOnPageXSmall, that.marginOnPageXSmall) &&
               H1.i.a(marginOnPageSmall, that.marginOnPageSmall) &&
               H1.i.a(marginOnPageMedium, that.marginOnPageMedium) &&
               H1.i.a(marginOnPageLarge, that.marginOnPageLarge) &&
               H1.i.a(marginOnPageXLarge, that.marginOnPageXLarge) &&
               H1.i.a(gutterOnPageXSmall, that.gutterOnPageXSmall) &&
               H1.i.a(gutterOnPageSmall, that.gutterOnPageSmall) &&
               H1.i.a(gutterOnPageMedium, that.gutterOnPageMedium) &&
               H1.i.a(gutterOnPageLarge, that.gutterOnPageLarge) &&
               H1.i.a(gutterOnPageXLarge, that.gutterOnPageXLarge) &&
               H1.i.a(paddingOnSurfaceDefault, that.paddingOnSurfaceDefault) &&
               H1.i.a(paddingOnSurfaceTight, that.paddingOnSurfaceTight) &&
               H1.i.a(paddingOnSurfaceLoose, that.paddingOnSurfaceLoose) &&
               H1.i.a(gutterOnSurfaceDefault, that.gutterOnSurfaceDefault) &&
               H1.i.a(gutterOnSurfaceTight, that.gutterOnSurfaceTight) &&
               H1.i.a(gutterOnSurfaceLoose, that.gutterOnSurfaceLoose);
    }

    @Override
    public final int hashCode() {
        // Float.hashCode hashes the float's bit pattern, so 0.0f and -0.0f give different hashes.
        // Since equals uses H1.i.a, any two values that helper treats as equal must also hash
        // alike here, or hash-based collections will miss the instance.
        int result = Float.hashCode(breakPointXSmall);
        // Each step multiplies by 31 before adding, so the same values in swapped fields hash
        // differently. If the first two fields hash to 2 and 3, the partial result is 31*2+3 = 65,
        // and swapped it is 31*3+2 = 95.
        result = 31 * result + Float.hashCode(breakPointSmall);
        result = 31 * result + Float.hashCode(breakPointMedium);
        result = 31 * result + Float.hashCode(breakPointLarge);
        result = 31 * result + Float.hashCode(breakPointXLarge);
        result = 31 * result + Float.hashCode(marginOnPageXSmall);
        result = 31 * result + Float.hashCode(marginOnPageSmall);
        result = 31 * result + Float.hashCode(marginOnPageMedium);
        result = 31 * result + Float.hashCode(marginOnPageLarge);
        result = 31 * result + Float.hashCode(marginOnPageXLarge);
        result = 31 * result + Float.hashCode(gutterOnPageXSmall);
        result = 31 * result + Float.hashCode(gutterOnPageSmall);
        result = 31 * result + Float.hashCode(gutterOnPageMedium);
        result = 31 * result + Float.hashCode(gutterOnPageLarge);
        result = 31 * result + Float.hashCode(gutterOnPageXLarge);
        result = 31 * result + Float.hashCode(paddingOnSurfaceDefault);
        result = 31 * result + Float.hashCode(paddingOnSurfaceTight);
        result = 31 * result + Float.hashCode(paddingOnSurfaceLoose);
        result = 31 * result + Float.hashCode(gutterOnSurfaceDefault);
        result = 31 * result + Float.hashCode(gutterOnSurfaceTight);
        result = 31 * result + Float.hashCode(gutterOnSurfaceLoose);
        return result;
    }

    @NotNull
    @Override
    public final String toString() {
        // Each label adds a grid prefix to the field name, so breakPointXSmall prints as
        // gridBreakPointXSmall. The opening literal is fixed rather than taken from the class
        // name, so a renamed field needs its label updated by hand.
        return "AffirmGrid(" +
               "gridBreakPointXSmall=" + H1.i.b(breakPointXSmall) +
               ", gridBreakPointSmall=" + H1.i.b(breakPointSmall) +
               ", gridBreakPointMedium=" + H1.i.b(breakPointMedium) +
               ", gridBreakPointLarge=" + H1.i.b(breakPointLarge) +
               ", gridBreakPointXLarge=" + H1.i.b(breakPointXLarge) +
               ", gridMarginOnPageXSmall=" + H1.i.b(marginOnPageXSmall) +
               ", gridMarginOnPageSmall=" + H1.i.b(marginOnPageSmall) +
               ", gridMarginOnPageMedium=" + H1.i.b(marginOnPageMedium) +
               ", gridMarginOnPageLarge=" + H1.i.b(marginOnPageLarge) +
               ", gridMarginOnPageXLarge=" + H1.i.b(marginOnPageXLarge) +
               ", gridGutterOnPageXSmall=" + H1.i.b(gutterOnPageXSmall) +
               ", gridGutterOnPageSmall=" + H1.i.b(gutterOnPageSmall) +
               ", gridGutterOnPageMedium=" + H1.i.b(gutterOnPageMedium) +
               ", gridGutterOnPageLarge=" + H1.i.b(gutterOnPageLarge) +
               ", gridGutterOnPageXLarge=" + H1.i.b(gutterOnPageXLarge) +
               ", gridPaddingOnSurfaceDefault=" + H1.i.b(paddingOnSurfaceDefault) +
               ", gridPaddingOnSurfaceTight=" + H1.i.b(paddingOnSurfaceTight) +
               ", gridPaddingOnSurfaceLoose=" + H1.i.b(paddingOnSurfaceLoose) +
               ", gridGutterOnSurfaceDefault=" + H1.i.b(gutterOnSurfaceDefault) +
               ", gridGutterOnSurfaceTight=" + H1.i.b(gutterOnSurfaceTight) +
               ", gridGutterOnSurfaceLoose=" + H1.i.b(gutterOnSurfaceLoose) +
               ")";
    }
}

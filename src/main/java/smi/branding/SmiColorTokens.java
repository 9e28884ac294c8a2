/*
 * Holds a fixed set of 24 named colour roles as packed long values and gives them value semantics.
 * Instances come from the constructor or from the nested Factory, which either maps
 * DarkColorPalette swatches onto the roles or resolves each role through ColorResolver inside a
 * Compose group. equals, hashCode and toString all walk the same 24 fields in constructor order,
 * so each must be kept in step with the constructor when a role is added or removed.
 */
package smi.branding;

import graphics.ColorValue;

import kotlin.ULong;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.StringBuilderFactory;

import constraint.StringBuilders;

import builders.StringBuilderFinisher;

import androidx.compose.runtime.Composer;

import resources.ColorResolver;

import colors.ColorIds;

import hashing.LongHashHelper;

/**
 * Every field is final and assigned once in the single constructor, so an instance never changes
 * after it is built.
 */
@ApiStatus.Experimental
public final class SmiColorTokens {
    public static final int $stable = 0;

    static {
        // Builds the default token set once when the class is loaded; the result is discarded.
        Factory.darkColors();
    }

    /**
     * The fields are declared alphabetically, but the constructor, equals, hashCode and toString
     * all use another fixed order starting at primary; follow that order, not this list, when
     * editing. Because the static block calls darkColors, first use of this class also initialises
     * DarkColorPalette and runs its static block.
     */
    public final long background;
    public final long error;
    public final long highlight;
    public final long onBackground;
    public final long onBackgroundSemiTransparent;
    public final long onPrimary;
    public final long onSecondary;
    public final long onSecondarySemiTransparent;
    public final long onSecondaryTransparent;
    public final long onSecondaryVariant;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long primary;
    public final long primaryVariant;
    public final long secondary;
    public final long secondaryActive;
    public final long secondaryHighlight;
    public final long success;
    public final long surface;
    public final long surfaceHighlight;
    public final long surfaceSecondary;
    public final long surfaceVariant;
    public final long tertiary;
    public final long warning;

    /**
     * Compares the 24 colours one by one in constructor order with ULong.equals_impl0, which is
     * plain equality of the long values, stopping at the first mismatch; two token sets built from
     * the same 24 longs are equal even when they come from different factory methods.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        // The same reference skips the field comparison.
        if (this == obj) {
            return true;
        }
        // instanceof is false both for null and for other types, and both cases end at the final
        // return false.
        if (obj instanceof SmiColorTokens) {
            SmiColorTokens smiColorTokens = (SmiColorTokens) obj;
            ColorValue.Companion companion = ColorValue.Companion;
            if (ULong.equals_impl0(this.primary, smiColorTokens.primary) && ULong.equals_impl0(this.primaryVariant, smiColorTokens.primaryVariant) && ULong.equals_impl0(this.onPrimary, smiColorTokens.onPrimary) && ULong.equals_impl0(this.secondary, smiColorTokens.secondary) && ULong.equals_impl0(this.onSecondaryVariant, smiColorTokens.onSecondaryVariant) && ULong.equals_impl0(this.onSecondary, smiColorTokens.onSecondary) && ULong.equals_impl0(this.secondaryActive, smiColorTokens.secondaryActive) && ULong.equals_impl0(this.secondaryHighlight, smiColorTokens.secondaryHighlight) && ULong.equals_impl0(this.onSecondaryTransparent, smiColorTokens.onSecondaryTransparent) && ULong.equals_impl0(this.onSecondarySemiTransparent, smiColorTokens.onSecondarySemiTransparent) && ULong.equals_impl0(this.surface, smiColorTokens.surface) && ULong.equals_impl0(this.surfaceVariant, smiColorTokens.surfaceVariant) && ULong.equals_impl0(this.surfaceSecondary, smiColorTokens.surfaceSecondary) && ULong.equals_impl0(this.surfaceHighlight, smiColorTokens.surfaceHighlight) && ULong.equals_impl0(this.onSurface, smiColorTokens.onSurface) && ULong.equals_impl0(this.onSurfaceVariant, smiColorTokens.onSurfaceVariant) && ULong.equals_impl0(this.background, smiColorTokens.background) && ULong.equals_impl0(this.onBackground, smiColorTokens.onBackground) && ULong.equals_impl0(this.onBackgroundSemiTransparent, smiColorTokens.onBackgroundSemiTransparent) && ULong.equals_impl0(this.error, smiColorTokens.error) && ULong.equals_impl0(this.warning, smiColorTokens.warning) && ULong.equals_impl0(this.success, smiColorTokens.success) && ULong.equals_impl0(this.tertiary, smiColorTokens.tertiary) && ULong.equals_impl0(this.highlight, smiColorTokens.highlight)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Folds the fields in constructor order: the seed is ULong.hashCode_impl(primary) times 31,
     * then 22 nested LongHashHelper.combine calls each take the running value, the multiplier 31
     * and the next field from primaryVariant to tertiary, and last the hash of highlight is added
     * rather than combined. It reads exactly the fields equals compares, so a field added to one
     * must be added to the other.
     */
    @Override
    public final int hashCode() {
        ColorValue.Companion companion = ColorValue.Companion;
        // The seed product and the outer addition are int operations and wrap silently on
        // overflow.
        return ULong.hashCode_impl(this.highlight) + LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(LongHashHelper.combine(ULong.hashCode_impl(this.primary) * 31, 31, this.primaryVariant), 31, this.onPrimary), 31, this.secondary), 31, this.onSecondaryVariant), 31, this.onSecondary), 31, this.secondaryActive), 31, this.secondaryHighlight), 31, this.onSecondaryTransparent), 31, this.onSecondarySemiTransparent), 31, this.surface), 31, this.surfaceVariant), 31, this.surfaceSecondary), 31, this.surfaceHighlight), 31, this.onSurface), 31, this.onSurfaceVariant), 31, this.background), 31, this.onBackground), 31, this.onBackgroundSemiTransparent), 31, this.error), 31, this.warning), 31, this.success), 31, this.tertiary);
    }

    /**
     * Formats every colour with ColorValue.asString first, then writes them as
     * SMIColorTokens(primary=..., primaryVariant=..., ..., highlight=...) in constructor order;
     * the label prefix is SMIColorTokens, not the class name.
     */
    @Override
    @NotNull
    public final String toString() {
        String primaryText = ColorValue.asString(this.primary);
        String primaryVariantText = ColorValue.asString(this.primaryVariant);
        String onPrimaryText = ColorValue.asString(this.onPrimary);
        String secondaryText = ColorValue.asString(this.secondary);
        String onSecondaryVariantText = ColorValue.asString(this.onSecondaryVariant);
        String onSecondaryText = ColorValue.asString(this.onSecondary);
        String secondaryActiveText = ColorValue.asString(this.secondaryActive);
        String secondaryHighlightText = ColorValue.asString(this.secondaryHighlight);
        String onSecondaryTransparentText = ColorValue.asString(this.onSecondaryTransparent);
        String onSecondarySemiTransparentText = ColorValue.asString(this.onSecondarySemiTransparent);
        String surfaceText = ColorValue.asString(this.surface);
        String surfaceVariantText = ColorValue.asString(this.surfaceVariant);
        String surfaceSecondaryText = ColorValue.asString(this.surfaceSecondary);
        String surfaceHighlightText = ColorValue.asString(this.surfaceHighlight);
        String onSurfaceText = ColorValue.asString(this.onSurface);
        String onSurfaceVariantText = ColorValue.asString(this.onSurfaceVariant);
        String backgroundText = ColorValue.asString(this.background);
        String onBackgroundText = ColorValue.asString(this.onBackground);
        String onBackgroundSemiTransparentText = ColorValue.asString(this.onBackgroundSemiTransparent);
        String errorText = ColorValue.asString(this.error);
        String warningText = ColorValue.asString(this.warning);
        String successText = ColorValue.asString(this.success);
        String tertiaryText = ColorValue.asString(this.tertiary);
        String highlightText = ColorValue.asString(this.highlight);
        // The text is built in chunks: each call ends with the label whose value opens the next
        // call, e.g. this one ends with ", onPrimary=" and the next starts with onPrimaryText, so
        // labels and values stay paired only while this hand-off is kept.
        StringBuilder builder = StringBuilderFactory.start("SMIColorTokens(primary=", primaryText, ", primaryVariant=", primaryVariantText, ", onPrimary=");
        StringBuilders.appendAll(builder, onPrimaryText, ", secondary=", secondaryText, ", onSecondaryVariant=");
        StringBuilders.appendAll(builder, onSecondaryVariantText, ", onSecondary=", onSecondaryText, ", secondaryActive=");
        StringBuilders.appendAll(builder, secondaryActiveText, ", secondaryHighlight=", secondaryHighlightText, ", onSecondaryTransparent=");
        StringBuilders.appendAll(builder, onSecondaryTransparentText, ", onSecondarySemiTransparent=", onSecondarySemiTransparentText, ", surface=");
        StringBuilders.appendAll(builder, surfaceText, ", surfaceVariant=", surfaceVariantText, ", surfaceSecondary=");
        StringBuilders.appendAll(builder, surfaceSecondaryText, ", surfaceHighlight=", surfaceHighlightText, ", onSurface=");
        StringBuilders.appendAll(builder, onSurfaceText, ", onSurfaceVariant=", onSurfaceVariantText, ", background=");
        StringBuilders.appendAll(builder, backgroundText, ", onBackground=", onBackgroundText, ", onBackgroundSemiTransparent=");
        StringBuilders.appendAll(builder, onBackgroundSemiTransparentText, ", error=", errorText, ", warning=");
        StringBuilders.appendAll(builder, warningText, ", success=", successText, ", tertiary=");
        // finish appends the last four pieces, the closing parenthesis included, and returns the
        // whole string.
        return StringBuilderFinisher.finish(builder, tertiaryText, ", highlight=", highlightText, ")");
    }

    /**
     * All 24 parameters are plain longs taken by position, so swapped arguments compile without
     * error and silently mislabel colours; both Factory methods rely on this exact order.
     */
    public SmiColorTokens(long primary, long primaryVariant, long onPrimary, long secondary, long onSecondaryVariant, long onSecondary, long secondaryActive, long secondaryHighlight, long onSecondaryTransparent, long onSecondarySemiTransparent, long surface, long surfaceVariant, long surfaceSecondary, long surfaceHighlight, long onSurface, long onSurfaceVariant, long background, long onBackground, long onBackgroundSemiTransparent, long error, long warning, long success, long tertiary, long highlight) {
        this.primary = primary;
        this.primaryVariant = primaryVariant;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondaryVariant = onSecondaryVariant;
        this.onSecondary = onSecondary;
        this.secondaryActive = secondaryActive;
        this.secondaryHighlight = secondaryHighlight;
        this.onSecondaryTransparent = onSecondaryTransparent;
        this.onSecondarySemiTransparent = onSecondarySemiTransparent;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.surfaceSecondary = surfaceSecondary;
        this.surfaceHighlight = surfaceHighlight;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.background = background;
        this.onBackground = onBackground;
        this.onBackgroundSemiTransparent = onBackgroundSemiTransparent;
        this.error = error;
        this.warning = warning;
        this.success = success;
        this.tertiary = tertiary;
        this.highlight = highlight;
    }

    /**
     * Two sources of token sets: a fixed mapping onto DarkColorPalette, and a composable one that
     * reads each role through the given Composer.
     */
    public static final class Factory {

        /**
         * Builds a new instance on every call; several roles share one swatch: swatch02 is primary
         * and surface, swatch07 is primaryVariant, onSecondaryVariant and onBackground, swatch01
         * is onSecondary and both onSecondary transparency roles, swatch09 is onPrimary and
         * onSurface, and swatch11 is secondary and onSurfaceVariant.
         */
        @NotNull
        public static SmiColorTokens darkColors() {
            // These locals hold the swatches that fill more than one argument slot; the remaining
            // roles read their swatch inline.
            long primary = DarkColorPalette.swatch02;
            long primaryVariant = DarkColorPalette.swatch07;
            long secondary = DarkColorPalette.swatch11;
            long onSecondary = DarkColorPalette.swatch01;
            // Arguments follow the constructor order, e.g. the third slot (onPrimary) is swatch09,
            // the nineteenth (onBackgroundSemiTransparent) is swatch08 and the twenty-third
            // (tertiary) is swatch10.
            return new SmiColorTokens(primary, primaryVariant, DarkColorPalette.swatch09, secondary, primaryVariant, onSecondary, DarkColorPalette.swatch12, DarkColorPalette.swatch13, onSecondary, onSecondary, primary, DarkColorPalette.swatch04, DarkColorPalette.swatch05, DarkColorPalette.swatch06, DarkColorPalette.swatch09, secondary, DarkColorPalette.swatch03, primaryVariant, DarkColorPalette.swatch08, DarkColorPalette.swatch14, DarkColorPalette.swatch16, DarkColorPalette.swatch15, DarkColorPalette.swatch10, DarkColorPalette.swatch17);
        }

        /**
         * Called during composition with a live Composer: it wraps all 24 ColorResolver.resolve
         * calls in one group so the composer's group structure stays balanced, and returns a new
         * instance each time.
         */
        @NotNull
        public static SmiColorTokens rememberColors(@Nullable Composer composer) {
            // startGroup and endGroup must pair; a return or branch placed between them would
            // leave the group open.
            composer.startGroup(-521309926);
            // Java evaluates arguments left to right, so the resources are resolved in constructor
            // order, primary first and highlight last, each ColorIds entry matching the parameter
            // of the same name.
            SmiColorTokens smiColorTokens = new SmiColorTokens(ColorResolver.resolve(composer, ColorIds.smi_color_primary), ColorResolver.resolve(composer, ColorIds.smi_color_primary_variant), ColorResolver.resolve(composer, ColorIds.smi_color_on_primary), ColorResolver.resolve(composer, ColorIds.smi_color_secondary), ColorResolver.resolve(composer, ColorIds.smi_color_on_secondary_variant), ColorResolver.resolve(composer, ColorIds.smi_color_on_secondary), ColorResolver.resolve(composer, ColorIds.smi_color_secondary_active), ColorResolver.resolve(composer, ColorIds.smi_color_secondary_highlight), ColorResolver.resolve(composer, ColorIds.smi_color_on_secondary_transparent), ColorResolver.resolve(composer, ColorIds.smi_color_on_secondary_semi_transparent), ColorResolver.resolve(composer, ColorIds.smi_color_surface), ColorResolver.resolve(composer, ColorIds.smi_color_surface_variant), ColorResolver.resolve(composer, ColorIds.smi_color_surface_secondary), ColorResolver.resolve(composer, ColorIds.smi_color_surface_highlight), ColorResolver.resolve(composer, ColorIds.smi_color_on_surface), ColorResolver.resolve(composer, ColorIds.smi_color_on_surface_variant), ColorResolver.resolve(composer, ColorIds.smi_color_background), ColorResolver.resolve(composer, ColorIds.smi_color_on_background), ColorResolver.resolve(composer, ColorIds.smi_color_on_background_semi_transparent), ColorResolver.resolve(composer, ColorIds.smi_color_error), ColorResolver.resolve(composer, ColorIds.smi_color_warning), ColorResolver.resolve(composer, ColorIds.smi_color_success), ColorResolver.resolve(composer, ColorIds.smi_color_tertiary), ColorResolver.resolve(composer, ColorIds.smi_color_highlight));
            // Closed only after every resolve call has run inside the group.
            composer.endGroup();
            return smiColorTokens;
        }
    }
}

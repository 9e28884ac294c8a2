/*
 * Draws a checkbox as a composable body, with colors taken from the theme. It reads the checkbox
 * color set from the theme's colors local and uses the error border or the normal border as the
 * unchecked color, depending on isError. It then derives disabled colors at 0.38 alpha and builds
 * a CheckboxColors. That object is kept in the composer's remembered slot and is rebuilt only when
 * one of the five derived colors changes or nothing is stored yet. The captured checked, modifier
 * and enabled values are then passed with those colors to CheckboxDrawer.draw.
 */
package app.compose.label;

import graphics.ColorConverter;
import graphics.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import affirm.theme.AffirmColors;
import affirm.theme.AffirmComponentColors;
import theme.ThemeLocalsKt;

import androidx.compose.material.CheckboxColors;
import material.CheckboxDrawer;
import material.ContentColorLocals;
import material.ThemePalette;
import material.ThemePaletteLocals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class CheckboxColorsComposable implements Function2 {
    /**
     * When true, the unchecked color is the theme's errorBorder instead of border.
     */
    public final boolean $isError;
    /**
     * The checked and enabled states are passed unchanged to the drawer and do not affect which
     * colors are chosen.
     */
    public final boolean $checked;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $enabled;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Skips only when the low two bits of the flags equal 2 and the composer allows skipping.
        // For example, flags 6 give 6 & 3 = 2 and may skip, while flags 1 give 1 and always run
        // the body.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Opens the group that is closed just before drawing. The key must stay the same on
            // every pass so that the composer matches the remembered slots to this code.
            composer.startReplaceGroup(1725402008);
            CompositionLocal localColors = ThemeLocals.LocalColors;
            AffirmComponentColors checkedColors = ((AffirmColors) composer.consume(localColors)).checkbox;
            long uncheckedColor;
            if (this.$isError) {
                // Each branch reads inside its own group with a distinct key. Flipping isError
                // between passes therefore changes which group runs instead of shifting the slots
                // that follow.
                composer.startReplaceGroup(-1382813645);
                AffirmComponentColors errorColors = ((AffirmColors) composer.consume(localColors)).checkbox;
                composer.endReplaceGroup();
                uncheckedColor = errorColors.errorBorder;
            } else {
                composer.startReplaceGroup(-1382731774);
                AffirmComponentColors borderColors = ((AffirmColors) composer.consume(localColors)).checkbox;
                composer.endReplaceGroup();
                uncheckedColor = borderColors.border;
            }
            AffirmComponentColors checkmarkColors = ((AffirmColors) composer.consume(localColors)).checkbox;
            AffirmComponentColors disabledColors = ((AffirmColors) composer.consume(localColors)).checkbox;
            StaticProvidableCompositionLocal localContentColor = ContentColorLocals.LocalContentColor;
            long contentColor = ((ColorValue) composer.consume(localContentColor)).value;
            CompositionLocal localPalette = ThemePaletteLocals.LocalPalette;
            if (((ThemePalette) composer.consume(localPalette)).isLight()) {
                ColorConverter.toArgb(contentColor);
            } else {
                ColorConverter.toArgb(contentColor);
            }
            // The disabled box color is the theme's disabled color at alpha 0.38. An opaque grey
            // keeps its RGB and becomes 38% opaque.
            long disabledColor = ColorValue.copyWithAlpha(0.38F, disabledColors.disabled);
            AffirmComponentColors indeterminateColors = ((AffirmColors) composer.consume(localColors)).checkbox;
            long indeterminateContentColor = ((ColorValue) composer.consume(localContentColor)).value;
            if (((ThemePalette) composer.consume(localPalette)).isLight()) {
                ColorConverter.toArgb(indeterminateContentColor);
            } else {
                ColorConverter.toArgb(indeterminateContentColor);
            }
            // The disabled indeterminate color takes the theme's checked color instead, at the
            // same 0.38 alpha.
            long disabledIndeterminateColor = ColorValue.copyWithAlpha(0.38F, indeterminateColors.checked);
            // The checked and checkmark colors come straight from the theme's checkbox set.
            long checkedColor = checkedColors.checked;
            long checkmarkColor = checkmarkColors.checkmark;
            // Default-value branches; the default mask is always zero here
            if ((0 & 1) != 0) {
                checkedColor = ((ColorValue) ((ThemePalette) composer.consume(ThemePaletteLocals.LocalPalette)).secondary.getValue()).value;
            }
            if ((0 & 2) != 0) {
                uncheckedColor = ColorValue.copyWithAlpha(0.6F, ((ThemePalette) composer.consume(ThemePaletteLocals.LocalPalette)).onSurface());
            }
            if ((0 & 4) != 0) {
                checkmarkColor = ((ThemePalette) composer.consume(ThemePaletteLocals.LocalPalette)).surface();
            }
            if ((0 & 8) != 0) {
                CompositionLocal palette = ThemePaletteLocals.LocalPalette;
                long onSurface = ((ThemePalette) composer.consume(palette)).onSurface();
                long defaultContentColor = ((ColorValue) composer.consume(ContentColorLocals.LocalContentColor)).value;
                if (((ThemePalette) composer.consume(palette)).isLight()) {
                    ColorConverter.toArgb(defaultContentColor);
                } else {
                    ColorConverter.toArgb(defaultContentColor);
                }
                disabledColor = ColorValue.copyWithAlpha(0.38F, onSurface);
            }
            if ((0 & 0x10) != 0) {
                long defaultContentColor = ((ColorValue) composer.consume(ContentColorLocals.LocalContentColor)).value;
                if (((ThemePalette) composer.consume(ThemePaletteLocals.LocalPalette)).isLight()) {
                    ColorConverter.toArgb(defaultContentColor);
                } else {
                    ColorConverter.toArgb(defaultContentColor);
                }
                disabledIndeterminateColor = ColorValue.copyWithAlpha(0.38F, checkedColor);
            }
            // Uses the non-short-circuit | so that all five changed calls run on every pass. Each
            // call compares its value with a stored slot, and stopping early would leave the later
            // slots unread and out of step.
            boolean changed = composer.changed(checkedColor) | composer.changed(uncheckedColor) | composer.changed(checkmarkColor) | composer.changed(disabledColor) | composer.changed(disabledIndeterminateColor);
            Object remembered = composer.rememberedValue();
            // Builds a new color set when any input changed, or on the first pass, when the slot
            // still holds the empty marker.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // These zero-alpha copies keep each color's RGB but make it fully transparent.
                long transparentCheckmark = ColorValue.copyWithAlpha(0.0F, checkmarkColor);
                long transparentChecked = ColorValue.copyWithAlpha(0.0F, checkedColor);
                long transparentDisabled = ColorValue.copyWithAlpha(0.0F, disabledColor);
                // Eleven colors go in. The checkmark, checked and disabled colors each sit next to
                // their transparent copy. The checked, disabled and disabled-indeterminate colors
                // each appear twice, so one theme color change moves several slots.
                remembered = new CheckboxColors(checkmarkColor, transparentCheckmark, checkedColor, transparentChecked, disabledColor, transparentDisabled, disabledIndeterminateColor, checkedColor, uncheckedColor, disabledColor, disabledIndeterminateColor);
                // Stored so that a later pass with equal colors reuses this object instead of
                // building a new one.
                composer.updateRememberedValue(remembered);
            }
            CheckboxColors colors = (CheckboxColors) remembered;
            // Closes the group opened at the start of this branch. Leaving it open would unbalance
            // the composer's groups for everything drawn after it.
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier modifier = this.$modifier;
            // Draws with the captured state and the remembered colors. The drawer gets this
            // composer, so its content joins the current composition.
            CheckboxDrawer.draw(this.$checked, modifier, this.$enabled, colors, composer, 48);
        }
        return Unit.INSTANCE;
    }

    /**
     * Captures the four inputs once, and every invoke reads them unchanged.
     */
    public CheckboxColorsComposable(boolean $isError2, boolean $checked2, androidx.compose.ui.Modifier $modifier2, boolean $enabled2) {
        this.$isError = $isError2;
        this.$checked = $checked2;
        this.$modifier = $modifier2;
        this.$enabled = $enabled2;
    }
}

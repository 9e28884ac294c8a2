/*
 * Keeps every argument of one call to TextFieldLabels.TextFieldWithCopyLabel so that the call can
 * be made again. invoke casts its first argument to the Composer, ignores the int second argument
 * and calls the same composable with the stored values. The first change-flag word gets its lowest
 * bit set and goes through RecomposeScopeImplKt.updateChangedFlags. The second word is passed as
 * stored, and the trailing argument is always 0.
 */
package app.compose.label;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CheckboxComposableLambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $checked;
    public final Function1 $onCheckedChange;
    /**
     * Copy object passed fourth, between the change callback and the enabled flag.
     */
    public final AffirmCopy copy;
    public final boolean $enabled;
    public final long $color;
    public final TextStyle $textStyle;
    public final Alignment.Vertical $alignment;
    /**
     * A boxed Color, unlike the long color fields, passed as the label color.
     */
    public final Color labelColor;
    public final boolean $isError;
    public final String $description;
    public final long $descriptionColor;
    public final TextStyle $descriptionStyle;
    public final androidx.compose.ui.Modifier $contentAlignment;
    /**
     * Change flags from the first call. Only this word is adjusted before reuse.
     */
    public final int $changed;
    /**
     * Second flag word, forwarded with no bit set and no adjustment.
     */
    public final int $changed1;

    @Override
    public final Object invoke(Object newx0, Object newx1) {
        Composer composer = (Composer) newx0;
        ((Integer) newx1).intValue();
        // Setting bit 0 turns flags such as 4 into 5 before the runtime adjusts them. A value that
        // already has bit 0 set, such as 7, stays 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        androidx.compose.ui.Modifier contentAlignment = this.$contentAlignment;
        int changed1 = this.$changed1;
        // Values are passed by position with no names, so their order must match
        // TextFieldWithCopyLabel's parameters exactly. Swapping two fields of the same type, such
        // as the two Modifiers, would compile and silently misplace them.
        TextFieldLabels.TextFieldWithCopyLabel(this.$modifier, this.$checked, this.$onCheckedChange, this.copy, this.$enabled, this.$color, this.$textStyle, this.$alignment, this.labelColor, this.$isError, this.$description, this.$descriptionColor, this.$descriptionStyle, contentAlignment, composer, changedFlags, changed1, 0);
        return Unit.INSTANCE;
    }

    public CheckboxComposableLambda(androidx.compose.ui.Modifier $modifier2, boolean $checked2, Function1 $onCheckedChange2, AffirmCopy $copy2, boolean $enabled2, long $color2, TextStyle $textStyle2, Alignment.Vertical $alignment2, Color $labelColor2, boolean $isError2, String $description2, long $descriptionColor2, TextStyle $descriptionStyle2, androidx.compose.ui.Modifier $contentAlignment2, int $changedx, int $changed1x) {
        this.$modifier = $modifier2;
        this.$checked = $checked2;
        this.$onCheckedChange = $onCheckedChange2;
        this.copy = $copy2;
        this.$enabled = $enabled2;
        this.$color = $color2;
        this.$textStyle = $textStyle2;
        this.$alignment = $alignment2;
        this.labelColor = $labelColor2;
        this.$isError = $isError2;
        this.$description = $description2;
        this.$descriptionColor = $descriptionColor2;
        this.$descriptionStyle = $descriptionStyle2;
        this.$contentAlignment = $contentAlignment2;
        this.$changed = $changedx;
        this.$changed1 = $changed1x;
    }
}

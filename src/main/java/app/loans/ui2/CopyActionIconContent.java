/*
 * Redraws a message with its actions through PurchaseMessageKt.showMessageWithActions. It forwards
 * fourteen captured values: label, colour, two copy objects, action, leading and trailing icons,
 * button tone, action handler, modifier, spacing, enabled flag, click handler and position. Every
 * invoke passes those same values with the Composer it is given, so a redraw repeats the original
 * call apart from the changed flags.
 */
package app.loans.ui2;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.loans.network.purchaseManagement.Action;
import com.eldarix.loans.network.purchaseManagement.Icon;

import app.ui.button.ButtonTone;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CopyActionIconContent implements Function2 {
    public final String $label;
    /**
     * Colour is held as a raw long and passed through exactly as given; no conversion happens
     * here.
     */
    public final long $color;
    public final AffirmCopy $primaryCopy;
    public final AffirmCopy $secondaryCopy;
    public final Action $action;
    public final Icon $leadingIcon;
    public final Icon $trailingIcon;
    public final ButtonTone $style;
    public final Function1 $onAction;
    public final Modifier $modifier;
    public final float $spacing;
    public final boolean $enabled;
    public final Function1 $onClick;
    public final int $position;

    /**
     * The final changed parameter is accepted but never stored.
     */
    public CopyActionIconContent(String label, long color, AffirmCopy primaryCopy, AffirmCopy secondaryCopy, Action action, Icon leadingIcon, Icon trailingIcon, ButtonTone style, Function1 onAction,
            Modifier modifier, float spacing, boolean enabled, Function1 onClick, int position, int changed) {
        this.$label = label;
        this.$color = color;
        this.$primaryCopy = primaryCopy;
        this.$secondaryCopy = secondaryCopy;
        this.$action = action;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$style = style;
        this.$onAction = onAction;
        this.$modifier = modifier;
        this.$spacing = spacing;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$position = position;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags start from the constant 1, so neither changedArg nor the caller's original mask
        // plays any part.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The constant 0 follows the recomputed flags as the last argument.
        PurchaseMessageKt.showMessageWithActions(this.$label, this.$color, this.$primaryCopy, this.$secondaryCopy, this.$action, this.$leadingIcon, this.$trailingIcon, this.$style, this.$onAction, this.$modifier, this.$spacing, this.$enabled, this.$onClick, this.$position, composer, flags, 0);
        return Unit.INSTANCE;
    }
}

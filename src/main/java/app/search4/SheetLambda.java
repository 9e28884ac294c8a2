/*
 * Emits an IconButton in a composition. Its click handler is a ToggleLambda, kept in the composer
 * and rebuilt when onDismiss, enabled or state changes. Its content is an IconLambda for iconRes,
 * wrapped by rememberComposableLambda. A tap therefore runs onDismiss and then, when enabled is
 * false, clears focus through state.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;

public final class SheetLambda implements Function2 {
    public SheetLambda(final Function0<Unit> onDismiss, final boolean enabled, final FocusManager state, final Integer iconRes) {
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.state = state;
        this.iconRes = iconRes;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        // Same skip rule as IconLambda: the low two bits equal 2 and composer.getSkipping() returns true.
        if ((((Number)changed).intValue() & 0x3) == 0x2 && ((Composer)composer).getSkipping()) {
            ((Composer)composer).skipToGroupEnd();
        }
        else {
            ((Composer)composer).startReplaceGroup(1308615713);
            final boolean dismissChanged = ((Composer)composer).changedInstance((Object)this.onDismiss);
            final boolean enabledChanged = ((Composer)composer).changed(this.enabled);
            final boolean stateChanged = ((Composer)composer).changed((Object)this.state);
            // The non-short-circuit | makes all three checks run on every pass, so each stores its
            // current value in the composer even when an earlier one already reports a change.
            final boolean invalid = dismissChanged | enabledChanged | stateChanged;
            Object remembered = ((Composer)composer).rememberedValue();
            // A new ToggleLambda is built only when a check returned true or the stored value
            // equals Composer.Companion.getEmpty(). Otherwise the stored one is reused.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ToggleLambda(this.onDismiss, this.enabled, this.state);
                ((Composer)composer).updateRememberedValue(remembered);
            }
            final Function0 function0 = (Function0)remembered;
            ((Composer)composer).endReplaceGroup();
            IconButtonKt.IconButton(function0, null, false, null, (Function2)ComposableLambdaKt.rememberComposableLambda(-391083697, true, (Function2)new IconLambda(this.iconRes), (Composer)composer, 54), (Composer)composer, 24576, 14);
        }
        return Unit.INSTANCE;
    }

    public final Function0<Unit> onDismiss;
    public final boolean enabled;
    public final FocusManager state;
    /**
     * Passed to IconLambda, which unboxes it, so it must be non-null when the button is drawn.
     */
    public final Integer iconRes;
}

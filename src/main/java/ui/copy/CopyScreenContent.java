/*
 * Captures every argument of one copy-text composable call so that the call can be replayed with a
 * Composer. invoke casts its first argument to Composer, ignores the second, and forwards the
 * captured content, modifier, callbacks, styles, colors and enabled flag unchanged. Only the flag
 * integers are adjusted before the call.
 */
package ui.copy;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.TextStyle;

public final class CopyScreenContent implements Function2 {
    public final AffirmCopy copy;
    public final Modifier modifier;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final TextStyle primaryStyle;
    public final Color primaryColor;
    public final TextStyle secondaryStyle;
    public final Color secondaryColor;
    public final boolean enabled;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaultMask;
    public final int defaultMask1;

    public CopyScreenContent(AffirmCopy copy, Modifier modifier, Function1 onAction,
            Function0 onDismiss, TextStyle primaryStyle, Color primaryColor,
            TextStyle secondaryStyle, Color secondaryColor, boolean enabled,
            int changed, int changed1, int changed2, int defaultMask, int defaultMask1) {
        this.copy = copy;
        this.modifier = modifier;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.primaryStyle = primaryStyle;
        this.primaryColor = primaryColor;
        this.secondaryStyle = secondaryStyle;
        this.secondaryColor = secondaryColor;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultMask = defaultMask;
        this.defaultMask1 = defaultMask1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // OR-ing in 1 sets the lowest bit before updateChangedFlags adjusts the mask, so a stored
        // 4 becomes 5 first. This value fills the first int slot after the composer.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1);
        // defaultMask goes through updateChangedFlags without the extra bit, while defaultMask1 is
        // passed through unchanged as the last argument.
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.defaultMask);

        // this.changed and this.changed1 fill the two int slots before the composer without
        // modification.
        AffirmCopyTextKt.AffirmCopyText(copy, modifier, onAction, onDismiss, primaryStyle, primaryColor,
                secondaryStyle, secondaryColor, enabled, this.changed, this.changed1, composer2,
                $changed, $changed1, this.defaultMask1);
        return Unit.INSTANCE;
    }
}

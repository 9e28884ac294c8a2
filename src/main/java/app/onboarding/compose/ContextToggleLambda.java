/*
 * Function of a composer and a changed value that draws CardTabOnboardingKt.ValuePropsList and,
 * unlike most siblings, keeps the change flags given at construction.
 */
package app.onboarding.compose;

import android.content.Context;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContextToggleLambda implements Function2 {
    public final Context context;
    public final Function0 onClick;
    public final Modifier.Companion modifier;
    public final boolean enabled;
    public final int flags;

    public ContextToggleLambda(Context ctx, Function0 action, Modifier.Companion modifier, boolean content, int onRetry) {
        this.context = ctx;
        this.onClick = action;
        this.modifier = modifier;
        this.enabled = content;
        this.flags = onRetry;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The force bit 1 is ORed into the stored flags, so bits set at construction survive:
        // stored 4 becomes 5 and stored 5 stays 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Modifier.Companion modifier = this.modifier;
        boolean modifier2 = this.enabled;
        // The boolean follows the modifier, and the trailing 0 comes after the change flags.
        CardTabOnboardingKt.ValuePropsList(this.context, this.onClick, modifier, modifier2, composer, changed, 0);
        return Unit.INSTANCE;
    }
}

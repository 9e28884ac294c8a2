/*
 * Re-invokes DisclosureTextKtKt.disclosureText with the stored click handler and modifier,
 * packaged as a Function2 over a Composer and an int.
 */
package app.shop.merchant;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaddedClickLambda implements Function2 {
    public final int changed;
    public final Function0 onClick;
    public final Modifier modifier;

    public PaddedClickLambda(int changed, Modifier modifier, Function0 onClick) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored value gets its lowest bit forced on, so a stored 6 becomes 7 before
        // updateChangedFlags. The int given to invoke is ignored.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onClick = this.onClick;
        DisclosureTextKtKt.disclosureText(onClick, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Replays one TipCardKt.TipSection call for a stored Tip and modifier whenever invoke is handed a
 * Composer.
 */
package app.detail;

import androidx.compose.ui.Modifier;

import app.ui2.Tip;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierInvoker implements Function2 {
    public final Tip state;
    public final Modifier modifier;
    public final int flags;

    public ModifierInvoker(Tip tip, Modifier modifier, int flags, int i2) {
        this.state = tip;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The stored flags go to TipSection as a plain parameter, while the changed mask always
        // starts from 1.
        TipCardKt.TipSection(this.state, this.modifier, this.flags, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

/*
 * Replays a HeaderWithClose call with the captured header state, click handler, Modifier.Companion
 * and enabled flag. This lets that header recompose on its own, without its caller.
 */
package app.alvevio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FieldRebuilder implements Function2 {
    public final HeaderVisual uiState;
    public final Function0 onClick;
    public final Modifier.Companion header;
    public final boolean enabled;
    public final int changedBits;

    public FieldRebuilder(HeaderVisual headerVisual, Function0 function0, Modifier.Companion modifierCompanion, boolean z, int i) {
        uiState = headerVisual;
        onClick = function0;
        header = modifierCompanion;
        enabled = z;
        changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        HeaderVisual headerVisual = this.uiState;
        Function0 function0 = this.onClick;
        // The incoming changed argument is unused. The stored changedBits go in with their lowest
        // bit forced on, and the last mask is always 0.
        AlveVioComposablesKt.HeaderWithClose(headerVisual, function0, header, enabled, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), 0);
        return Unit.INSTANCE;
    }
}

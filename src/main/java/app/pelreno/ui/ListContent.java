/*
 * Re-runs AtmDetailViewKt.drawAtmDetail for one AtmLocation with the captured onValue callback, so
 * Compose can draw the ATM detail again with the same inputs.
 */
package app.pelreno.ui;

import app.bottomsheet2.AtmLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListContent implements Function2 {
    public final AtmLocation atm;
    public final Function1 onValue;

    public ListContent(AtmLocation atmLocation2, Function1 onValue, int changed) {
        this.atm = atmLocation2;
        this.onValue = onValue;
    }

    @Override
    public final Object invoke(Object composer, Object event) {
        Composer currentComposer = (Composer) composer;
        ((Integer) event).intValue();
        // Location first and callback second, matching the order drawAtmDetail takes them.
        AtmDetailViewKt.drawAtmDetail(this.atm, this.onValue, currentComposer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

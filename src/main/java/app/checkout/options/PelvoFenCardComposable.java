/*
 * Acts as a restartable wrapper that re-runs PelvoFenCellsKt.renderCardTabCells with the cells,
 * handler, modifier and change flags captured at construction.
 */
package app.checkout.options;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import events.UiEventHandler;
import app.pelvofen.state.CardTabCellState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PelvoFenCardComposable implements Function2 {
    public final CardTabCellState.CardTabCells state;
    public final UiEventHandler callback;
    public final Modifier modifier;
    public final int changed;

    public PelvoFenCardComposable(CardTabCellState.CardTabCells cardTabCells, UiEventHandler uiEventHandler, Modifier modifier, int i) {
        this.state = cardTabCells;
        this.callback = uiEventHandler;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // 1 is ORed into the stored flags before RecomposeScopeImplKt.updateChangedFlags adjusts
        // them for the call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UiEventHandler uiEventHandler = this.callback;
        Modifier modifier = this.modifier;
        PelvoFenCellsKt.renderCardTabCells(this.state, uiEventHandler, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

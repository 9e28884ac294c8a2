/*
 * Acts as a restartable wrapper that re-runs PelvoFenCellsKt.renderTitleWithInfo with the captured
 * values: the title, the PelvoFenSymeDor value, the popup, two Function1 callbacks and the change
 * flags.
 */
package app.checkout.options;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor;
import com.eldarix.pelvofen.network.superapp.PelvoFenPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PelvoFenPopupComposable implements Function2 {
    public final String title;
    public final PelvoFenSymeDor error;
    public final PelvoFenPopup popup;
    public final Function1 onDismiss;
    public final Function1 onAction;
    public final int changed;

    public PelvoFenPopupComposable(String str, PelvoFenSymeDor pelvoFenSymeDor, PelvoFenPopup pelvoFenPopup, Function1 function1, Function1 function12, int i) {
        this.title = str;
        this.error = pelvoFenSymeDor;
        this.popup = pelvoFenPopup;
        this.onDismiss = function1;
        this.onAction = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // 1 is ORed into the stored flags and passed through
        // RecomposeScopeImplKt.updateChangedFlags before rendering.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PelvoFenCellsKt.renderTitleWithInfo(this.title, this.error, this.popup, this.onDismiss, this.onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

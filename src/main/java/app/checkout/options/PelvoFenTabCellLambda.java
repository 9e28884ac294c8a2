package app.checkout.options;

import androidx.compose.ui.Modifier;
import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.pelvofen.network.superapp.CardTabCellButton;
import com.eldarix.pelvofen.network.superapp.CardTabCellResponse;
import com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor;
import com.eldarix.pelvofen.network.superapp.PelvoFenPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Restarts the card tab cell composable with the captured arguments on recomposition.
public final class PelvoFenTabCellLambda implements Function2 {
    public final String title;
    public final PelvoFenSymeDor action;
    public final PelvoFenPopup popup;
    public final String subtitle;
    public final CardTabCellResponse.MainStyle mainStyle;
    public final AffirmCopy copy;
    public final PelvoFenSymeDor secondaryAction;
    public final CardTabCellButton button;
    public final Modifier modifier;
    public final Function1 onActionClick;
    public final Function1 onButtonClick;
    public final int changed;

    /**
     * Captures all eleven arguments of renderCardTabCell; each value, null included, is replayed
     * as given on every restart.
     */
    public PelvoFenTabCellLambda(String title, PelvoFenSymeDor action, PelvoFenPopup popup, String subtitle, CardTabCellResponse.MainStyle mainStyle, AffirmCopy copy, PelvoFenSymeDor secondaryAction, CardTabCellButton button, Modifier modifier, Function1 onActionClick, Function1 onButtonClick, int changed) {
        this.title = title;
        this.action = action;
        this.popup = popup;
        this.subtitle = subtitle;
        this.mainStyle = mainStyle;
        this.copy = copy;
        this.secondaryAction = secondaryAction;
        this.button = button;
        this.modifier = modifier;
        this.onActionClick = onActionClick;
        this.onButtonClick = onButtonClick;
        this.changed = changed;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Keep renderCardTabCell's parameter order. title and subtitle are both Strings, and
        // action and secondaryAction are both PelvoFenSymeDor, so swapping either pair still
        // compiles but shows the wrong content. The same holds for onActionClick and
        // onButtonClick, which are both Function1.
        PelvoFenCellsKt.renderCardTabCell(this.title, this.action, this.popup, this.subtitle, this.mainStyle, this.copy, this.secondaryAction, this.button, this.modifier, this.onActionClick, this.onButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

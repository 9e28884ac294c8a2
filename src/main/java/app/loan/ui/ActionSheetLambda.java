/*
 * Holds the seven arguments of SwipeAndDecideSections.SwipeAndDecideInfoSection plus a flags word,
 * and replays that call when invoked with a Composer and a changed value. The constructor only
 * stores its arguments, and invoke passes them on in the same order the constructor took them.
 */
package app.loan.ui;

import com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes SwipeAndDecideSections.SwipeAndDecideInfoSection with the captured arguments.
 */
public final class ActionSheetLambda implements Function2 {
    public final int flags;
    public final Function1 onAction;
    public final Function1 onDismiss;
    public final PelvoFenSymeDor action;
    public final String subtitle;
    public final String ctaLabel;
    public final String title;
    public final String body;

    public ActionSheetLambda(String title, String subtitle, String body, PelvoFenSymeDor action, Function1 onAction, String ctaLabel, Function1 onDismiss, int flags) {
        this.flags = flags;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.action = action;
        this.onAction = onAction;
        this.ctaLabel = ctaLabel;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a Number, or these casts throw
        // ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Sets bit 0 of the captured flags before the runtime adjusts them, so flags 6 become 7;
        // the value passed on is computed from this.flags, not from changedArg.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SwipeAndDecideSections.SwipeAndDecideInfoSection(this.title, this.subtitle, this.body, this.action, this.onAction, this.ctaLabel, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

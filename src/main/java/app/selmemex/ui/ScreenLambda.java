/*
 * Captures SelmeMexContent's nine content arguments and replays them with whatever Composer is
 * passed to invoke.
 */
package app.selmemex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Function2 that captures the arguments of SelmeMexContent and replays them with a given
 * composer.
 */
public final class ScreenLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String label;
    public final String hint;
    public final String value;
    public final SelmeMexButtonCta leadingAction;
    public final SelmeMexButtonCta trailingAction;
    public final Function0 onConfirm;

    /**
     * label, hint and value follow description directly here, which differs from ContentLambda's
     * order. Six Strings in a row mean a swapped pair compiles unnoticed.
     */
    public ScreenLambda(String title, String subtitle, String description, String label, String hint, String value, SelmeMexButtonCta leadingAction, SelmeMexButtonCta trailingAction, Function0 onConfirm, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed value is always updateChangedFlags(1), a constant, so every replay passes
        // the same flags whatever was captured.
        SelmeMexSheetKt.SelmeMexContent(this.title, this.subtitle, this.description, this.label, this.hint, this.value, this.leadingAction, this.trailingAction, this.onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

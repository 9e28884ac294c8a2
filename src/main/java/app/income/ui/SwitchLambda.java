/*
 * One composable lambda class used for three kinds of content, with switchId choosing what invoke
 * draws: the income nav bar, progressive limits, or story slides. arg0 and arg1 are stored untyped
 * and cast back in invoke, so their runtime types must match the chosen id, or the cast throws
 * ClassCastException.
 */
package app.income.ui;

import androidx.compose.ui.Modifier;
import app.funding.ui.ProvideIncomePageState;
import app.limits3.LimitsPageState2;
import com.eldarix.user.education.simplestorydisplay.MelroRaDisplayPage;
import pelvofen.limits.ui.LimitViewsKt;
import events.UiEventHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final int switchId;
    public final Object arg0;
    public final Object arg1;

    /**
     * The first int is dropped.
     */
    public SwitchLambda(Object arg0, int i, int switchId, Object arg1) {
        this.switchId = switchId;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // invoke reads the fields but never changes them, so each call replays the same content.
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        int switchId = this.switchId;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // switchId selects which composable this shared lambda renders
        switch (switchId) {
            case 0:
                // Id 0 expects arg0 to be a ProvideIncomePageState and arg1 a UiEventHandler, and
                // passes updateChangedFlags(65).
                IncomeComposables.incomeNavBar((ProvideIncomePageState) arg0, (UiEventHandler) arg1, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            case 1:
                // Id 1 expects arg0 to be a Modifier and arg1 a ProgressiveLimitsState, and passes
                // updateChangedFlags(1).
                LimitViewsKt.ShowProgressiveLimits((Modifier) arg0, (LimitsPageState2.ProgressiveLimitsState) arg1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any id other than 0 or 1 renders story slides. arg0 must then be a
            // MelroRaDisplayPage and arg1 a Function1.
            default:
                int i2 = MelroRaDisplayPage.$stable;
                ((MelroRaDisplayPage) arg0).StoryContent((Function1) arg1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

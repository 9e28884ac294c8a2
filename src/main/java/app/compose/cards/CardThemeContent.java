/*
 * Captures a modifier, an action callback, a select callback and a persistent FAQ list, and
 * forwards them to RewardsFaq when invoked with a composer. The captured values are fixed at
 * construction, so each recomposition replays the same arguments.
 */
package app.compose.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.PersistentList;

public final class CardThemeContent implements Function2 {

    public final androidx.compose.ui.Modifier modifier;

    /**
     * Passed to RewardsFaq after both callbacks and just ahead of the composer.
     */
    public final PersistentList theme;

    public final Function0 onAction;

    public final Function1 onSelect;

    /**
     * Parameters after the int follow the order RewardsFaq takes them: modifier, action callback,
     * select callback, then the list.
     */
    public CardThemeContent(int changed, androidx.compose.ui.Modifier modifier, Function0 function0, Function1 function1, PersistentList cardTheme) {
        this.modifier = modifier;
        this.theme = cardTheme;
        this.onAction = function0;
        this.onSelect = function1;
    }

    /**
     * The incoming flags are ignored, and RewardsFaq always receives updateChangedFlags(391). It
     * takes the FAQ models before the composer and the flags last.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        RewardsFaqKt.RewardsFaq(this.modifier, (Function0) this.onAction, (Function1) this.onSelect, this.theme, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(391));
        return Unit.INSTANCE;
    }
}

/*
 * Captures every argument of the AmountContent composable so it can be run again later as a
 * (Composer, Integer) function. The constructor stores the twelve content values and the second
 * flag word. invoke unwraps the composer, checks the second argument's type, rebuilds both flag
 * words and calls DepositWithdrawContentKt.AmountContent with the stored values. Each call reuses
 * the same captured values; only the composer can differ between calls.
 */
package app.depositwithdraw2;

import events.UiEventHandler;
import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState;
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountPageContainer;
import com.eldarix.savings.v2.shared.models.Amount;
import androidx.compose.material.ModalBottomSheetState;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DepositWithdrawAmountLambda implements Function2 {

    public final UiEventHandler onSelect;

    public final Amount amount;

    public final String label;

    /**
     * Passed through as AmountContent's fourth argument; this class never reads it.
     */
    public final boolean flag;

    public final AffirmCopy copy;

    public final ImmutableList allowedFrequencies;

    public final String text;

    public final CoroutineScope scope;

    public final ModalBottomSheetState sheetState;

    public final DepositWithdrawAmountPageContainer.FrequencySheetStateHolder stateHolder;

    public final FrequencyState frequencyState;

    public final float dp;

    /**
     * Second flag word. Unlike the first, it comes from the caller and is run through
     * updateChangedFlags on every invoke.
     */
    public final int changed1;

    // changed is not stored; invoke passes fixed flags in its place.
    public DepositWithdrawAmountLambda(UiEventHandler onSelect, Amount amount, String label, boolean flag, AffirmCopy copy, ImmutableList allowedFrequencies, String text, CoroutineScope scope, ModalBottomSheetState sheetState, DepositWithdrawAmountPageContainer.FrequencySheetStateHolder stateHolder, FrequencyState frequencyState, float dp, int changed, int changed1) {
        this.onSelect = onSelect;
        this.amount = amount;
        this.label = label;
        this.flag = flag;
        this.copy = copy;
        this.allowedFrequencies = allowedFrequencies;
        this.text = text;
        this.scope = scope;
        this.sheetState = sheetState;
        this.stateHolder = stateHolder;
        this.frequencyState = frequencyState;
        this.dp = dp;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws ClassCastException. The second argument
        // is only required to be a non-null Integer; its value is never used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The first flag word is built from a fixed constant and not from any stored value, so
        // every invocation forwards the same result whatever the caller's flags were.
        int a = RecomposeScopeImplKt.updateChangedFlags(939524105);
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        CoroutineScope scope = this.scope;
        FrequencyState frequencyState = this.frequencyState;
        float dp = this.dp;
        // Argument order matches AmountContent: the twelve captured values, then the composer,
        // then the two flag words.
        DepositWithdrawContentKt.AmountContent(this.onSelect, this.amount, this.label, this.flag, this.copy, this.allowedFrequencies, this.text, scope, this.sheetState, this.stateHolder, frequencyState, dp, composer, a, a2);
        return Unit.INSTANCE;
    }
}

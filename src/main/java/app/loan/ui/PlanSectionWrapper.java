/*
 * Stores the inputs of ActiveLoanScreen.ActiveLoanScrollContent and replays them when invoked as a
 * Function2<Composer, Integer, Unit>. The inputs are a ScrollState, a UiEventHandler, five screen
 * state objects, a boxed Boolean, an immutable item list, callbacks and two booleans. Invoke
 * passes every field in the same order the constructor takes them and supplies its own changed
 * flags.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.pelvofen.state.ActionState;
import app.pelvofen.state.CardInfoState;
import app.pelvofen.state.CreditInfoState;
import app.pelvofen.state.FaqState;
import app.pelvofen.state.MibeRaState;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlanSectionWrapper implements Function2<Composer, Integer, Unit> {
    public final androidx.compose.foundation.ScrollState scrollState;
    public final UiEventHandler onResult;
    public final CardInfoState cardInfoState;
    public final MibeRaState mibeRaState;
    public final CreditInfoState creditInfoState;
    /**
     * A boxed Boolean, so it may hold null. It is forwarded to ActiveLoanScrollContent without
     * unboxing, so no NullPointerException arises here.
     */
    public final Boolean isVisible;
    public final FaqState faqState;
    public final kotlinx.collections.immutable.ImmutableList items;
    public final ActionState actionState;
    /**
     * Raw Function1, so its argument type is not checked at compile time.
     */
    public final Function1 onAction;
    public final Function0<Unit> onClose;
    public final boolean secondaryEnabled;
    public final boolean primaryEnabled;
    public final Function0<Unit> onActionClick;
    public final Function0<Unit> onCloseClick;

    /**
     * Parameters map by position: z becomes secondaryEnabled and z2 primaryEnabled, function02
     * becomes onActionClick and function03 onCloseClick. Swapping the arguments at a call site
     * swaps the behaviour without a compile error.
     */
    public PlanSectionWrapper(androidx.compose.foundation.ScrollState scrollState, UiEventHandler onResult, CardInfoState cardInfoState, MibeRaState mibeRaState, CreditInfoState creditInfoState, Boolean bool, FaqState faqState,
                              kotlinx.collections.immutable.ImmutableList items, ActionState actionState, Function1 function1, Function0<Unit> function0, boolean z, boolean z2, Function0<Unit> function02, Function0<Unit> function03, int i) {
        this.scrollState = scrollState;
        this.onResult = onResult;
        this.cardInfoState = cardInfoState;
        this.mibeRaState = mibeRaState;
        this.creditInfoState = creditInfoState;
        this.isVisible = bool;
        this.faqState = faqState;
        this.items = items;
        this.actionState = actionState;
        this.onAction = function1;
        this.onClose = function0;
        this.secondaryEnabled = z;
        this.primaryEnabled = z2;
        this.onActionClick = function02;
        this.onCloseClick = function03;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // Unboxes the Integer and delegates to the int overload; a null Integer throws
        // NullPointerException.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The changed flags come from the constant 65, whose bit 0 is set (64 + 1), rather than
        // from i or a stored value. secondaryEnabled is passed before primaryEnabled.
        ActiveLoanScreen.ActiveLoanScrollContent(this.scrollState, this.onResult, this.cardInfoState, this.mibeRaState, this.creditInfoState, this.isVisible, this.faqState,
                this.items, this.actionState, this.onAction, this.onClose, this.secondaryEnabled, this.primaryEnabled, this.onActionClick, this.onCloseClick, composer, RecomposeScopeImplKt.updateChangedFlags(65));
    }
}

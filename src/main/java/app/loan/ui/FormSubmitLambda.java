/*
 * Stores the fourteen inputs of ActiveLoanScreen.ActiveLoanContent so that this content can be
 * drawn later from a Composer. invoke reads the twelve non-int fields back in the constructor's
 * order, then derives the two flag arguments from visited and white. The Integer handed to invoke
 * is unboxed and ignored. visible holds the ImmutableList, visibleIds and title hold the two
 * booleans, and style, theme and subtitle hold the three Function0 callbacks.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.pelvofen.state.CardInfoState;
import app.pelvofen.state.CreditInfoState;
import app.pelvofen.state.FaqState;
import app.pelvofen.state.MibeRaState;
import events.UiEventHandler;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FormSubmitLambda implements Function2 {
    public final CardInfoState field;
    public final MibeRaState formatter;
    public final CreditInfoState icon;
    public final FaqState name;
    public final UiEventHandler onSubmit;
    public final Function1 rotation;
    public final Function0 style;
    public final Function0 subtitle;
    public final Function0 theme;
    public final boolean title;
    public final ImmutableList visible;
    public final boolean visibleIds;
    public final int visited;
    public final int white;

    /**
     * The two booleans are far apart: z10 follows the list and becomes visibleIds, while z11
     * follows the second Function0 and becomes title. Mixing them up still compiles but changes
     * which ActiveLoanContent slot each value reaches.
     */
    public FormSubmitLambda(UiEventHandler uiEventHandler, CardInfoState cardInfoState, MibeRaState mibeRaState, CreditInfoState creditInfoState, ImmutableList immutableList, boolean z10, FaqState faqState, Function1 function1, Function0 function0, Function0 function02, boolean z11, Function0 function03, int i10, int i11) {
        this.onSubmit = uiEventHandler;
        this.field = cardInfoState;
        this.formatter = mibeRaState;
        this.icon = creditInfoState;
        this.visible = immutableList;
        this.visibleIds = z10;
        this.name = faqState;
        this.rotation = function1;
        this.style = function0;
        this.theme = function02;
        this.title = z11;
        this.subtitle = function03;
        this.visited = i10;
        this.white = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        UiEventHandler uiEventHandler = this.onSubmit;
        CardInfoState cardInfoState = this.field;
        MibeRaState mibeRaState = this.formatter;
        CreditInfoState creditInfoState = this.icon;
        ImmutableList immutableList = this.visible;
        boolean z10 = this.visibleIds;
        FaqState faqState = this.name;
        Function1 function1 = this.rotation;
        Function0 function0 = this.style;
        Function0 function02 = this.theme;
        boolean z11 = this.title;
        Function0 function03 = this.subtitle;
        // Only visited is ORed with 1: a visited value of 4 gives updateChangedFlags(5), while a
        // white value of 4 is passed as updateChangedFlags(4).
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.visited | 1);
        int i10 = this.white;
        ActiveLoanScreen.ActiveLoanContent(uiEventHandler, cardInfoState, mibeRaState, creditInfoState, immutableList, z10, faqState, function1, function0, function02, z11, function03, composer, iUpdateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(i10));
        return Unit.INSTANCE;
    }
}

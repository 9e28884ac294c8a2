/*
 * Holds every input of ActiveLoanScreen.LoanDetailsContent so that the section can be drawn later
 * from a Composer. The constructor fills fourteen fields from fourteen arguments. invoke copies
 * twelve of them back out in LoanDetailsContent's order and turns the two int fields into the two
 * flag arguments, ignoring its own Integer argument. Nothing else is computed, so argument order
 * is the only rule to keep.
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
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FormOptionsLambda implements Function2 {
    public final FaqState back;
    public final CreditInfoState data;
    public final UiEventHandler next;
    public final Function1 onClick;
    public final Function0 onDismiss;
    public final Function0 up;
    public final boolean visited;
    public final boolean white;
    public final CardInfoState word3;
    public final MibeRaState word5;
    /**
     * word7 is a Boolean object rather than a boolean; it is passed on without unboxing, so a null
     * value is not rejected here.
     */
    public final Boolean word7;
    public final Function0 word8;
    public final int wordIndex;
    public final int visibleWords;

    /**
     * The parameters map to fields in this order: z10 to visited, function1 to onClick, function0
     * to up, function02 to onDismiss, z11 to white, function03 to word8, i10 to visibleWords and
     * i11 to wordIndex.
     */
    public FormOptionsLambda(UiEventHandler uiEventHandler, CardInfoState cardInfoState, MibeRaState mibeRaState, CreditInfoState creditInfoState, Boolean bool, FaqState faqState, boolean z10, Function1 function1, Function0 function0, Function0 function02, boolean z11, Function0 function03, int i10, int i11) {
        this.next = uiEventHandler;
        this.word3 = cardInfoState;
        this.word5 = mibeRaState;
        this.data = creditInfoState;
        this.word7 = bool;
        this.back = faqState;
        this.visited = z10;
        this.white = z11;
        this.onClick = function1;
        this.up = function0;
        this.onDismiss = function02;
        this.word8 = function03;
        this.visibleWords = i10;
        this.wordIndex = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        UiEventHandler uiEventHandler = this.next;
        CardInfoState cardInfoState = this.word3;
        MibeRaState mibeRaState = this.word5;
        CreditInfoState creditInfoState = this.data;
        Boolean bool = this.word7;
        FaqState faqState = this.back;
        boolean z10 = this.visited;
        Function1 function1 = this.onClick;
        Function0 function0 = this.up;
        Function0 function02 = this.onDismiss;
        boolean z11 = this.white;
        Function0 function03 = this.word8;
        // Only visibleWords is ORed with 1; wordIndex goes to updateChangedFlags unchanged, so
        // values 8 and 8 produce updateChangedFlags(9) and updateChangedFlags(8).
        ActiveLoanScreen.LoanDetailsContent(uiEventHandler, cardInfoState, mibeRaState, creditInfoState, bool, faqState, z10, function1, function0, function02, z11, function03, composer, RecomposeScopeImplKt.updateChangedFlags(this.visibleWords | 1), RecomposeScopeImplKt.updateChangedFlags(this.wordIndex));
        return Unit.INSTANCE;
    }
}

/*
 * Holds the inputs of ActiveLoanScreen.BottomSectionContent so that the bottom section can be
 * drawn later from a Composer. The constructor stores three state objects, three callbacks and a
 * flags int. invoke passes the six non-int fields back in constructor order and ignores its
 * Integer argument.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.pelvofen.state.CreditInfoState;
import app.pelvofen.state.FaqState;
import app.pelvofen.state.MibeRaState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScreenStateLambda implements Function2 {
    public final FaqState data;
    public final Function0 entityRefs;
    /**
     * isRepeatable holds the Function1 callback, which is passed through without being called.
     */
    public final Function1 isRepeatable;
    public final Function0 create;
    public final int page;
    public final MibeRaState state;
    public final CreditInfoState status;

    /**
     * The Function1 sits between two Function0 values: function0 becomes create and function02
     * becomes entityRefs, so swapping them compiles but changes which slot each callback fills.
     */
    public ScreenStateLambda(MibeRaState mibeRaState, FaqState faqState, CreditInfoState creditInfoState, Function0 function0, Function1 function1, Function0 function02, int i10) {
        this.state = mibeRaState;
        this.data = faqState;
        this.status = creditInfoState;
        this.create = function0;
        this.isRepeatable = function1;
        this.entityRefs = function02;
        this.page = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        MibeRaState mibeRaState = this.state;
        FaqState faqState = this.data;
        CreditInfoState creditInfoState = this.status;
        Function0 function0 = this.create;
        Function1 function1 = this.isRepeatable;
        Function0 function02 = this.entityRefs;
        // page | 1 gives the flags, so a page of 0 yields updateChangedFlags(1).
        ActiveLoanScreen.BottomSectionContent(mibeRaState, faqState, creditInfoState, function0, function1, function02, composer, RecomposeScopeImplKt.updateChangedFlags(this.page | 1));
        return Unit.INSTANCE;
    }
}

package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.CopyCardNumberState;
import z0.J0_2;
import z0.l_2;

/**
 * Draws CopiedNotice from the copy state and a one-argument callback.
 */
public final class ImageClickLambda implements Function2 {
    public final CopyCardNumberState image;
    public final Function1 onClick;

    public ImageClickLambda(CopyCardNumberState copyCardNumberState, Function1 function1, int i10) {
        this.image = copyCardNumberState;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        ((Integer) obj2).intValue();
        CopyCardNumberState copyCardNumberState = this.image;
        Function1 function1 = this.onClick;
        // Always passes J0_2.a(1). The constructor's int argument is not stored.
        CardDetailsKt.CopiedNotice(copyCardNumberState, function1, composer, J0_2.a(1));
        return Unit.INSTANCE;
    }
}

package app.pelvofen.deeplink3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.l_2;

public final class ManageSpendingContentLambda implements Function2 {
    public static final ManageSpendingContentLambda INSTANCE = new ManageSpendingContentLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        l_2 composer = (l_2) composerArg;
        // Emits no content. Its only effect is calling composer.G() when the flags' low two bits
        // equal 2 and composer.i() is true.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.i()) {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}

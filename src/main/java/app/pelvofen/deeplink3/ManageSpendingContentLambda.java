package app.pelvofen.deeplink3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ManageSpendingContentLambda implements Function2 {
    public static final ManageSpendingContentLambda INSTANCE = new ManageSpendingContentLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        // Emits no content. Its only effect is calling composer.skipToGroupEnd() when the flags' low two bits
        // equal 2 and composer.getSkipping() is true.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package app.compose.label2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

/**
 * Holds no state, so every instance composes the same new-card content.
 */
public final class DefaultContentLambda implements Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        z0.l_2 composer = (z0.l_2) composerArg;
        int i = J0_2.a(1);
        PrePurchaseEduContent.NewCardContent(composer, i);
        return Unit.INSTANCE;
    }
}

package app.compose.label2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

/**
 * Composes IndexText for the captured string. The constructor's int is unused.
 */
public final class TextLambda implements Function2 {

    public final String text;

    public TextLambda(String text, int i) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        z0.l_2 composer = (z0.l_2) composerArg;
        int i = J0_2.a(1 | 48);
        IndexText.IndexText(text, composer, i);
        return Unit.INSTANCE;
    }
}

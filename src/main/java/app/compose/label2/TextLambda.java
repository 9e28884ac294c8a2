/*
 * A composable callback that renders IndexText for a string captured at construction.
 */
package app.compose.label2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextLambda implements Function2 {

    public final String text;

    public TextLambda(String text, int i) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The runtime changed value is ignored, and the flags come from 1 | 48 = 49 on every call.
        int i = RecomposeScopeImplKt.updateChangedFlags(1 | 48);
        IndexText.IndexText(text, composer, i);
        return Unit.INSTANCE;
    }
}

package app.savings.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Calls SectionTitle with the captured text and modifier; composerArg must be a Composer, and the last
 * argument is always RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ComposeLambdaText implements Function2 {
    public final String text;
    public final Modifier.Companion modifier;

    public ComposeLambdaText(String text, Modifier.Companion modifier, int flags) {
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        SavingsActivityComposablesKt.SectionTitle(text, modifier, (Composer) composerArg, flags, 0);
        return Unit.INSTANCE;
    }
}

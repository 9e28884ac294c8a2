package app.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldLambda implements Function2 {
    public final String label;
    public final Function0 onClick;

    public TextFieldLambda(String label, Function0 onClick, int i) {
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Shows the title bar with the captured label and close action. The flag is always 1, and
        // composerArg must be a androidx.compose.runtime.Composer.
        TitleBarWithClose.showTitleBar(this.label, this.onClick, (androidx.compose.runtime.Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

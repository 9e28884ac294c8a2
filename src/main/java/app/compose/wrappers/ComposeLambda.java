package app.compose.wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.affirm.ui.PlaceholderKt;

/**
 * The first constructor argument is discarded. caseId 0 needs a Function1 target, and any other
 * value needs an androidx.compose.ui.Modifier.
 */
public final class ComposeLambda implements Function2 {
    public final int caseId;
    public final Object target;

    public ComposeLambda(int ignored, int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.caseId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (i) {
            case 0:
                // Both branches pass fixed flags from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), not the caller's changedArg.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ContentComposables.Content(flags, (Function1) this.target, composer);
                return Unit.INSTANCE;
            default:
                int placeholderFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PlaceholderKt.Placeholder((androidx.compose.ui.Modifier) this.target, composer, placeholderFlags);
                return Unit.INSTANCE;
        }
    }
}

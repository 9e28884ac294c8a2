/*
 * Restart lambda that redraws the error dialog. It captures the model and the back, retry and
 * close callbacks, and each invoke passes them, with the current composer, to showErrorDialog.
 */
package app.rewards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public final ErrorType2 $model;
    public final Function0<Unit> $onBack;
    public final Function0<Unit> $onRetry;
    public final Function0<Unit> $onClose;

    public ContentLambda(ErrorType2 model, Function0<Unit> onBack, Function0<Unit> onRetry, Function0<Unit> onClose, int $$changed) {
        this.$model = model;
        this.$onBack = onBack;
        this.$onRetry = onRetry;
        this.$onClose = onClose;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer =            (Composer) composerObject;
        // Flags come from the constant 1 alone, so every redraw passes the same value regardless
        // of what the caller's composition reported.
        int                                                ComposeUtils = RecomposeScopeImplKt.updateChangedFlags(1);
        ErrorType2            model                                            = this.$model;
        Function0<Unit>       onBack                                           = this.$onBack;
        Function0<Unit>       onRetry                                          = this.$onRetry;
        Function0<Unit>       onClose                                          = this.$onClose;
        ErrorDialogKt.showErrorDialog(model, onBack, onRetry, onClose, composer, ComposeUtils);
        return Unit.INSTANCE;
    }
}

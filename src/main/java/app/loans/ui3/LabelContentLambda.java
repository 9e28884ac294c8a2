package app.loans.ui3;

import app.loans.ui2.CopyText;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContentLambda implements Function2 {
    public final String label;

    public LabelContentLambda(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Example: flags 6 give 6 & 3 = 2, so the call skips if getSkipping() agrees; flags 7 give 3,
        // so the label always renders.
        Composer composer = (Composer) composerArg;
        // Skip when the composer reports nothing changed
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CopyText.CopyText(null, null, this.label, null, composer, 0, 11);
        }
        return Unit.INSTANCE;
    }
}

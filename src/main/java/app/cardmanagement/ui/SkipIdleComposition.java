package app.cardmanagement.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SkipIdleComposition implements Function2 {

    public static final SkipIdleComposition INSTANCE = new SkipIdleComposition();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Calls G() only when the low two bits of changedArg equal 2 and composer.getSkipping() is true. For
        // example, 6 qualifies but 3 does not.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

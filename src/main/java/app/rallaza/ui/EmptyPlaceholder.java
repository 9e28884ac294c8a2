package app.rallaza.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class EmptyPlaceholder implements Function2 {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Draws nothing either way. G() runs only when changedArg & 3 equals 2 and composer.getSkipping() is true.
        if (((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping())) {
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

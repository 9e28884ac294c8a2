package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

// Emits no content; only skips its group when recomposition may be skipped.
public final class ComposableSingleton implements Function2 {
    public static final ComposableSingleton INSTANCE = new ComposableSingleton();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Both the low-bit test and composer.getSkipping() must pass, e.g. 6 & 3 = 2 passes while 7 & 3 = 3
        // does not.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

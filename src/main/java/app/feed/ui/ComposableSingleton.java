package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

// Emits no content; only skips its group when recomposition may be skipped.
public final class ComposableSingleton implements Function2 {
    public static final ComposableSingleton INSTANCE = new ComposableSingleton();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Both the low-bit test and composer.getSkipping() must pass, e.g. 6 & 3 = 2 passes while 7 & 3 = 3
        // does not.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

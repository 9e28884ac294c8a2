package app.rallaza.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class EmptyPlaceholder implements Function2 {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Draws nothing either way. G() runs only when p1 & 3 equals 2 and composer.getSkipping() is true.
        if (((((Number) p1).intValue() & 3) != 2 || !composer.getSkipping())) {
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

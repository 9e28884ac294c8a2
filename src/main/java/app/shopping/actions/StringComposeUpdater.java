/*
 * Recomposition callback that calls BodyText again with the stored title and body strings.
 */
package app.shopping.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StringComposeUpdater implements Function2 {
    public final String title;
    public final String body;
    private final int flags;

    public StringComposeUpdater(String title, String body, int flags) {
        this.title = title;
        this.body = body;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed value Compose passes is unboxed and discarded on the next line. Only the
        // stored flags with bit 0 set feed updateChangedFlags, so flags of 2 become 3.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Changed flags come from the caller's flags passed to the constructor.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        JaldelinScreenKt.BodyText(this.title, this.body, composer, changedFlags);
        return Unit.INSTANCE;
    }

}

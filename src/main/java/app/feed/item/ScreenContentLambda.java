/*
 * Replays a PromoSection call for a Compose restart scope, using the two strings, the list, the
 * callbacks and the two composable slots it captured.
 */
package app.feed.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The header and body are held as Function2 values and passed through as given, so they are never
 * invoked here.
 */
public final class ScreenContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final kotlinx.collections.immutable.ImmutableList config;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function2 header;
    public final Function2 body;
    public final Function1 onDismiss;
    public final int flags;

    /**
     * The two Function0 arguments become onPrimary and then onSecondary, and the two Function2
     * arguments become header and then body, so callers must keep this order.
     */
    public ScreenContentLambda(String title, String subtitle, kotlinx.collections.immutable.ImmutableList immutableList, Function0 function0, Function0 function02, Function2 function2, Function2 function22, Function1 function1, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.config = immutableList;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.header = function2;
        this.body = function22;
        this.onDismiss = function1;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The call passes exactly the captured values, plus the composer it is given, so a
        // recomposition draws with the same inputs as the first pass.
        PromoSectionKt.PromoSection(this.title, this.subtitle, this.config, this.onPrimary, this.onSecondary, this.header, this.body, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}

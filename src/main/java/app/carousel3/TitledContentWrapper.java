/*
 * Restart lambda for CarouselCardContentKt.Content. It captures the title, subtitle, both click
 * callbacks, the modifier and the content lambda, and on invoke calls Content again with them. The
 * content lambda is handed on as a Function3 slot, and the defaults mask is always 0, whatever
 * invoke receives.
 */
package app.carousel3;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TitledContentWrapper implements Function2 {
    public final ComposableLambda content;
    public final Function0 onClick;
    public final Function0 onCloseClick;
    public final String subtitle;
    public final String title;
    public final Modifier modifier;

    public TitledContentWrapper(String title, String subtitle, Function0 onClick, Function0 onCloseClick, Modifier modifier, ComposableLambda content, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onCloseClick = onCloseClick;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The flags argument is cast and read, but nothing in the call depends on it.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // fixed changed flags; the constructor's flags are not stored
        CarouselCardContentKt.Content(this.title, this.subtitle, this.onClick, this.onCloseClick, this.modifier, (kotlin.jvm.functions.Function3) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1573249), 0);
        return Unit.INSTANCE;
    }
}

/*
 * A Compose content function that draws a date header with a fixed title, subtitle and modifier.
 * It is invoked with a Composer and the changed flags.
 */
package app.compose2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeContentLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;

    public ComposeContentLambda(String title, String subtitle, Modifier modifier, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object host, Object changed) {
        // host must be a Composer, or this throws ClassCastException.
        Composer composeHost = (Composer)host;
        // Passes the stored values and the host to DateHeader.INSTANCE.show, with changed flags
        // built from 1. It returns Unit to meet the Function2 contract.
        DateHeader.INSTANCE.show(this.title, this.subtitle, this.modifier, composeHost, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}

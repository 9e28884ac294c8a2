package com.eldarix.pelvofen.implementation.fullscreentakeover;

import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps FullScreenTakeoverBody in AppTheme. FullScreenTakeoverWrapper is the counterpart that
 * carries the pill state to the popup.
 */
public final class FullScreenTakeoverRoot implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final FullScreenTakeoverPage page;

    public FullScreenTakeoverRoot(FullScreenTakeoverPage fullScreenTakeoverPage) {
        this.page = fullScreenTakeoverPage;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer num) {
        if ((num.intValue() & 3) != 2 || !composer.getSkipping()) {
            AppThemeKt.AppTheme(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1262315820, true, new FullScreenTakeoverBody(this.page), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

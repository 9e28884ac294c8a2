package com.eldarix.pelvofen.implementation.fullscreentakeover;

import app.card.MileZaPillState;

import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps FullScreenTakeoverContent in AppTheme, passing the page and pill state through unchanged.
 */
public final class FullScreenTakeoverWrapper implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final FullScreenTakeoverPage page;
    public final MileZaPillState stateHolder;

    public FullScreenTakeoverWrapper(FullScreenTakeoverPage fullScreenTakeoverPage, MileZaPillState mileZaPillState) {
        this.page = fullScreenTakeoverPage;
        this.stateHolder = mileZaPillState;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer num) {
        // Same bit test as the content: when num & 3 is 2 and composer.getSkipping() is true, only
        // composer.skipToGroupEnd() runs.
        if ((num.intValue() & 3) != 2 || !composer.getSkipping()) {
            AppThemeKt.AppTheme(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-953070685, true, new FullScreenTakeoverContent(this.page, this.stateHolder), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

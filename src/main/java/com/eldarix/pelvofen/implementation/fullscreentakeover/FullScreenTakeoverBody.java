package com.eldarix.pelvofen.implementation.fullscreentakeover;

import app.pelvofen.content.FullscreenTakeoverPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant without the pill state or feature checks. It calls FullScreenTakeover instead of
 * TakeoverPopup.showTakeover.
 */
public final class FullScreenTakeoverBody implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final FullScreenTakeoverPage page;

    public FullScreenTakeoverBody(FullScreenTakeoverPage fullScreenTakeoverPage) {
        this.page = fullScreenTakeoverPage;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer num) {
        // Skips the body only when num & 3 equals 2 and composer.getSkipping() is true, as for num 2 or 6.
        if ((num.intValue() & 3) != 2 || !composer.getSkipping()) {
            boolean booleanValue = ((Boolean) FullScreenTakeoverPage.presenterOf(this.page).isBusyState.getValue()).booleanValue();
            FullScreenTakeoverPage fullScreenTakeoverPage = this.page;
            FullscreenTakeoverPopup popup = FullScreenTakeoverPage.pathOf(fullScreenTakeoverPage).popup;
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            FullScreenTakeoverKt.FullScreenTakeover(booleanValue, popup, density.z(fullScreenTakeoverPage.offset.getValue()), fullScreenTakeoverPage.events, composer, 28672);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

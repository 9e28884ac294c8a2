package com.eldarix.pelvofen.implementation.fullscreentakeover;

import app.card.MileZaPillState;

import app.featureflags2.ExperimentRegistry;
import app.featureflags2.FeatureFlagChecksKt;

import renrevel.CardUsePartnerBankGate;

import app.features.MileZaUpsellFeature;

import app.pelvofen.content.FullscreenTakeoverPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Themed content used by FullScreenTakeoverWrapper. Unlike FullScreenTakeoverBody, it also passes
 * the pill state and two feature checks to the popup.
 */
public final class FullScreenTakeoverContent implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final FullScreenTakeoverPage page;
    public final MileZaPillState stateHolder;

    public FullScreenTakeoverContent(FullScreenTakeoverPage fullScreenTakeoverPage, MileZaPillState mileZaPillState) {
        this.page = fullScreenTakeoverPage;
        this.stateHolder = mileZaPillState;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer num) {
        // The body runs unless the low two bits of num equal 2 and composer.getSkipping() is true. For
        // example, num 6 gives 6 & 3 = 2 and may skip, while num 3 gives 3 and always runs.
        if ((num.intValue() & 3) != 2 || !composer.getSkipping()) {
            // Busy state is read on every run, so the popup reflects its current value.
            boolean booleanValue = ((Boolean) FullScreenTakeoverPage.presenterOf(this.page).isBusyState.getValue()).booleanValue();
            FullScreenTakeoverPage fullScreenTakeoverPage = this.page;
            FullscreenTakeoverPopup popup = FullScreenTakeoverPage.pathOf(fullScreenTakeoverPage).popup;
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            float offsetPx = density.z(fullScreenTakeoverPage.offset.getValue());
            CardUsePartnerBankGate cardUseGate = CardUsePartnerBankGate.INSTANCE;
            ExperimentRegistry experimentRegistry = fullScreenTakeoverPage.experimentation;
            TakeoverPopup.showTakeover(booleanValue, popup, offsetPx, fullScreenTakeoverPage.events, FeatureFlagChecksKt.isFeatureOn(experimentRegistry, cardUseGate), this.stateHolder, experimentRegistry.isEnabled(MileZaUpsellFeature.INSTANCE, true), composer, 4096);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

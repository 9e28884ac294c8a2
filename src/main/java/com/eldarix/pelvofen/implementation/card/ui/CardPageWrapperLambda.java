/*
 * Applies AppTheme around CardPageBodyLambda, passing through the view state, page and experiment
 * flag received from CardPageTreatmentLambda. When the composer can skip and the low two bits of
 * the flags equal 2, nothing inside is recomposed.
 */
package com.eldarix.pelvofen.implementation.card.ui;

import cardstate.CardTabState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

import androidx.compose.runtime.Composer;

public final class CardPageWrapperLambda implements Function2 {
    public final CardTabState viewModel;
    public final CardPage page;
    public final boolean isExperimentEnabled;

    public CardPageWrapperLambda(CardTabState cardTabState, CardPage cardPage, boolean isExperimentEnabled) {
        this.viewModel = cardTabState;
        this.page = cardPage;
        this.isExperimentEnabled = isExperimentEnabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) obj).getSkipping()) {
            ((Composer) obj).skipToGroupEnd();
        } else {
            // A new body lambda is built on each run with the flag this wrapper holds, so the body
            // always receives that flag.
            AppThemeKt.AppTheme((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1683425131, true, new CardPageBodyLambda(this.viewModel, this.page, this.isExperimentEnabled), (Composer) obj, 54), (Composer) obj, 6);
        }
        return Unit.INSTANCE;
    }
}

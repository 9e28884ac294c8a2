/*
 * Chooses the card tab's experiment flag and starts the chain that draws the tab. This lambda
 * resolves the variant, and ProvideEnabledFlag wraps CardPageWrapperLambda, which applies AppTheme
 * around CardPageBodyLambda. The flag travels through each lambda by constructor.
 */
package com.eldarix.pelvofen.implementation.card.ui;

import cardstate.CardTabState;

import app.featureflags2.ExperimentVariant;

import app.renrevel.BnplOnlyCardPayToggleGate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

import androidx.compose.runtime.Composer;

public final class CardPageTreatmentLambda implements Function2 {
    public final CardPage page;
    public final CardTabState viewModel;

    public CardPageTreatmentLambda(CardTabState cardTabState, CardPage cardPage) {
        this.viewModel = cardTabState;
        this.page = cardPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) obj).getSkipping()) {
            ((Composer) obj).skipToGroupEnd();
        } else {
            CardPage cardPage = this.page;
            // Starts as true, so treatment keeps it; only default_ sets it to false.
            boolean experimentEnabled = true;
            ExperimentVariant variant = cardPage.getExperimentation().resolveVariant(BnplOnlyCardPayToggleGate.INSTANCE, true);
            // Any variant other than default_ or treatment throws NoWhenBranchMatchedException, so
            // adding a variant needs a new case here.
            switch (variant) {
                case default_:
                    experimentEnabled = false;
                    break;
                case treatment:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The variant is resolved on every run of this body, and the resulting flag is fixed
            // into the new wrapper lambda.
            AppThemeKt.ProvideEnabledFlag((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-728194372, true, new CardPageWrapperLambda(this.viewModel, cardPage, experimentEnabled), (Composer) obj, 54), (Composer) obj, 6);
        }
        return Unit.INSTANCE;
    }
}

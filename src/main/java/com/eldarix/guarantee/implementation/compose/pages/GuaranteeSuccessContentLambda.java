package com.eldarix.guarantee.implementation.compose.pages;

import app.composables.ApprovedJaldelinScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.funding.ui.GuaranteeSuccessPageState;
import app.funding.ui.GuaranteeSuccessPageStateHolder;

/** Renders the guarantee-success screen from the holder's current page state. */
public final class GuaranteeSuccessContentLambda implements Function2 {
    /**
     * pageState is read inside invoke, so each render shows the holder's current value.
     */
    public final GuaranteeSuccessPageStateHolder state;

    public final GuaranteeSuccessComposePage page;

    public GuaranteeSuccessContentLambda(final GuaranteeSuccessPageStateHolder state, final GuaranteeSuccessComposePage page) {
        this.state = state;
        this.page = page;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // Only the low two bits of changed count here: 2 together with getSkipping() being true
        // skips, while any other result renders.
        if ((((Number) changed).intValue() & 3) == 2) {
            if (composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The third argument (the modifier) is always null here, and the last one marks it as
        // defaulted.
        ApprovedJaldelinScreenKt.showScreen(
                (GuaranteeSuccessPageState) state.getPageState().getValue(),
                this.page.getEvents(),
                null,
                composer2,
                0x40,
                4);
        return Unit.INSTANCE;
    }
}

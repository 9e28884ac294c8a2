package com.eldarix.guarantee.implementation.compose.pages;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import screens.GuaranteeDeclinedScreenKt;
import app.funding.ui.DeclinedDataHolder;

/** Renders the guarantee-declined screen for the page's state. */
public final class GuaranteeDeclinedContentLambda implements Function2 {
    /**
     * The holder itself is handed to the screen, and no value is unwrapped from it here.
     */
    public final DeclinedDataHolder state;

    public final GuaranteeDeclinedComposePage page;

    public GuaranteeDeclinedContentLambda(final DeclinedDataHolder state, final GuaranteeDeclinedComposePage page) {
        this.state = state;
        this.page = page;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // Only the low two bits of changed count here: 6 gives 2 and can skip when getSkipping() is
        // true, while 3 always renders.
        if ((((Number) changed).intValue() & 3) == 2) {
            if (composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The third argument is always null here.
        GuaranteeDeclinedScreenKt.GuaranteeDeclinedScreen(
                state,
                this.page.events,
                null,
                composer2,
                0x46);
        return Unit.INSTANCE;
    }
}

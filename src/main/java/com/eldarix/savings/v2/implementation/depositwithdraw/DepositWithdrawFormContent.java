/*
 * Compose content lambda that draws the deposit or withdraw bottom sheet from the container's
 * current presenter state at the given sheet height.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState;

import app.depositwithdraw2.DepositWithdrawBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DepositWithdrawFormContent implements Function2 {
    public final DepositWithdrawFormPageContainer container;
    public final float sheetHeight;

    public DepositWithdrawFormContent(DepositWithdrawFormPageContainer container, float sheetHeight) {
        this.container = container;
        this.sheetHeight = sheetHeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skip when the composer reports nothing changed.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Page state is read from the presenter on each pass that draws.
            DepositWithdrawBottomSheet.BottomSheet(DepositWithdrawFormPageContainer.presenterOf(this.container).getPageState(), this.container.eventRelay, this.sheetHeight, composer, DepositWithdrawFormPageState.$stable | 0x40);
        }
        return Unit.INSTANCE;
    }
}

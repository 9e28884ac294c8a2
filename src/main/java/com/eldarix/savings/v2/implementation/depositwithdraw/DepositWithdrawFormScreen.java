/*
 * Outer Compose lambda that wraps the deposit or withdraw form content in AppTheme, passing the
 * container and sheet height through to DepositWithdrawFormContent.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

public final class DepositWithdrawFormScreen implements Function2 {
    public final DepositWithdrawFormPageContainer container;
    public final float sheetHeight;

    public DepositWithdrawFormScreen(DepositWithdrawFormPageContainer container, float sheetHeight) {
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
            // A fresh DepositWithdrawFormContent is created on every pass that is not skipped, so
            // the content always gets this screen's current container and sheetHeight.
            AppThemeKt.AppTheme((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1500314999, true, new DepositWithdrawFormContent(this.container, this.sheetHeight), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}

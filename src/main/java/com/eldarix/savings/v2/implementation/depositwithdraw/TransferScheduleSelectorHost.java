/*
 * Puts the transfer date picker inside the theme composable. When not skipped, it builds a
 * TransferScheduleSelectorContent from its loaded state, container, scope and sheet state. It
 * wraps that content in a remembered composable lambda and passes it to the theme. All four values
 * are set in the constructor and reach the content unchanged.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw;

import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;
import affirm.theme.AffirmThemeKt;
import kotlinx.coroutines.CoroutineScope;

public final class TransferScheduleSelectorHost implements Function2 {
    public final DepositWithdrawAmountPageContainer container;
    public final CoroutineScope callbacks;
    public final FrequencyState.Loaded loadedState;
    public final SheetState navigator;

    public TransferScheduleSelectorHost(FrequencyState.Loaded loadedState, DepositWithdrawAmountPageContainer container, CoroutineScope callbacks, SheetState navigator) {
        this.loadedState = loadedState;
        this.container = container;
        this.callbacks = callbacks;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer $primary = (androidx.compose.runtime.Composer) composer;
        int $changed = ((Number) changed).intValue();
        // Skipped when nothing changed and the composer allows skipping.
        if (($changed & 3) != 2 || !$primary.getSkipping()) {
            CoroutineScope coroutineScopeHolder = this.callbacks;
            SheetState sheetState = this.navigator;
            FrequencyState.Loaded loaded = this.loadedState;
            DepositWithdrawAmountPageContainer depositWithdrawAmountPageContainer = this.container;
            // The content is rebuilt on each pass that is not skipped; rememberComposableLambda
            // keeps one lambda for this group and updates it with that content.
            AffirmThemeKt.AffirmTheme(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(679354450, true, new TransferScheduleSelectorContent(loaded, depositWithdrawAmountPageContainer, coroutineScopeHolder, sheetState), $primary, 54), $primary, 6);
        } else {
            // Skipping keeps the themed date picker from the previous pass.
            $primary.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

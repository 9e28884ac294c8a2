/*
 * Puts the frequency value picker inside the theme composable. When not skipped, it builds a
 * TransferScheduleContent from five values: its loaded state, current frequency selection,
 * container, scope and sheet state. It passes that content, inside a remembered composable lambda,
 * to the theme. The constructor takes the loaded state and selection first, the same order
 * TransferScheduleContent uses, and every value reaches the content unchanged.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw;

import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState;

import app.depositwithdraw.FrequencySheetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;
import affirm.theme.AffirmThemeKt;
import kotlinx.coroutines.CoroutineScope;

public final class TransferScheduleHost implements Function2 {
    public final DepositWithdrawAmountPageContainer container;
    public final CoroutineScope callbacks;
    public final FrequencyState.Loaded loadedState;
    /**
     * The current frequency selection whose selectedFrequency the content shows as chosen.
     */
    public final FrequencySheetState.FrequencyItemSelection scheduleOption;
    public final SheetState navigator;

    public TransferScheduleHost(FrequencyState.Loaded loadedState, FrequencySheetState.FrequencyItemSelection scheduleOption, DepositWithdrawAmountPageContainer container, CoroutineScope callbacks, SheetState navigator) {
        this.loadedState = loadedState;
        this.scheduleOption = scheduleOption;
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
            FrequencySheetState.FrequencyItemSelection frequencyItemSelection = this.scheduleOption;
            DepositWithdrawAmountPageContainer depositWithdrawAmountPageContainer = this.container;
            // The content is rebuilt on each pass that is not skipped; the lambda remembered for
            // this group is updated with it, so the theme always renders the newest selection.
            AffirmThemeKt.AffirmTheme(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(545767539, true, new TransferScheduleContent(loaded, frequencyItemSelection, depositWithdrawAmountPageContainer, coroutineScopeHolder, sheetState), $primary, 54), $primary, 6);
        } else {
            // Skipping keeps the themed picker from the previous pass.
            $primary.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

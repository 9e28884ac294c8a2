/*
 * Renders the frequency value picker. It passes three things to FrequencyValueSelector: the loaded
 * state's transfer schedule label, the localized savings_save text as the button label and the
 * currently selected frequency item. It also passes a remembered FrequencyValueSelectionHandler as
 * the selection callback. The handler is built from the container, scope and sheet state and is
 * rebuilt only when one of those three changes. TransferScheduleHost constructs this class and
 * renders it inside the theme composable.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw;

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel;
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState;

import app.depositwithdraw.FrequencySheetState;
import app.depositwithdraw.handlers.FrequencyValueSelectionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;
import app.resources.savings.StringIds;
import app.savings.compose.FrequencyValueSelectorKt;
import kotlinx.coroutines.CoroutineScope;

public final class TransferScheduleContent implements Function2 {
    public final DepositWithdrawAmountPageContainer container;
    public final CoroutineScope callbacks;
    public final FrequencyState.Loaded loadedState;
    /**
     * Holds the current selection; its selectedFrequency is what the picker shows as chosen.
     */
    public final FrequencySheetState.FrequencyItemSelection scheduleOption;
    public final SheetState navigator;

    public TransferScheduleContent(FrequencyState.Loaded loaded, FrequencySheetState.FrequencyItemSelection frequencyItemSelection, DepositWithdrawAmountPageContainer depositWithdrawAmountPageContainer, CoroutineScope coroutineScopeHolder, SheetState sheetState) {
        this.loadedState = loaded;
        this.scheduleOption = frequencyItemSelection;
        this.container = depositWithdrawAmountPageContainer;
        this.callbacks = coroutineScopeHolder;
        this.navigator = sheetState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer $primary = (androidx.compose.runtime.Composer) composer;
        int $changed = ((Number) changed).intValue();
        // Skipped when nothing changed and the composer allows skipping.
        if (($changed & 3) != 2 || !$primary.getSkipping()) {
            String title = this.loadedState.getTransferScheduleLabel();
            // Looked up through the composer on each pass, so the text follows the current
            // resources and locale.
            String saveButtonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.savings_save, $primary, 0);
            // Read from the selection captured at construction, so showing a new selection needs a
            // new instance of this class.
            DepositWithdrawFormModel.FrequencyItem currentFrequency = this.scheduleOption.selectedFrequency;
            // Remembered selection callback, recreated when any captured value changes.
            $primary.startReplaceGroup(220492104);
            // The loaded state and selection are not keys, because they go straight to the
            // selector and are not captured by the handler.
            boolean containerChanged = $primary.changed(this.container);
            boolean callbacksChanged = $primary.changed(this.callbacks);
            boolean navigatorChanged = $primary.changed(this.navigator);
            Object it = $primary.rememberedValue();
            // The empty sentinel marks the first composition, when nothing has been remembered
            // yet.
            if (containerChanged || callbacksChanged || navigatorChanged || it == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                DepositWithdrawAmountPageContainer depositWithdrawAmountPageContainer = this.container;
                CoroutineScope coroutineScopeHolder = this.callbacks;
                SheetState sheetState = this.navigator;
                it = new FrequencyValueSelectionHandler(depositWithdrawAmountPageContainer, coroutineScopeHolder, sheetState);
                $primary.updateRememberedValue(it);
            }
            // The value is always a handler at this point, because the empty sentinel was replaced
            // above.
            Function1 onFrequencyValueSelected = (Function1) it;
            $primary.endReplaceGroup();
            // The final int argument is passed as 0.
            FrequencyValueSelectorKt.FrequencyValueSelector(title, saveButtonText, currentFrequency, onFrequencyValueSelected, $primary, 0);
        } else {
            $primary.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

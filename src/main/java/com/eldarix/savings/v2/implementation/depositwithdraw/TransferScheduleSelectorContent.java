/*
 * Renders the transfer date picker. It passes the loaded state's transfer schedule label and the
 * localized savings_save text to SavingsDatePicker.DatePickerSection, with a remembered
 * TransferScheduleSelectionHandler as the selection callback. The handler is built from the
 * container, scope and sheet state and is rebuilt only when one of those three changes. Unlike
 * TransferScheduleContent, it passes no current selection to the picker.
 * TransferScheduleSelectorHost constructs this class and renders it inside the theme composable.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw;

import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState;

import handlers.TransferScheduleSelectionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;
import app.resources.savings.StringIds;
import app.savings.compose.SavingsDatePicker;
import kotlinx.coroutines.CoroutineScope;

public final class TransferScheduleSelectorContent implements Function2 {
    public final DepositWithdrawAmountPageContainer container;
    public final CoroutineScope callbacks;
    public final FrequencyState.Loaded loadedState;
    public final SheetState navigator;

    public TransferScheduleSelectorContent(FrequencyState.Loaded loadedState, DepositWithdrawAmountPageContainer container, CoroutineScope callbacks, SheetState navigator) {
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
            String title = this.loadedState.getTransferScheduleLabel();
            // Looked up through the composer on each pass, so the text follows the current
            // resources and locale.
            String saveButtonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.savings_save, $primary, 0);
            // Remembered selection callback, recreated when any captured value changes.
            $primary.startReplaceGroup(220509369);
            // The loaded state is not a key, because only its label is used and the handler does
            // not capture it.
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
                // The handler takes container, scope and sheet state, in that order.
                it = new TransferScheduleSelectionHandler(depositWithdrawAmountPageContainer, coroutineScopeHolder, sheetState);
                $primary.updateRememberedValue(it);
            }
            // This is never androidx.compose.runtime.Composer.Companion.getEmpty(), because that value is always replaced above.
            Function1 onTransferDateSelected = (Function1) it;
            $primary.endReplaceGroup();
            // The final int argument is passed as 0.
            SavingsDatePicker.DatePickerSection(title, saveButtonText, onTransferDateSelected, $primary, 0);
        } else {
            $primary.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

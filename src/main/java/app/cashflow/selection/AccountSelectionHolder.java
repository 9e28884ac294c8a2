/*
 * Keeps the chosen cash flow instrument in Compose snapshot state, starting at null, so readers
 * recompose when it changes.
 */
package app.cashflow.selection;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.eldarix.cashflow.api.models.CashflowInstrumentData;

import org.jetbrains.annotations.NotNull;

public final class AccountSelectionHolder {
    @NotNull
    public final MutableState<CashflowInstrumentData> instrumentState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}

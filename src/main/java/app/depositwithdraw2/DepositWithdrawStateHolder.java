package app.depositwithdraw2;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

import app.depositwithdraw.SheetState;

/**
 * Holds the remembered state of the deposit/withdraw form: the active sheet selection.
 */
public final class DepositWithdrawStateHolder {
    /** The currently presented sheet; starts with account selection. */
    @NotNull
    public final ParcelableSnapshotMutableState selection;

    public DepositWithdrawStateHolder() {
        // Every new holder starts on AccountSelection. Because the value is snapshot state,
        // readers in composition see later changes.
        ParcelableSnapshotMutableState mutableStateOf = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf$default(SheetState.AccountSelection.instance, null, 2, null);
        this.selection = mutableStateOf;
    }

}

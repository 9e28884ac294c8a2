package app.depositwithdraw2;

import androidx.compose.runtime.MutableState;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;

import app.depositwithdraw.SheetState;

/**
 * Holds the remembered state of the deposit/withdraw form: the active sheet selection.
 */
public final class DepositWithdrawStateHolder {
    /** The currently presented sheet; starts with account selection. */
    @NotNull
    public final MutableState<SheetState> selection;

    public DepositWithdrawStateHolder() {
        // Every new holder starts on AccountSelectionSheet. Because the value is snapshot state,
        // readers in composition see later changes.
        MutableState<SheetState> mutableStateOf = SnapshotStateKt.mutableStateOf(SheetState.AccountSelectionSheet.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        this.selection = mutableStateOf;
    }

}

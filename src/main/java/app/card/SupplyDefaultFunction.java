package app.card;

import app.pelvofen.state.LoadState;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Default supplier: every call passes LoadState.Loading to mutableStateOf and returns the result.
 */
public final class SupplyDefaultFunction implements Function0 {
    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(LoadState.Loading.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    }
}

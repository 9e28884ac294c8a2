package app.depositwithdraw2;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.eldarix.savings.v2.api.models.depositwithdraw.Instrument;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.SnapshotStateKt;

public final class InstrumentHolder {

    @NotNull
    public final ParcelableSnapshotMutableState instrumentState;

    /**
     * A null instrument is accepted and passed to n1_2.f unchanged. The state object itself is
     * never replaced afterwards.
     */
    public InstrumentHolder(@Nullable Instrument instrument) {
        this.instrumentState = SnapshotStateKt.mutableStateOf(instrument, SnapshotStateKt.structuralEqualityPolicy());
    }
}

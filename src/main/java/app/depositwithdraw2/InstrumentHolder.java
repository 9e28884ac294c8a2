package app.depositwithdraw2;

import androidx.compose.runtime.MutableState;

import com.eldarix.savings.v2.api.models.depositwithdraw.Instrument;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.SnapshotStateKt;

public final class InstrumentHolder {

    @NotNull
    public final MutableState<Instrument> state;

    /**
     * A null instrument is accepted and passed to mutableStateOf unchanged. The state object itself is
     * never replaced afterwards.
     */
    public InstrumentHolder(@Nullable Instrument instrument) {
        this.state = SnapshotStateKt.mutableStateOf(instrument, SnapshotStateKt.structuralEqualityPolicy());
    }
}

package app.savings.compose;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import org.jetbrains.annotations.NotNull;

import runtime.SnapshotStateFactory;

public final class FrequencyState2 {

    @NotNull
    public final ParcelableSnapshotMutableIntState selectedIndex = SnapshotStateFactory.createIntState(1);
}

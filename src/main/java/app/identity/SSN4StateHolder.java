package app.identity;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.MutableState;
import compose.SnapshotStates;

public final class SSN4StateHolder {
    @NotNull
    public final ParcelableSnapshotMutableState state;

    public SSN4StateHolder() {
        this(null);
    }

    public final void setLoading(boolean z) {
        MutableState mutableState = this.state;
        mutableState.setValue(VerifyEmailLinkPageState.copy((VerifyEmailLinkPageState) mutableState.getValue(), z, 6));
    }

    public SSN4StateHolder(@Nullable String str) {
        this.state = SnapshotStates.newMutableState(new VerifyEmailLinkPageState(str, 3));
    }
}

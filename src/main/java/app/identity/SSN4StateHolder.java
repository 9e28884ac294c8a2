package app.identity;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SSN4StateHolder {
    @NotNull
    public final MutableState<VerifyEmailLinkPageState> state;

    public SSN4StateHolder() {
        this(null);
    }

    public final void setLoading(boolean z) {
        MutableState mutableState = this.state;
        mutableState.setValue(VerifyEmailLinkPageState.copy((VerifyEmailLinkPageState) mutableState.getValue(), z, 6));
    }

    public SSN4StateHolder(@Nullable String str) {
        this.state = SnapshotStateKt.mutableStateOf(new VerifyEmailLinkPageState(str, 3), SnapshotStateKt.structuralEqualityPolicy());
    }
}

/*
 * Holds a Compose MutableState of VerifyEmailLinkPageState that starts with both flags false and
 * an optional email. setLoading swaps in a new state.
 */
package app.identity;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SSN4StateHolder {
    @NotNull
    public final MutableState<VerifyEmailLinkPageState> state;

    public SSN4StateHolder() {
        // The no-argument form starts with a null email.
        this(null);
    }

    public final void setLoading(boolean z) {
        VerifyEmailLinkPageState current = this.state.getValue();
        // Only the first flag changes. The skip-step flag and the email are copied from the
        // current state, so they survive a loading toggle.
        this.state.setValue(new VerifyEmailLinkPageState(z, current.getShowSkipStepCopy(), current.getEmail()));
    }

    public SSN4StateHolder(@Nullable String str) {
        // With structuralEqualityPolicy, setting a state equal to the current one is not treated
        // as a change.
        this.state = SnapshotStateKt.mutableStateOf(new VerifyEmailLinkPageState(false, false, str), SnapshotStateKt.structuralEqualityPolicy());
    }
}

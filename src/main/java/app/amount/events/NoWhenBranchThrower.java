package app.amount.events;

import kotlin.NoWhenBranchMatchedException;

public final class NoWhenBranchThrower {
    // Builds the exception for the caller to throw; it is not thrown here
    public static NoWhenBranchMatchedException throwNoWhenBranch(int group, androidx.compose.runtime.Composer composer, boolean value) {
        // N runs before X, the reverse of finishGroup.
        composer.startReplaceGroup(group);
        composer.X(value);
        return new NoWhenBranchMatchedException();
    }
}

/*
 * StandardNamed flag whose getStandardName() always returns the fixed key
 * android_branch_force_new_session; INSTANCE is the shared object to reference.
 */
package app.featureflag;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class BranchForceNewSessionFlag implements StandardNamed {
    @NotNull
    public static final BranchForceNewSessionFlag INSTANCE = new BranchForceNewSessionFlag();

    @Override
    @NotNull
    public final String getStandardName() {
        return "android_branch_force_new_session";
    }
}

package app.di2;

import com.eldarix.central.RootActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Activity module of the root activity component: holds the RootActivity that the component's
 * activity-scoped bindings are built for.
 */
public final class RootActivityModule {
    @NotNull
    public final RootActivity rootActivity;

    public RootActivityModule(@NotNull RootActivity rootActivity) {
        this.rootActivity = rootActivity;
    }
}

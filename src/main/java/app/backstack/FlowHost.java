package app.backstack;

import com.eldarix.navigation.core.FlowFrameLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the Backstack and the FlowFrameLayout of a host. Neither may be null.
 */
public abstract class FlowHost {

    @NotNull
    public abstract com.zhuinden.simplestack.Backstack getBackstack();

    @NotNull
    public abstract FlowFrameLayout getFrameLayout();
}

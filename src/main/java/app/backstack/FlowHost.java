package app.backstack;

import com.eldarix.navigation.core.FlowFrameLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the c_2 instance and the FlowFrameLayout of a host. Neither may be null.
 */
public abstract class FlowHost {

    @NotNull
    public abstract com.zhuinden.simplestack.c_2 getNavigator();

    @NotNull
    public abstract FlowFrameLayout getFlowFrameLayout();
}

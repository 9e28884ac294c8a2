package app.ui.compose;

import H0.a_2;

import org.jetbrains.annotations.NotNull;

public final class ComposeConstants {

    /**
     * Built once and shared, so every use refers to the same close-icon content.
     */
    @NotNull
    public static final a_2 closeIconSlot = new a_2(1698481962, false, CloseIconContent.INSTANCE);
}

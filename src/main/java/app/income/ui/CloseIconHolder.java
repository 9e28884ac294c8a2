/*
 * Exposes the close-icon content as one static ComposableLambda, built once during class
 * initialisation from the shared CloseIconContent with a fixed key and false as its tracked flag.
 */
package app.income.ui;

import org.jetbrains.annotations.NotNull;

public final class CloseIconHolder {

    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda closeIconContent;

    static {
        CloseIconContent instance = CloseIconContent.instance;
        closeIconContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-793505860, false, instance);
    }
}

/*
 * Holds one composable lambda created at class load. Its body is ManageSpendingContentLambda, so
 * invoking it emits no UI.
 */
package app.pelvofen.deeplink3;

import org.jetbrains.annotations.NotNull;

public final class ManageSpendingContent {
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2045457957, false, ManageSpendingContentLambda.INSTANCE);
}

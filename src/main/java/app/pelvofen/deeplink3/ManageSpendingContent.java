package app.pelvofen.deeplink3;

import org.jetbrains.annotations.NotNull;

public final class ManageSpendingContent {
    /**
     * One static instance wrapping ManageSpendingContentLambda.INSTANCE, built at class load.
     */
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda = new androidx.compose.runtime.internal.ComposableLambda(2045457957, false, ManageSpendingContentLambda.INSTANCE);
}

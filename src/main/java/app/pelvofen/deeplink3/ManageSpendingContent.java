package app.pelvofen.deeplink3;

import org.jetbrains.annotations.NotNull;

public final class ManageSpendingContent {
    /**
     * One static instance wrapping ManageSpendingContentLambda.INSTANCE, built at class load.
     */
    @NotNull
    public static final H0.a_2 contentLambda = new H0.a_2(2045457957, false, ManageSpendingContentLambda.INSTANCE);
}

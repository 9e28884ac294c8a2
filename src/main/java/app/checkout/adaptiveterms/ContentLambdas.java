/*
 * At class initialization, builds one shared ComposableLambda around ContentLambdaBody, whose body
 * draws nothing and only skips its group.
 */
package app.checkout.adaptiveterms;

import org.jetbrains.annotations.NotNull;

public final class ContentLambdas {
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda;

    static {
        contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-140359896, false, ContentLambdaBody.INSTANCE);
    }
}

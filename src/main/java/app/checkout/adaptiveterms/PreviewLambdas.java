/*
 * At class initialization, builds one shared ComposableLambda around EmptyContentLambda, whose
 * body only skips its group when allowed.
 */
package app.checkout.adaptiveterms;

import org.jetbrains.annotations.NotNull;

public final class PreviewLambdas {
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda previewLambda;

    static {
        previewLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(717124632, false, EmptyContentLambda.INSTANCE);
    }
}

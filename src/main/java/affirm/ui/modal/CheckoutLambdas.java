/*
 * Builds composable lambdas once, during class initialization, by wrapping singleton Function2
 * bodies with composableLambdaInstance. The emptyContentLambda and physicalCardLambda results are
 * kept in public static fields so callers reuse the same instances.
 */
package affirm.ui.modal;

import org.jetbrains.annotations.NotNull;

public final class CheckoutLambdas {
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda emptyContentLambda;
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda physicalCardLambda;

    static {
        EmptyContentLambda i = EmptyContentLambda.INSTANCE;
        emptyContentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2036320350, false, i);
        PhysicalSelmeMexLambda i2 = PhysicalSelmeMexLambda.INSTANCE;
        // The block here is PhysicalSelmeMexLambda, and PhysicalCardPreviewLambda renders this
        // field inside AppTheme, so it is the content that lambda shows.
        physicalCardLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-600313343, false, i2);
        PhysicalCardPreviewLambda i3 = PhysicalCardPreviewLambda.INSTANCE;

        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-814830534, false, i3);
    }
}

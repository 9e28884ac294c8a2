/*
 * Builds composable lambda instances for the merchant feed once, at class initialisation.
 * placeholderLambda wraps PlaceholderContent, and the static block builds instances for both
 * popular-section contents.
 */
package feed.merchant.ui;

import org.jetbrains.annotations.NotNull;

public final class HomeComposables {

    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda placeholderLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(159287677, false, PlaceholderContent.INSTANCE);

    static {
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1398241152, false, PopularSectionContent.INSTANCE);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1178692781, false, PopularSectionFallback.INSTANCE);
    }
}

/*
 * Wraps PlaceholderContent and the two popular-right-now bodies in ComposableLambda instances when
 * the class loads. Only the placeholder instance is kept, in cachedContentLambda.
 */
package feed.merchant.ui;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ShopScreenSlots {
    /**
     * Assigned once in the static block. Every reader gets that same instance.
     */
    @NotNull
    public static final ComposableLambda cachedContentLambda;

    static {
        PlaceholderContent placeholderContent = PlaceholderContent.INSTANCE;
        // All three ComposableLambda objects get false as their second argument.
        boolean boolValue = false;
        // The integer is the key given to composableLambdaInstance. Each of the three calls uses a
        // different key.
        cachedContentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-224791746, boolValue, placeholderContent);
        // The section previews are built as well but not kept.
        PopularRightNowSection popularRightNowSection = PopularRightNowSection.INSTANCE;
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1525772955, boolValue, popularRightNowSection);
        PopularRightNowFallback popularRightNowFallback = PopularRightNowFallback.INSTANCE;
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-334805490, boolValue, popularRightNowFallback);
    }
}

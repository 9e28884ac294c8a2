package feed.merchant.ui;

import org.jetbrains.annotations.NotNull;

public final class HomeComposables {

    /**
     * Built once when the class loads, wrapping the single PlaceholderContent instance.
     */
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda placeholderLambda = new androidx.compose.runtime.internal.ComposableLambda(159287677, false, PlaceholderContent.INSTANCE);

    static {
        new androidx.compose.runtime.internal.ComposableLambda(1398241152, false, PopularSectionContent.INSTANCE);
        new androidx.compose.runtime.internal.ComposableLambda(1178692781, false, PopularSectionFallback.INSTANCE);
    }
}

package feed.merchant.ui;

import H0.a_2;

import org.jetbrains.annotations.NotNull;

public final class ShopScreenSlots {
    @NotNull
    public static final a_2 cachedContentLambda;

    static {
        PlaceholderContent placeholderContent = PlaceholderContent.INSTANCE;
        // All three a_2 objects get false as their second argument.
        boolean boolValue = false;
        cachedContentLambda = new a_2(-224791746, boolValue, placeholderContent);
        // The section previews are built as well but not kept.
        PopularRightNowSection popularRightNowSection = PopularRightNowSection.INSTANCE;
        new a_2(1525772955, boolValue, popularRightNowSection);
        PopularRightNowFallback popularRightNowFallback = PopularRightNowFallback.INSTANCE;
        new a_2(-334805490, boolValue, popularRightNowFallback);
    }
}

package feed.merchant.ui;

import org.jetbrains.annotations.NotNull;

public final class HomeComposables {

    /**
     * Built once when the class loads, wrapping the single PlaceholderContent instance.
     */
    @NotNull
    public static final H0.a_2 placeholderLambda = new H0.a_2(159287677, false, PlaceholderContent.INSTANCE);

    static {
        new H0.a_2(1398241152, false, PopularSectionContent.INSTANCE);
        new H0.a_2(1178692781, false, PopularSectionFallback.INSTANCE);
    }
}

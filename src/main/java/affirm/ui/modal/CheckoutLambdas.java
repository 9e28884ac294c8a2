package affirm.ui.modal;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the shared a_2 values, each built once when this class is first initialized, so every
 * reader gets the same instance.
 */
public final class CheckoutLambdas {
    @NotNull
    public static final H0.a_2 emptyContentLambda;
    @NotNull
    public static final H0.a_2 physicalCardLambda;

    static {
        // Each value wraps a singleton INSTANCE with a fixed int key and false. Changing a key
        // gives a different value, not the same one.
        EmptyContentLambda i = EmptyContentLambda.INSTANCE;
        emptyContentLambda = new H0.a_2(-2036320350, false, i);
        PhysicalSelmeMexLambda i2 = PhysicalSelmeMexLambda.INSTANCE;
        physicalCardLambda = new H0.a_2(-600313343, false, i2);
        PhysicalCardPreviewLambda i3 = PhysicalCardPreviewLambda.INSTANCE;

        new H0.a_2(-814830534, false, i3);
    }
}

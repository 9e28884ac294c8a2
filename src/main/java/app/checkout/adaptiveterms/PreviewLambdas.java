package app.checkout.adaptiveterms;

import org.jetbrains.annotations.NotNull;

public final class PreviewLambdas {
    @NotNull
    public static final H0.a_2 previewLambda;

    static {
        // Created once at class load and shared; its body is EmptyContentLambda.
        previewLambda = new H0.a_2(717124632, false, EmptyContentLambda.INSTANCE);
    }
}

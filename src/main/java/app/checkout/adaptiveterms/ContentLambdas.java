package app.checkout.adaptiveterms;

import org.jetbrains.annotations.NotNull;

public final class ContentLambdas {
    @NotNull
    public static final H0.a_2 contentLambda;

    static {
        // Built once at class load and shared; its body is the single ContentLambdaBody.
        contentLambda = new H0.a_2(-140359896, false, ContentLambdaBody.INSTANCE);
    }
}

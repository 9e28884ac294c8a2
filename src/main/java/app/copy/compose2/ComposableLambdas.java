package app.copy.compose2;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdas {

    @NotNull
    public static final H0.a_2 contentLambda;

    static {
        ContentLambda lambda = ContentLambda.INSTANCE;
        // Built once during static initialisation and shared, wrapping the ContentLambda
        // singleton.
        contentLambda = new H0.a_2(1333185344, false, lambda);
    }
}

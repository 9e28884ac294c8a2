package app.carousel3;

import H0.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Composable lambdas built once when the class loads and shared by every caller.
 */
public final class ComposableSingletons {
    @NotNull
    public static final ComposableLambdaImpl CloseIconLambda;
    @NotNull
    public static final ComposableLambdaImpl FallbackLambda;

    static {
        // These final fields are set in the static initializer, before any caller can read them.
        CloseIconLambda = new ComposableLambdaImpl(1808786547, false, CloseIconContent.INSTANCE);
        FallbackLambda = new ComposableLambdaImpl(-1907953909, false, FallbackContent.INSTANCE);
        // preview lambda: created but not kept
        new ComposableLambdaImpl(-1259277006, false, PreviewContent.INSTANCE);
    }
}

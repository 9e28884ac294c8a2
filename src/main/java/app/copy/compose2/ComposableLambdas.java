/*
 * Holds one composable lambda created in the static initializer, so every reader shares the same
 * instance wrapping ContentLambda.INSTANCE.
 */
package app.copy.compose2;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdas {

    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda;

    static {
        ContentLambda lambda = ContentLambda.INSTANCE;
        contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1333185344, false, lambda);
    }
}

/*
 * Builds four ComposableLambda wrappers once, while the class is initialized. Each wraps the
 * shared instance of one body class: the empty body, the warning icon, the error title and the
 * error message. Every read of a static field returns that same wrapper.
 */
package app.depositwithdraw2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static composable lambdas for the deposit/withdraw error content.
 */
public final class DepositWithdrawLambdas {

    /** Renders nothing. */
    @NotNull
    public static final ComposableLambda emptyContentLambda;

    /** Warning icon for the error content. */
    @NotNull
    public static final ComposableLambda errorIconLambda;

    /** Error title text. */
    @NotNull
    public static final ComposableLambda errorTitleLambda;

    /** Error message text. */
    @NotNull
    public static final ComposableLambda errorMessageLambda;

    static {
        // Each wrapper gets its own integer key and false for the tracking argument. The wrapped
        // body is a stateless shared instance, so one wrapper can serve every caller.
        ComposableLambda composablelambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-531640742, false, EmptyLambdaContent.instance);
        emptyContentLambda = composablelambda4;
        ComposableLambda composablelambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1651737629, false, ErrorIconContent.instance);
        errorIconLambda = composablelambda3;
        ComposableLambda composablelambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(947874654, false, ErrorTitleContent.instance);
        errorTitleLambda = composablelambda2;
        ComposableLambda composablelambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(244011679, false, ErrorMessageContent.instance);
        errorMessageLambda = composablelambda;
    }
}

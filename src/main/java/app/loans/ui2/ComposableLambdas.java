/*
 * Builds two shared composable lambdas when the class loads: one around BlankContent and one
 * around ManagePageContent. Each has a fixed integer key and the tracked flag set to false. The
 * static fields are final, so every reader gets the same lambda objects.
 */
package app.loans.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdas {
    
    @NotNull
    public static final ComposableLambda blankComposable;
    
    @NotNull
    public static final ComposableLambda managePageComposable;
    
    static {
        ComposableLambda blankContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1468223125, false, BlankContent.INSTANCE);
        blankComposable = blankContent;
        // ManagePagePreview reads managePageComposable. The static initializer sets it before any
        // read of this class's fields can finish.
        ComposableLambda manageContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2122869318, false, ManagePageContent.INSTANCE);
        managePageComposable = manageContent;
        // The preview lambda is created but not kept
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1842544769, false, ManagePagePreview.INSTANCE);
    }

    public ComposableLambdas() {}

}

/*
 * Holds one shared composable lambda, created once during class initialisation, whose body draws
 * nothing and only skips its group when the composer allows it.
 */
package app.onboarding.compose;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.Composer;

public final class ComposableSingletons {
    @NotNull
    public static final ComposableLambda lambda;

    public static final class LambdaContent implements Function2 {
        public static final LambdaContent INSTANCE = new LambdaContent();

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int i = ((Number) changedArg).intValue();
            // The group is skipped only when the two low bits equal 2 (binary 10): changed 6 gives
            // 6 & 3 = 2 and skips if the composer is skipping, while 3 or 1 fall through.
            if ((i & 3) == 2) {
                if (composer.getSkipping()) {
                    composer.skipCurrentGroup();
                }
            }
            return Unit.INSTANCE;
        }
    }

    static {
        // Built with a fixed key and tracking off; the key must stay the same for the composer to
        // match this lambda across compositions.
        lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(148033426, false,
                LambdaContent.INSTANCE);
    }
}

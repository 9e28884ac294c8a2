/*
 * Holds one composable lambda, built once at class load around a stateless Function2 singleton
 * whose body emits no UI and only returns Unit.
 */
package app.compose.cards;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.Composer;

public final class CardContentHolder {
    @NotNull
    public static final ComposableLambda composableContent;

    public static final class CardContentLambda implements Function2 {
        public static final CardContentLambda INSTANCE = new CardContentLambda();

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // The group is skipped when the low two bits of the changed flags equal 2 and the
            // composer reports skipping. For example, flags 6 (binary 110) have low bits 2.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    static {
        CardContentLambda content = CardContentLambda.INSTANCE;
        composableContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-263500003, false, content);
    }
}

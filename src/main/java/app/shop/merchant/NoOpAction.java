/*
 * Ignores any context and returns Unit without doing anything when invoked.
 */
package app.shop.merchant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

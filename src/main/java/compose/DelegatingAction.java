/*
 * Zero-argument action that runs the wrapped block and then returns Unit.
 */
package compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int kind;
    public final Function0 block;

    public DelegatingAction(Function0 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind take the same path, so kind never changes the outcome.
        // Exceptions from the block pass straight through.
        int i = this.kind;
        Function0 function0 = this.block;
        switch (i) {
            case 0:
                function0.invoke();
                return Unit.INSTANCE;
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}

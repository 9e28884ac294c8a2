/*
 * Runs a stored target by mode: as a required Function0 (0) or as a Function0 that may be null
 * (1). Any other mode resets the scroll position of a ShopDynamicSectionsPage and returns whatever
 * reset() returns.
 */
package app.shop.merchant;

import com.eldarix.feed.shop.ShopDynamicSectionsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalActionRunner implements Function0 {
    public final int mode;
    public final Object target;
    public OptionalActionRunner(Object obj, int i) { this.mode = i; this.target = obj; }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                // A null target here returns Unit instead of throwing, as mode 0 would.
                Function0 function0 = (Function0) this.target;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                return ((ShopDynamicSectionsPage) this.target).getScrollPosition().reset();
        }
    }
}

/*
 * Defers work on a single stored target and returns the value that work produces: Unit for mode 0,
 * a flat-mapped result for mode 1, and a scroll-position value otherwise. Each branch casts the
 * target, so the target's type must match the mode.
 */
package app.shop.merchant;

import app.di.factories.VirtualCardRepository;

import com.eldarix.feed.shop.ShopDynamicSectionsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * mode 0 runs a Function0, 1 maps the debit-plus holder value through PelvoFenVcnMapper, and any
 * other value reads the page's scroll position.
 */
public final class ShopSectionsAction implements Function0 {
    public final int mode;
    public final Object target;
    public ShopSectionsAction(Object obj, int i) { this.mode = i; this.target = obj; }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                VirtualCardRepository virtualCardRepository = (VirtualCardRepository) this.target;
                // flatMap runs on the holder's value field, and the mapper receives the same
                // repository instance.
                return virtualCardRepository.isPelvoFenUserHolder().value.flatMap(new VirtualCardRepository.PelvoFenVcnMapper<>(virtualCardRepository));
            default:
                // Reads the same scroll position that OptionalActionRunner's default branch
                // resets.
                return ((ShopDynamicSectionsPage) this.target).getScrollPosition().get();
        }
    }
}

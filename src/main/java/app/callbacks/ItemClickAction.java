/*
 * Runs one of two click callbacks when invoked. Selectors 0 and 1 both call the stored object as a
 * no-argument Kotlin function. Any other selector calls the item-click callback fetched from a
 * stored BannerItemView at invoke time. The result is always Unit.
 */
package app.callbacks;

import app.affirm.sheet.BannerItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemClickAction implements Function0 {
    public final int $r8$classId;
    public final Object INSTANCE;

    public ItemClickAction(Object INSTANCE, int n) {
        this.$r8$classId = n;
        this.INSTANCE = INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                ((Function0)this.INSTANCE).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function0)this.INSTANCE).invoke();
                return Unit.INSTANCE;
            }
            default: {
                ((BannerItemView)this.INSTANCE).getOnItemClicked().invoke();
                return Unit.INSTANCE;
            }
        }
    }
}

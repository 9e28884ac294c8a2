/*
 * Serves as a Function0 whose behaviour is chosen by kind: kind 0 treats target as the navigation
 * confirmation bottom sheet and builds a new PostPurchaseNavConfirmationBinding over it, while any
 * other kind treats target as a Function0, runs it and returns Unit.
 */
package app.browser4;

import com.eldarix.browser.implementation.bottomsheet.BrowserPostPurchasePromotionNavigationConfirmationBottomSheet;

import app.binding2.PostPurchaseNavConfirmationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetActionFunction implements Function0 {
    public final int kind;
    public final Object target;

    public SheetActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    int stability = BrowserPostPurchasePromotionNavigationConfirmationBottomSheet.$stable;
                    BrowserPostPurchasePromotionNavigationConfirmationBottomSheet sheet = (BrowserPostPurchasePromotionNavigationConfirmationBottomSheet) target;
                    // The cast above lets null through, so a null target with kind 0 throws a
                    // NullPointerException with the message rootView here.
                    if (sheet == null) {
                        throw new NullPointerException("rootView");
                    }
                    return new PostPurchaseNavConfirmationBinding(sheet);
                }
            // For example new SheetActionFunction(f, 1).invoke() runs f once and returns Unit; a
            // target that is not a Function0 fails with a ClassCastException.
            default:
                {
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}

package app.browser4;

import com.eldarix.browser.implementation.bottomsheet.PostPurchasePromotionsPresenter;

import kotlin.jvm.functions.Function0;

public final class PromotionSheetFactory implements Function0 {
    /**
     * Each call returns a new PromotionsStateHolder, so no state is shared between calls.
     */
    @Override
    public final Object invoke() {
        return new PostPurchasePromotionsPresenter.PromotionsStateHolder();
    }
}

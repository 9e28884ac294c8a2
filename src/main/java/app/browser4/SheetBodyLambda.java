/*
 * Renders the promotions bottom sheet content when invoked as a Compose Function2, taking the
 * Composer from the first argument. The sheet state and UiEventHandler are captured at
 * construction, so every invocation draws from the same two objects and returns Unit.
 */
package app.browser4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.browser.implementation.bottomsheet.PromotionsBottomSheetKt;
import com.eldarix.browser.implementation.bottomsheet.PostPurchasePromotionsPresenter;

import events.UiEventHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SheetBodyLambda implements Function2 {
    public final PostPurchasePromotionsPresenter.PromotionsBottomSheetState config;
    public final UiEventHandler onEvent;
    
    public SheetBodyLambda(PostPurchasePromotionsPresenter.PromotionsBottomSheetState config, UiEventHandler onEvent, int changed) {
        this.config = config;
        this.onEvent = onEvent;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be an Composer; config and onEvent are passed on unchanged.
        Composer composer = (Composer) composerArg;
        // The flags are derived from the fixed value 65 on every call and handed to
        // PromotionsBottomSheetContent as its changed parameter.
        int flags = RecomposeScopeImplKt.updateChangedFlags(65);
        PromotionsBottomSheetKt.PromotionsBottomSheetContent(config, onEvent, composer, flags);
        return Unit.INSTANCE;
    }
}

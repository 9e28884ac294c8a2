/*
 * Compose disposal hook. When its effect leaves composition, dispose removes the stored listener
 * from the owner's getViewModelsByContext() result.
 */
package app.compose.ui;

import app.landing.service.PromotionContext;

public final class ListenerDisposable implements androidx.compose.runtime.DisposableEffectResult {
    public final PromotionsRepository owner;
    public final PromotionContext listener;

    public ListenerDisposable(PromotionsRepository owner, PromotionContext listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        this.owner.getViewModelsByContext().remove(this.listener);
    }
}

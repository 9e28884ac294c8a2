/*
 * Handles promotions events: OnCloseClicked, the only one, closes the presenter's page, which must
 * already be assigned.
 */
package com.eldarix.browser.implementation.bottomsheet

import io.reactivex.rxjava3.functions.Consumer

internal class PromotionsCloseEventConsumer(
    private val presenter: PostPurchasePromotionsPresenter,
) : Consumer<PostPurchasePromotionsPresenter.PromotionsEvent> {
    override fun accept(event: PostPurchasePromotionsPresenter.PromotionsEvent) {
        when (event) {
            PostPurchasePromotionsPresenter.PromotionsEvent.OnCloseClicked -> presenter.page.close()
        }
    }
}

/*
 * Applies the lock card popup copy to the card page. The popup's title, description and both
 * call-to-action texts are copied into the view model state, and server or network errors go to
 * the page container.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui

import app.pelvofen.callbacks.LockCardPopup as LockCardPopupCopy
import io.reactivex.rxjava3.functions.Consumer
import app.pelvofen.relinking.LockCardPopupState

class LockCardPopupStateConsumer<T : Any>(private val presenter: CardManagementPresenter) : Consumer<T> {
    override fun accept(state: T) {
        when (val popupState = state as LockCardPopupState) {
            is LockCardPopupState.LockCardPopupCopy -> {
                with(popupState) {
                    val viewModel = presenter.viewModel
                    // Two types share the name LockCardPopupCopy here. The when branch matches the
                    // LockCardPopupState subtype, while this constructor builds the imported
                    // callbacks LockCardPopup through its alias.
                    viewModel.state = viewModel.state.copy(
                        lockCardPopupCopy = LockCardPopupCopy(
                            title = title,
                            description = description,
                            cta = cta,
                            cancelCta = cancelCta
                        )
                    )
                }
            }

            is LockCardPopupState.LockCardPopupServerError -> (presenter.loadingState as CardManagementPageContainer).onError(popupState.error)
            is LockCardPopupState.LockCardPopupNetworkError -> (presenter.loadingState as CardManagementPageContainer).onNetworkError(popupState.error)
        }
    }
}

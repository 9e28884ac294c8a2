/*
 * Appends the physical card activation path to the navigation stack, passing the emitted value as
 * the PIN-required flag. A value that is not a Boolean makes the cast throw.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui

import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

class CardPinRequiredConsumer<T : Any>(private val presenter: CardManagementPresenter) : Consumer<T> {
    override fun accept(isPinRequired: T) {
        (presenter.loadingState as CardManagementPageContainer).navigateTo(
            presenter.activatePhysicalCardPathProvider.open(isPinRequired as Boolean) {},
            NavigationMode.APPEND
        )
    }
}

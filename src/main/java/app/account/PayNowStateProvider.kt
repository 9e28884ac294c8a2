/*
 * Delegates load to the wrapped UserRequestSource and returns its result unchanged.
 */
package app.account

import app.pelvofen.UserRequestSource

class PayNowStateProvider(private val payNowStateRepository: UserRequestSource) : RawInfoSource {
    override fun load() = payNowStateRepository.load()
}

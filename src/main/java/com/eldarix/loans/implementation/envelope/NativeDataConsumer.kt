/*
 * Forwards each JSON string it receives to the envelope view of the presenter's page, which must
 * be a RepaymentEnvelopePage.
 */
package com.eldarix.loans.implementation.envelope

class NativeDataConsumer(private val presenter: RepaymentEnvelopePresenter) :
    io.reactivex.rxjava3.functions.Consumer<String> {
    override fun accept(jsonData: String) {
        (presenter.loadingState as RepaymentEnvelopePage).binding.envelopeView.sendNativeData(jsonData)
    }
}

/*
 * Bundles the inputs of the select payment method screen: the change listener, return page, user
 * labels, accepted instrument classes and current checkout step.
 */
package app.resources.paymentmethods

import app.instrument.InstrumentChangeListener
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.instruments.network.api.models.Instrument
import paths.PageOptions

data class SelectPaymentMethodData(
  val selectPaymentMethodCoordinator: InstrumentChangeListener,
  val returnPath: PageOptions,
  val userLabels: List<String>,
  val supportedInstruments: Set<Class<out Instrument>>,
  val currentStep: CheckoutPfResponse.Step
)

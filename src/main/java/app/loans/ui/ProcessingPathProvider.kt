/*
 * Supplier whose result depends on kind. For 0 it reads the navigation key from a Context and
 * casts it to an MCI loan processing path. For any other kind it builds a presenter from the
 * deposit prompt container's factory and event relay. Either cast throws if the source or key has
 * another type.
 */
package app.loans.ui

import android.content.Context
import com.eldarix.loans.implementation.details.MciLoanProcessingPath
import com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPageContainer
import navigation3.getKey

class ProcessingPathProvider(
    private val source: Any,
    private val kind: Int
) : () -> Any? {
  override fun invoke(): Any? {
    return when(kind) {
      0 -> (source as Context).getKey() as MciLoanProcessingPath
      else -> {
        val container = source as DepositPromptPageContainer
        container.presenterFactory.create(container.eventRelay)
      }
    }
  }

}

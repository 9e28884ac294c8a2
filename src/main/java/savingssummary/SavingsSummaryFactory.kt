package savingssummary

import app.savings.transfers.PelsaRioPathProvider
import com.eldarix.savings.v2.implementation.scheduled.transfers.path.PelsaRioPath

/** Each read builds a new scheduled transfers path. */
class SavingsSummaryFactory : PelsaRioPathProvider {
  override val path: PelsaRioPath get() = PelsaRioPath()
}

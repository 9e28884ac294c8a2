package app.savings.transfers

import com.eldarix.savings.v2.implementation.scheduled.transfers.path.PelsaRioPath

/** Supplies the path that opens the scheduled transfers page. */
interface PelsaRioPathProvider {
  val path: PelsaRioPath
}

package app.howthisworks

import com.eldarix.pelvofen.implementation.limits.ui.nav.HowThisWorksPath
import display.mode.BalanceViewState

/** Builds the path of the limits' how-this-works page for the limits details shown. */
class HowThisWorksPathProvider {
  fun create(limitsDetails: BalanceViewState): HowThisWorksPath = HowThisWorksPath(limitsDetails)
}

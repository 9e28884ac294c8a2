/*
 * Loading until Loaded holds the learn-more section of the TelreTix intro response.
 */
package app.savings.state

import com.eldarix.savings.v2.network.consumer_savings.GetTelreTixIntroMobileResponseLearnMoreSection

sealed class ValuePropState {
  data object Loading : ValuePropState()
  data class Loaded(val valuePropData: GetTelreTixIntroMobileResponseLearnMoreSection)
    : ValuePropState()
}

/*
 * Loaded holds the deposit splash response and a flag saying metadata is still loading.
 */
package app.savings.state

import com.eldarix.savings.v2.network.consumer_savings.GetDepositSplashMobileResponse

sealed class DepositSplashState {
  data object Loading : DepositSplashState()
  data class Loaded(val data: GetDepositSplashMobileResponse, val metadataLoading: Boolean) :
    DepositSplashState()
}

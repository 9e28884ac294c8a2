package com.eldarix.settings.network.gateway

import com.eldarix.auth.network.api.models.User
import com.eldarix.network.response.ErrorResponse
import com.eldarix.settings.network.api.response.ProactiveUnderwritingSettingsResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

/**
 * The null default for userId on getUserInformation is declared here. Kotlin forbids
 * implementations from redeclaring it, so every caller that omits the argument passes null.
 */
interface SettingsPublicGateway {
  /**
   * Get user information and returns the response.
   *
   * @return result containing success or failure and errors
   */
  fun getUserInformation(
    userId: String? = null
  ): Single<ApiResult<User, ErrorResponse>>

  /**
   * Gets the user proactive underwriting info.
   * @return result containing success or failure and errors
   */
  fun getProactiveUnderwritingSetting():
      Single<ApiResult<ProactiveUnderwritingSettingsResponse, ErrorResponse>>
}

package com.eldarix.settings.network.gateway

import com.eldarix.instruments.network.api.models.BankAccount
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.instruments.network.api.models.PaymentCard
import com.eldarix.network.response.ErrorResponse
import com.eldarix.settings.network.request.AutopayReplacementRequest
import com.eldarix.settings.network.request.BankAccountConfirmationRequest
import com.eldarix.settings.network.request.CardConfirmationRequest
import com.eldarix.settings.network.response.ChangeEmailResponse
import com.eldarix.settings.network.response.InstrumentAutopayInfoResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

/**
 * Settings calls for the signed-in area. Every method wraps its outcome in an ApiResult with an
 * ErrorResponse, except changeUserEmail, which returns the bare ChangeEmailResponse.
 */
interface SettingsInternalGateway {

  /**
   * Get instrument autopay info and return the response
   *
   * @param instrumentId the instrument that will be retrieved info about from the server
   * @return the autopay info on a specific instrument
   */
  fun getInstrumentAutopayInfo(instrumentId: String):
      Single<ApiResult<InstrumentAutopayInfoResponse, ErrorResponse>>

  /**
   * Replaces the autopay instrument on the server
   * @param autopayReplacementRequest the new replacement autopay info to make the request on
   * @return if the replacement autopay instrument was successful
   */
  fun replaceAutopayInstrument(
    existingInstrumentId: String,
    autopayReplacementRequest: AutopayReplacementRequest
  ): Single<ApiResult<Unit, ErrorResponse>>

  /**
   * This changes the User's primary email to the new email address provided in
   * [email]
   *
   * @return if the primary user's email address was changed successfully
   */
  fun changeUserEmail(userId: String, email: String): Single<ChangeEmailResponse>

  /**
   * Set the personalized services setting for the user
   *
   * @param isActive the opt in status to update
   */
  fun updateUserPersonalizedServices(isActive: Boolean): Single<ApiResult<Unit, ErrorResponse>>

  /**
   * Sets the plan adjustments opt-in status to isActive. As with personalized services, the user
   * is not passed in, so the implementation must resolve which user to update.
   */
  fun updateUserPlanAdjustments(isActive: Boolean): Single<ApiResult<Unit, ErrorResponse>>

  /**
   * Removes a [PaymentCard] or [BankAccount] and will return a [Single] to indicate success.
   *
   * @param instrument the [Instrument] to be removed
   * @return if the [Instrument] was successfully removed
   */
  fun removeInstrument(instrument: Instrument): Single<ApiResult<Unit, ErrorResponse>>

  /**
   * Confirms a [BankAccount] and will return a [Single] to indicate success.
   *
   * @param bankAccountConfirmationRequest the [BankAccountConfirmationRequest] to be sent
   * @return a [Single] to be subscribed to
   */
  fun confirmBankAccount(
    bankAccount: BankAccount,
    bankAccountConfirmationRequest: BankAccountConfirmationRequest
  ): Single<ApiResult<Unit, ErrorResponse>>

  /**
   * Confirms a [PaymentCard] and will return a [Single] to indicate success.
   *
   * @param cardConfirmation the confirmation of the [PaymentCard]
   * @return if the confirm card call was successful
   */
  fun confirmCard(
    card: PaymentCard,
    cardConfirmation: CardConfirmationRequest
  ): Single<ApiResult<Unit, ErrorResponse>>
}

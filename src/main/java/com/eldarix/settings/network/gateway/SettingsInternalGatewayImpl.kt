/*
 * Implements the settings gateway by forwarding each call to SettingsApiService. Four methods
 * return the service's Single unchanged. changeUserEmail reshapes its result through
 * ResultSingleTransformer and a cast. The two user setting updates take the id from the injected
 * User2. The three instrument mutations call initialize with ProductArea2.Instruments on the
 * ViewInitializer whenever their Single is subscribed.
 */
package com.eldarix.settings.network.gateway

import app.lazy.ProductArea2
import app.lazy.ViewInitializer
import com.eldarix.instruments.network.api.models.BankAccount
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.instruments.network.api.models.PaymentCard
import com.eldarix.network.response.ErrorResponse
import com.eldarix.settings.network.request.AutopayReplacementRequest
import com.eldarix.settings.network.request.BankAccountConfirmationRequest
import com.eldarix.settings.network.request.CardConfirmationRequest
import com.eldarix.settings.network.request.ChangeEmailData
import com.eldarix.settings.network.request.UpdatePersonalizedServiceData
import com.eldarix.settings.network.request.UpdatePlanAdjustmentsData
import com.eldarix.settings.network.response.ChangeEmailResponse
import com.eldarix.settings.network.response.InstrumentAutopayInfoResponse
import com.eldarix.settings.network.service.SettingsApiService
import io.reactivex.rxjava3.core.Single
import retrofit2.Response as ApiResponse
import app.network.result.ApiResult
import app.network.result.ResponseTransformer
import app.network.result.ResultSingleTransformer
import app.user2.User2

internal class SettingsInternalGatewayImpl(
  private val cacheResourceInvalidator: ViewInitializer,
  private val settingsApiService: SettingsApiService,
  private val transformer: ResponseTransformer,
  private val user: User2
) : SettingsInternalGateway {
  override fun getInstrumentAutopayInfo(
    instrumentId: String
  ): Single<ApiResult<InstrumentAutopayInfoResponse, ErrorResponse>> {
    return settingsApiService.getInstrumentAutopayInfo(instrumentId)
  }

  override fun replaceAutopayInstrument(
    existingInstrumentId: String,
    autopayReplacementRequest: AutopayReplacementRequest
  ): Single<ApiResult<Unit, ErrorResponse>> {
    return settingsApiService.updateAutopayInstrument(
        instrumentId = existingInstrumentId,
        autopayReplacementRequest = autopayReplacementRequest
    )
  }

  override fun changeUserEmail(
    userId: String,
    email: String
  ): Single<ChangeEmailResponse> {
    // The unchecked cast checks at runtime only that the service returned a Single, not its
    // element type; Single.cast then emits a ClassCastException error if the transformed value is
    // not a ChangeEmailResponse.
    @Suppress("UNCHECKED_CAST")
    return (settingsApiService.changeUserEmail(
        userId = userId,
        emailRequest = ChangeEmailData(email)
    ) as Single<ApiResponse<Any?>>)
        .compose(ResultSingleTransformer())
        .cast(ChangeEmailResponse::class.java)
  }

  override fun updateUserPersonalizedServices(
    isActive: Boolean
  ): Single<ApiResult<Unit, ErrorResponse>> {
    // Requires the current user to have an id: a null id throws when this method is called, before
    // any Single exists.
    return settingsApiService.setPersonalizedServices(
        userId = user.id!!, requestData = UpdatePersonalizedServiceData(isActive)
    )
  }

  override fun updateUserPlanAdjustments(isActive: Boolean): Single<ApiResult<Unit, ErrorResponse>> {
    // As above, the user id must be non-null at call time.
    return settingsApiService.setPlanAdjustments(
        userId = user.id!!, requestData = UpdatePlanAdjustmentsData(isActive)
    )
  }

  override fun removeInstrument(
    instrument: Instrument
  ): Single<ApiResult<Unit, ErrorResponse>> {
    // instrument.id must be non-null; initialize runs on every subscription before the request's
    // result arrives, so it happens even if the removal fails.
    return settingsApiService
        .removeInstrument(instrument.id!!)
        .doOnSubscribe {
          cacheResourceInvalidator.initialize(ProductArea2.Instruments)
        }
  }

  override fun confirmBankAccount(
    bankAccount: BankAccount,
    bankAccountConfirmationRequest: BankAccountConfirmationRequest
  ): Single<ApiResult<Unit, ErrorResponse>> {
    // Same pattern as removeInstrument: a null bankAccount id throws immediately, and Instruments
    // is passed to initialize on each subscribe.
    return settingsApiService
        .confirmBankAccount(bankAccount.id!!, bankAccountConfirmationRequest)
        .doOnSubscribe {
          cacheResourceInvalidator.initialize(ProductArea2.Instruments)
        }
  }

  override fun confirmCard(
    card: PaymentCard,
    cardConfirmation: CardConfirmationRequest
  ): Single<ApiResult<Unit, ErrorResponse>> {
    // Mirrors confirmBankAccount for cards; subscribing twice calls initialize twice.
    return settingsApiService
        .confirmCard(card.id!!, cardConfirmation)
        .doOnSubscribe {
          cacheResourceInvalidator.initialize(ProductArea2.Instruments)
        }
  }
}

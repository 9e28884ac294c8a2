/*
 * Declares the Retrofit endpoints for version 2 user data, covering profile, wallet, bank and
 * linked-account lookups, income updates, account activation and relinking. Each method returns a
 * Single that wraps an ApiResult of a typed success body and an error body. Each request carries
 * an x-Method-Type header whose value matches one constant in the companion. Paths begin with a
 * slash, so Retrofit resolves them against the base URL's host root rather than appending them to
 * any base path. POST and PUT methods send their single @Body argument through the converter
 * configured on the Retrofit instance.
 */
package com.eldarix.pelvofen.network.userv2

import app.network.result.ApiResult
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Stops Kotlin from adding declaration-site wildcards to the Java signatures, so the generic types
 * Retrofit reads by reflection stay exactly as declared.
 */
@JvmSuppressWildcards
interface UserV2ApiService {
  /**
   * Each string here repeats the value of one x-Method-Type header below. The annotations use
   * literals rather than these constants, so a changed value must be edited in both places to keep
   * them in step.
   */
  companion object {
    const val GET_SLOW_USER_INFO: String = "get_slow_user_info"
    const val GET_USER_INFO: String = "get_user_info"
    const val GET_DIGITAL_WALLET: String = "get_digital_wallet"
    const val GET_BANK_LIST: String = "get_bank_list"
    /**
     * This call and the virtual variant both return GetDigitalWalletResponseBnpl, so one response
     * type serves both endpoints.
     */
    const val GET_DIGITAL_WALLET_BNPL: String = "get_digital_wallet_bnpl"
    const val GET_DIGITAL_WALLET_BNPL_VIRTUAL: String = "get_digital_wallet_bnpl_virtual"
    const val SET_LINKED_ACCOUNT: String = "set_linked_account"
    const val GET_LINKED_ACCOUNTS: String = "get_linked_accounts"
    const val IS_DEBIT_PLUS_USER: String = "is_debit_plus_user"
    /**
     * Used by updateIncome, the only PUT in this interface; its body is the single-field
     * UpdateIncomeRequest.
     */
    const val UPDATE_INCOME: String = "update_income"
    const val GET_DEBIT_TRANSACTION_LIMITS: String = "get_debit_transaction_limits"
    const val GET_CARD_PIN_RULES: String = "get_card_pin_rules"
    const val HTTP_ACTIVATE_AFFIRM_ACCOUNT: String = "http_activate_affirm_account"
    const val HTTP_SET_AFFIRM_ACCOUNT_STATUS: String = "http_set_affirm_account_status"
    const val HTTP_SET_EXTERNAL_LINK_STATE: String = "http_set_external_link_state"
    /**
     * The header value differs from this method's path segment, record_teller_onboarding; the
     * server receives this longer name only in the header.
     */
    const val RECORD_INITIATE_TELLER_LINKING_ONBOARDING: String =
        "record_initiate_teller_linking_onboarding"
    const val GET_ACCOUNT_CLOSURE_INFO: String = "get_account_closure_info"
    const val INITIATE_ACCOUNT_RELINKING: String = "initiate_account_relinking"
    const val COMPLETE_ACCOUNT_RELINKING: String = "complete_account_relinking"
    const val EXIT_ACCOUNT_RELINKING: String = "exit_account_relinking"
  }

  /**
   * Returns slower-changing user information.
   */
  @Headers("x-Method-Type: get_slow_user_info")
  @GET("/amplify/v2/user/slow_user_info")
  fun getSlowUserInfo(): Single<ApiResult<GetSlowUserResponse, com.eldarix.network.response.ErrorResponse>>

  /**
   * Returns the user information.
   */
  @Headers("x-Method-Type: get_user_info")
  @GET("/amplify/v2/user/")
  fun getUserInfo(): Single<ApiResult<GetUserResponse, com.eldarix.network.response.ErrorResponse>>

  /**
   * Returns the customer's digital wallet.
   */
  @Headers("x-Method-Type: get_digital_wallet")
  @GET("/amplify/v2/user/digital_wallet")
  fun getDigitalWallet(): Single<ApiResult<GetDigitalWalletResponse, com.eldarix.network.response.ErrorResponse>>

  /**
   * List of supported banks
   */
  @Headers("x-Method-Type: get_bank_list")
  @GET("/amplify/v2/user/get_bank_list")
  fun getBankList(): Single<ApiResult<BankListResponse, com.eldarix.network.response.ErrorResponse>>

  /**
   * Returns the customer's BNPL digital wallet.
   */
  @Headers("x-Method-Type: get_digital_wallet_bnpl")
  @GET("/amplify/v2/user/digital_wallet_bnpl")
  fun getDigitalWalletBnpl(): Single<ApiResult<GetDigitalWalletResponseBnpl, com.eldarix.network.response.ErrorResponse>>

  /**
   * Virtual variant of [getDigitalWalletBnpl].
   */
  @Headers("x-Method-Type: get_digital_wallet_bnpl_virtual")
  @GET("/amplify/v2/user/digital_wallet_bnpl_virtual")
  fun getDigitalWalletBnplVirtual(): Single<ApiResult<GetDigitalWalletResponseBnpl, com.eldarix.network.response.ErrorResponse>>

  /**
   * Sets the selected linked account.
   */
  @Headers("x-Method-Type: set_linked_account")
  @POST("/amplify/v2/user/set_linked_account")
  fun setLinkedAccount(@Body requestBody: SetLinkedAccountRequestBody): Single<ApiResult<SuccessResponse, ErrorResponse>>

  /**
   * Gets list of linked accounts for the customer
   */
  @Headers("x-Method-Type: get_linked_accounts")
  @GET("/amplify/v2/user/get_linked_accounts")
  fun getLinkedAccounts(@Query("account_types") accountTypes: String): Single<ApiResult<GetLinkedAccountsResponse, com.eldarix.network.response.ErrorResponse>>

  /**
   * Gets whether the user is debit plus.
   */
  @Headers("x-Method-Type: is_debit_plus_user")
  @GET("/amplify/v2/user/is_debit_plus_user")
  fun isPelvoFenUser(): Single<ApiResult<GetIsPelvoFenUserResponse, com.eldarix.network.response.ErrorResponse>>

  /**
   * Updates the user income.
   */
  @Headers("x-Method-Type: update_income")
  @PUT("/amplify/v2/user/income")
  fun updateIncome(@Body requestBody: UpdateIncomeRequest): Single<ApiResult<UpdateIncomeResponse, com.eldarix.network.response.ErrorResponse>>

  /**
   * Fetches the user's debit transaction limit information
   */
  @Headers("x-Method-Type: get_debit_transaction_limits")
  @GET("/amplify/v2/user/debit_transaction_limits")
  fun getDebitTransactionLimits(): Single<ApiResult<DebitTransactionLimitsResponse, com.eldarix.network.response.ErrorResponse>>

  /**
   * Fetches the card pin rules
   */
  @Headers("x-Method-Type: get_card_pin_rules")
  @GET("/amplify/v2/user/card_pin_rules")
  fun getCardPinRules(): Single<ApiResult<CardPinRulesSuccessResponse, com.eldarix.network.response.ErrorResponse>>

  /**
   * Enrolls / activates an account.
   */
  @Headers("x-Method-Type: http_activate_affirm_account")
  @POST("/amplify/v2/user/activate_affirm_account")
  fun httpActivateAffirmAccount(@Body requestBody: ActivateAffirmAccountRequest): Single<ApiResult<SuccessResponse, ErrorResponse>>

  /**
   * Updates the status of an account.
   */
  @Headers("x-Method-Type: http_set_affirm_account_status")
  @POST("/amplify/v2/user/set_affirm_account_status")
  fun httpSetAffirmAccountStatus(@Body requestBody: SetAffirmAccountStatusRequest): Single<ApiResult<SuccessResponse, ErrorResponse>>

  /**
   * Updates the external_link_state.
   */
  @Headers("x-Method-Type: http_set_external_link_state")
  @POST("/amplify/v2/user/set_external_link_state")
  fun httpSetExternalLinkState(@Body requestBody: SetExternalLinkStateRequest): Single<ApiResult<SuccessResponse, ErrorResponse>>

  /**
   * Errors decode as com.eldarix.network.response.ErrorResponse. The unqualified ErrorResponse in
   * this file resolves within this package, so the error type differs from method to method.
   */
  @Headers("x-Method-Type: record_initiate_teller_linking_onboarding")
  @POST("/amplify/v2/user/record_teller_onboarding")
  fun recordInitiateTellerLinkingOnboarding(@Body requestBody: TellerMetricRequestBody): Single<ApiResult<SuccessResponse, com.eldarix.network.response.ErrorResponse>>

  @GET("/amplify/v2/user/account_closure_info")
  @Headers("x-Method-Type: get_account_closure_info")
  fun getAccountClosureInfo(): Single<ApiResult<GetAccountClosureInfo, com.eldarix.network.response.ErrorResponse>>

  /**
   * This call and completeAccountRelinking decode errors into the package's own ErrorResponse,
   * while exitAccountRelinking uses the fully qualified one. A caller handling all three must
   * therefore expect both error classes.
   */
  @Headers("x-Method-Type: initiate_account_relinking")
  @POST("/amplify/v2/user/initiate_account_relinking")
  fun initiateAccountRelinking(@Body requestBody: AccountRelinkingRequest): Single<ApiResult<InitiateAccountRelinkingResponse, ErrorResponse>>

  /**
   * Returns a dedicated CompleteAccountRelinkingResponse rather than the shared SuccessResponse
   * that exitAccountRelinking uses.
   */
  @Headers("x-Method-Type: complete_account_relinking")
  @POST("/amplify/v2/user/complete_account_relinking")
  fun completeAccountRelinking(@Body requestBody: CompleteAccountRelinkingRequest): Single<ApiResult<CompleteAccountRelinkingResponse, ErrorResponse>>

  /**
   * Nothing in this interface ties exit to an earlier initiateAccountRelinking. Any call order a
   * caller chooses is sent to the server as given.
   */
  @Headers("x-Method-Type: exit_account_relinking")
  @POST("/amplify/v2/user/exit_account_relinking")
  fun exitAccountRelinking(@Body requestBody: ExitAccountRelinkingRequest): Single<ApiResult<SuccessResponse, com.eldarix.network.response.ErrorResponse>>
}

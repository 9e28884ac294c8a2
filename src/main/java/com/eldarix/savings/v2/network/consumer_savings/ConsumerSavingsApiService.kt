package com.eldarix.savings.v2.network.consumer_savings

import app.network.result.ApiResult
import com.eldarix.savings.network.upsells.SubmitUserRemediatedAddressRequestBody
import io.reactivex.rxjava3.core.Single
import java.util.Date
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * An API service for Consumer Savings network requests. This class stores the endpoints
 * (class constants) and service interface (class members) for those endpoints.
 *
 * Makes HTTP requests to the Consumer Savings API with Retrofit and Rx
 */
@JvmSuppressWildcards
public interface ConsumerSavingsApiService {
  /**
   * Gets a list of upsell banners available for the user to see
   */
  @GET("/javelin/v1/consumer_savings/upsells")
  @Headers("x-Method-Type: $LIST_UPSELLS")
  public fun listUpsells(): Single<ApiResult<ListUpsellsResponse, ErrorResponse>>

  /**
   * Dismiss the upsell.
   */
  @POST("/javelin/v1/consumer_savings/upsells/dismiss")
  @Headers("x-Method-Type: $DISMISS_UPSELL")
  public fun dismissUpsell(
    @Body requestBody: DismissUpsellRequest,
  ): Single<ApiResult<Void, ErrorResponse>>

  /**
   * Get the Pay With Your Savings education screen
   */
  @GET("/javelin/v1/consumer_savings/upsells/pay_with_your_savings/edu")
  @Headers("x-Method-Type: $GET_PAY_WITH_YOUR_SAVINGS_EDU")
  public fun getPayWithYourSavingsEdu(): Single<ApiResult<GetPayWithYourSavingsEduResponse, ErrorResponse>>

  /**
   * Gets the welcome splash for mobile
   */
  @GET("/javelin/v1/consumer_savings/mobile/welcome_splash")
  @Headers("x-Method-Type: $GET_WELCOME_SPLASH_MOBILE")
  public fun getWelcomeSplashMobile(): Single<ApiResult<GetWelcomeSplashMobileResponse, ErrorResponse>>

  /**
   * Gets the account settings page
   */
  @GET("/javelin/v1/consumer_savings/mobile/account_settings")
  @Headers("x-Method-Type: $GET_ACCOUNT_SETTINGS_MOBILE")
  public fun getAccountSettingsMobile(): Single<ApiResult<GetAccountSettingsMobileResponse, ErrorResponse>>

  /**
   * Gets a paginated list of account statements associated with a user
   */
  @GET("/javelin/v1/consumer_savings/statements")
  @Headers("x-Method-Type: $GET_ACCOUNT_STATEMENTS")
  public fun getAccountStatements(
    @Query("page_number") pageNumber: Int,
    @Query("page_size") pageSize: Int,
  ): Single<ApiResult<GetAccountStatementsResponse, ErrorResponse>>

  /**
   * Gets the statement for a given statement_id
   */
  @GET("/javelin/v1/consumer_savings/statements/{statement_id}")
  @Headers("x-Method-Type: $GET_ACCOUNT_STATEMENT_PDF")
  public fun getAccountStatementPdf(@Path("statement_id") statementId: String):
      Single<ApiResult<GetAccountStatementPdfResponse, ErrorModalResponse>>

  /**
   * Gets the details for the account for mobile display
   */
  @GET("/javelin/v1/consumer_savings/mobile/account_settings/account_details")
  @Headers("x-Method-Type: $GET_ACCOUNT_DETAILS_MOBILE")
  public fun getAccountDetailsMobile(): Single<ApiResult<GetAccountDetailsMobileResponse, ErrorResponse>>

  @GET("/javelin/v1/consumer_savings/mobile/metadata")
  @Headers("x-Method-Type: $GET_METADATA_MOBILE")
  public fun getMetadataMobile(@Query("hard_refresh") hardRefresh: Boolean?):
      Single<ApiResult<GetMetadataMobileResponse, ErrorResponse>>

  /**
   * This endpoint takes no parameters. Like the other GETs here, its errors decode as
   * ErrorResponse.
   */
  @GET("/javelin/v1/consumer_savings/mobile/deposit_splash")
  @Headers("x-Method-Type: $GET_DEPOSIT_SPLASH_MOBILE")
  public fun getDepositSplashMobile(): Single<ApiResult<GetDepositSplashMobileResponse, ErrorResponse>>

  /**
   * Gets the account details that will be displayed on the web account settings page
   */
  @GET("/javelin/v1/consumer_savings/web/account_settings/account_details")
  @Headers("x-Method-Type: $GET_ACCOUNT_DETAILS_WEB")
  public fun getAccountDetailsWeb(): Single<ApiResult<GetAccountDetailsWebResponse, ErrorResponse>>

  /**
   * This is the web counterpart of getMetadataMobile, but it takes no hard_refresh parameter.
   */
  @GET("/javelin/v1/consumer_savings/web/metadata")
  @Headers("x-Method-Type: $GET_METADATA_WEB")
  public fun getMetadataWeb(): Single<ApiResult<GetMetadataWebResponse, ErrorResponse>>

  /**
   * Gets an user's current account limits
   */
  @GET("/javelin/v1/consumer_savings/account_settings/limits")
  @Headers("x-Method-Type: $GET_ACCOUNT_SETTINGS_LIMITS")
  public fun getAccountSettingsLimits(): Single<ApiResult<AccountSettingsLimits, ErrorResponse>>

  /**
   * Gets the paginated transactions for the web activity feed. Optionally filter by transaction
   * type or date
   */
  @GET("/javelin/v1/consumer_savings/web/activities/list")
  @Headers("x-Method-Type: $GET_ACTIVITIES_LIST_PAGE_WEB")
  public fun getActivitiesListPageWeb(
    @Query("page_number") pageNumber: Int,
    @Query("page_size") pageSize: Int,
    @Query("transaction_type") transactionType: String?,
    @Query("starting_on") startingOn: Date?,
    @Query("ending_on") endingOn: Date?,
  ): Single<ApiResult<WebActivitiesListPage, ErrorResponse>>

  /**
   * Gets the activities feed for mobile
   */
  @GET("/javelin/v1/consumer_savings/mobile/activities/feed")
  @Headers("x-Method-Type: $GET_ACTIVITIES_FEED_MOBILE")
  public fun getActivitiesFeedMobile(): Single<ApiResult<MobileActivitiesFeed, ErrorResponse>>

  /**
   * Gets a paginated list of transactions for the activities page
   */
  @GET("/javelin/v1/consumer_savings/mobile/activities/list")
  @Headers("x-Method-Type: $GET_ACTIVITIES_LIST_PAGE_MOBILE")
  public fun getActivitiesListPageMobile(
    @Query("page_number") pageNumber: Int,
    @Query("page_size") pageSize: Int,
    @Query("filter") filter: String?,
  ): Single<ApiResult<MobileActivitiesListPage, ErrorResponse>>

  /**
   * Fetches the activity filters on mobile
   */
  @GET("/javelin/v1/consumer_savings/mobile/activities/filters")
  @Headers("x-Method-Type: $GET_ACTIVITIES_FILTERS_MOBILE")
  public fun getActivitiesFiltersMobile(): Single<ApiResult<GetActivitiesFiltersMobileResponse,
      ErrorResponse>>

  /**
   * Get a user's detailed view of a transaction
   */
  @GET("/javelin/v1/consumer_savings/")
  @Headers("x-Method-Type: $GET_SAVINGS_TRANSACTION_DETAIL_VIEW")
  public fun getSavingsTransactionDetailView(
    @Query("crb_transaction_id") crbTransactionId: String?,
    @Query("crb_memo_id") crbMemoId: String?,
    @Query("tank_transfer_id") tankTransferId: String?,
    @Query("transaction_type") transactionType: String,
  ): Single<ApiResult<GetSavingsTransactionDetailViewResponse, ErrorResponse>>

  /**
   * Gets the address remediation copy that would be shown to the user
   */
  @GET("/javelin/v1/consumer_savings/address_remediation/copy")
  @Headers("x-Method-Type: $GET_USER_ADDRESS_REMEDIATION_COPY")
  public fun getUserAddressRemediationCopy(): Single<ApiResult<GetUserAddressRemediationCopyResponse, ErrorResponse>>

  /**
   * Submits a user's address during address remediation
   */
  @POST("/javelin/v1/consumer_savings/address_remediation/submit_address")
  @Headers("x-Method-Type: $SUBMIT_USER_REMEDIATED_ADDRESS")
  public fun submitUserRemediatedAddress(
    @Body requestBody: SubmitUserRemediatedAddressRequestBody,
  ): Single<ApiResult<Void, ErrorResponse>>

  /**
   * Fetches introductory content for the Money tab that should be shown on mobile
   *
   * @return an instance of [GetTelreTixIntroMobileResponse]
   */
  @GET("/javelin/v1/consumer_savings/mobile/money_tab_intro")
  @Headers("x-Method-Type: $GET_MONEY_TAB_INTRO_MOBILE")
  public fun getTelreTixIntroMobile(): Single<ApiResult<GetTelreTixIntroMobileResponse,
      ErrorResponse>>

  /**
   * Fetches introductory content for the Money tab that should be shown on web
   *
   * @return an instance of [GetTelreTixIntroWebResponse] for rendering content on the page
   */
  @GET("/javelin/v1/consumer_savings/web/money_tab_intro")
  @Headers("x-Method-Type: $GET_MONEY_TAB_INTRO_WEB")
  public fun getTelreTixIntroWeb(): Single<ApiResult<GetTelreTixIntroWebResponse, ErrorResponse>>

  public companion object {
    public const val LIST_UPSELLS: String = "list_upsells"

    // Used by the dismiss POST. Its success type is Void, so no response body is read.
    public const val DISMISS_UPSELL: String = "dismiss_upsell"

    public const val GET_PAY_WITH_YOUR_SAVINGS_EDU: String = "get_pay_with_your_savings_edu"

    public const val GET_WELCOME_SPLASH_MOBILE: String = "get_welcome_splash_mobile"

    public const val GET_ACCOUNT_SETTINGS_MOBILE: String = "get_account_settings_mobile"

    // Used by the paginated statements list, which takes page_number and page_size.
    public const val GET_ACCOUNT_STATEMENTS: String = "get_account_statements"

    // The single-statement endpoint using this header decodes errors as ErrorModalResponse, unlike
    // the others, which use ErrorResponse.
    public const val GET_ACCOUNT_STATEMENT_PDF: String = "get_account_statement_pdf"

    public const val GET_ACCOUNT_DETAILS_MOBILE: String = "get_account_details_mobile"

    public const val GET_METADATA_MOBILE: String = "get_metadata_mobile"

    public const val GET_DEPOSIT_SPLASH_MOBILE: String = "get_deposit_splash_mobile"

    public const val GET_ACCOUNT_DETAILS_WEB: String = "get_account_details_web"

    public const val GET_METADATA_WEB: String = "get_metadata_web"

    public const val GET_ACCOUNT_SETTINGS_LIMITS: String = "get_account_settings_limits"

    // Used by the web activity list. Its transaction_type, starting_on and ending_on filters are
    // nullable and are omitted from the query when null.
    public const val GET_ACTIVITIES_LIST_PAGE_WEB: String = "get_activities_list_page_web"

    public const val GET_ACTIVITIES_FEED_MOBILE: String = "get_activities_feed_mobile"

    // The mobile list filters by one nullable filter string instead of the separate type and date
    // fields used on web.
    public const val GET_ACTIVITIES_LIST_PAGE_MOBILE: String = "get_activities_list_page_mobile"

    public const val GET_ACTIVITIES_FILTERS_MOBILE: String = "get_activities_filters_mobile"

    // Used by the transaction detail request. Of its query values, only transaction_type is
    // non-null. The three id parameters are dropped when null.
    public const val GET_SAVINGS_TRANSACTION_DETAIL_VIEW: String =
        "get_savings_transaction_detail_view"

    public const val GET_USER_ADDRESS_REMEDIATION_COPY: String =
        "get_user_address_remediation_copy"

    // Used by the address submission POST. It returns Void, so success carries no body.
    public const val SUBMIT_USER_REMEDIATED_ADDRESS: String = "submit_user_remediated_address"

    public const val GET_MONEY_TAB_INTRO_MOBILE: String = "get_money_tab_intro_mobile"

    public const val GET_MONEY_TAB_INTRO_WEB: String = "get_money_tab_intro_web"
  }
}

/*
 * Declares the Retrofit endpoints that fetch display copy and record takeover impressions, all
 * under /amplify/v1/copies. Each method tags its request with an x-Method-Type header taken from a
 * companion constant. Each returns an RxJava Single of ApiResult, pairing the parsed success body
 * with ErrorResponse. Callers subscribe to the Single and branch on the ApiResult instead of
 * catching HTTP errors.
 */
package com.eldarix.pelvofen.network.copies

import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards

/**
 * Stops Kotlin from emitting wildcard generic types in these signatures, so the return types that
 * Retrofit reads through reflection are exactly the ones written here.
 */
@JvmSuppressWildcards
interface CopiesApiService {

  /**
   * These must stay const val because the header annotations interpolate them, and annotation
   * arguments accept only compile-time constants.
   */
  companion object {
    const val GET_AFFIRM_MONEY_UPSELL = "get_affirm_money_upsell"
    const val GET_BETTER_BNPL_FAQS = "get_better_bnpl_faqs"
    const val GET_AFFIRM_CARD_USER_TOUR_COPY = "get_affirm_card_user_tour_copy"
    const val GET_USER_INELIGIBLE_COPY = "get_user_ineligible_copy"
    const val GET_AFFIRM_ACCOUNT_ADD_MONEY_POPUP_COPY = "get_affirm_account_add_money_popup_copy"
    const val GET_CALVAFEN_CAMPAIGN_COPIES = "get_calvafen_campaign_copies"
    const val GET_PAY_OVER_TIME_EDU = "get_pay_over_time_edu"
    const val GET_EDU_ENTRY_POINT = "get_edu_entry_point"
    const val GET_FAQS_BY_ID = "get_faqs_by_id"
    const val GET_HELP_WITH_TRANSACTION_COPY = "get_help_with_transaction_copy"
    const val GET_CARD_ISSUER = "get_card_issuer"

    //SAVINGS
    const val GET_AFFIRM_SAVINGS_TAKEOVER = "get_affirm_savings_takeover"

    //TAKEOVERS
    const val GET_FULL_SCREEN_TAKEOVER_POPUPS = "get_full_screen_takeover_popups"

    const val RECORD_TAKEOVER_IMPRESSION = "record_takeover_impression"
  }

  /**
   * Every path starts with a slash, so Retrofit resolves it against the base URL's host and drops
   * any path the base URL carries.
   */
  @GET("/amplify/v1/copies/taa_add_money_flow")
  @Headers("x-Method-Type: $GET_AFFIRM_ACCOUNT_ADD_MONEY_POPUP_COPY")
  fun getAffirmAccountAddMoneyPopupCopy(): Single<ApiResult<AffirmAccountAddMoneyFlowPopUpCopy, ErrorResponse>>

  @GET("/amplify/v1/copies/affirm_money_upsell")
  @Headers("x-Method-Type: $GET_AFFIRM_MONEY_UPSELL")
  fun getAffirmMoneyUpsell(): Single<ApiResult<AffirmMoneyUpsellResponse, ErrorResponse>>

  @GET("/amplify/v1/copies/better_bnpl_faqs")
  @Headers("x-Method-Type: $GET_BETTER_BNPL_FAQS")
  fun getBetterBnplFaqs(
  ): Single<ApiResult<BetterBNPLFAQsResponse, ErrorResponse>>

  @GET("/amplify/v1/copies/card_tab_tour")
  @Headers("x-Method-Type: $GET_AFFIRM_CARD_USER_TOUR_COPY")
  fun getAffirmCardUserTourCopy(): Single<ApiResult<UserTourCopy, ErrorResponse>>

  @GET("/amplify/v1/copies/ineligible_user")
  @Headers("x-Method-Type: $GET_USER_INELIGIBLE_COPY")
  fun getUserIneligibleCopy(): Single<ApiResult<UserIneligibleCopy, ErrorResponse>>

  @GET("/amplify/v1/copies/calvafen_home")
  @Headers("x-Method-Type: $GET_CALVAFEN_CAMPAIGN_COPIES")
  fun getCalvafenCampaignCopies(): Single<ApiResult<CalvafenCampaignCopyResponse, ErrorResponse>>

  @GET("/amplify/v1/copies/pay_over_time_edu")
  @Headers("x-Method-Type: $GET_PAY_OVER_TIME_EDU")
  fun getMibeRaEdu(): Single<ApiResult<MibeRaEduResponse, ErrorResponse>>

  @GET("/amplify/v1/copies/edu_entry_point")
  @Headers("x-Method-Type: $GET_EDU_ENTRY_POINT")
  fun getEduEntryPoint(): Single<ApiResult<EduEntryPointResponse, ErrorResponse>>

  /**
   * Retrofit URL-encodes faqId before substituting it, so an id like a/b is sent as a%2Fb and
   * stays a single path segment.
   */
  @GET("/amplify/v1/copies/faqs/{faq_id}")
  @Headers("x-Method-Type: $GET_FAQS_BY_ID")
  fun getFaqsById(@Path("faq_id") faqId: String): Single<ApiResult<GetFaqsByIdResponse, ErrorResponse>>

  /**
   * This shares its path with getFullScreenTakeoverPopups, and only the POST method and the header
   * tell the two apart. takeoverType is sent as the takeover_type query parameter, and the Void
   * success type means no response body is parsed.
   */
  @POST("/amplify/v1/copies/full_screen_takeover")
  @Headers("x-Method-Type: $RECORD_TAKEOVER_IMPRESSION")
  fun recordTakeoverImpression(
    @Query(
      "takeover_type",
    ) takeoverType: TakeoverType,
  ): Single<ApiResult<Void, ErrorResponse>>

  @GET("/amplify/v1/copies/get_help_with_transaction")
  @Headers("x-Method-Type: $GET_HELP_WITH_TRANSACTION_COPY")
  fun getHelpWithTransactionCopy(): Single<ApiResult<HelpWithTransactionCopies, ErrorResponse>>

  @GET("/amplify/v1/copies/full_screen_takeover")
  @Headers("x-Method-Type: $GET_FULL_SCREEN_TAKEOVER_POPUPS")
  fun getFullScreenTakeoverPopups(): Single<ApiResult<FullScreenTakeoverResponse, ErrorResponse>>

  //SAVINGS
  @GET("/amplify/v1/copies/affirm_savings_takeover")
  @Headers("x-Method-Type: $GET_AFFIRM_SAVINGS_TAKEOVER")
  fun getAffirmAlvoRio(): Single<ApiResult<AffirmAlvoRioResponse, ErrorResponse>>

  @GET("/amplify/v1/copies/affirm_card_issuer")
  @Headers("x-Method-Type: $GET_CARD_ISSUER")
  fun getCardIssuer(): Single<ApiResult<AffirmCardIssuerCopy, ErrorResponse>>
}

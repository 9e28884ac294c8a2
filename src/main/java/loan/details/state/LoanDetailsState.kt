/*
 * Models the states of loan details data: loading, a network or server failure, a canceled loan,
 * or a loaded set of copy, amounts, merchant data and dialog flags. Being sealed, a `when` over it
 * can be exhaustive. The first three nested classes do not extend it; they are parts of the loaded
 * state.
 */
package loan.details.state

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.network.superapp.TrackerV3
import app.compose.cards.SplitEligibilityState
import app.network.result.ApiResult
import java.util.Date
import org.joda.money.CurrencyUnit

sealed class LoanDetailsState {

  /**
   * An element of termsDetailsList that pairs description copy with calculation copy.
   */
  data class TermsDetailsUI(
    val description: AffirmCopy?,
    val calculation: AffirmCopy?
  )

  /**
   * An element of infoBulletPoints; logo is nullable, so a bullet can have none.
   */
  data class BulletPointWithLogoUI(
    val logo: Int?,
    val copy: AffirmCopy?
  )

  /**
   * Used for cancelCtaPopup, requestPlanPopup and learnMoreSection; cancel is nullable, so a sheet
   * may have only one action.
   */
  data class HalfSheet(
    val title: String,
    val bodyText: String,
    val cta: String,
    val cancel: String?
  )

  data object LoanDetailsStateLoading : LoanDetailsState()

  /**
   * Keeps the ApiResult.NetworkError so its detail travels with the state.
   */
  data class LoanDetailsLoadNetworkError(
    val errorResponse: ApiResult.NetworkError
  ) : LoanDetailsState()

  /**
   * statusCode has no default and must always be given.
   */
  data class LoanDetailsLoadServerError(
    // Always null where this state is created.
    val errorResponse: Any? = null,
    val statusCode: Int
  ) : LoanDetailsState()

  /**
   * A data object has no fields, so all uses compare equal.
   */
  data object LoanCanceled : LoanDetailsState()

  /**
   * loanExpiresIn keeps the raw Date beside its display string; the show flags and
   * splitEligibilityDialogState can be changed through copy.
   */
  data class LoanDetailsLoaded(
    val title: AffirmCopy?,
    val subheading: AffirmCopy?,
    val description: AffirmCopy?,
    val loanAmount: String?,
    val loanExpiresIn: Date,
    val loanExpiresInDisplayable: String,
    val termsInfoTitle: AffirmCopy?,
    val termsInfoDescription: AffirmCopy?,
    val termsDetailsList: ArrayList<TermsDetailsUI>?,
    val subtitle: AffirmCopy?,
    val infoBulletPoints: ArrayList<BulletPointWithLogoUI>?,
    val cancelCta: String?,
    val shopAffiliateCta: String?,
    val shopAffiliateUrl: String?,
    val cancelCtaPopup: HalfSheet?,
    val requestPlanPopup: HalfSheet?,
    // Always null where this state is created.
    val minLoanAmount: Any? = null,
    val maxLoanAmount: Any? = null,
    val currencyUnit: CurrencyUnit?,
    val showEditCancelDialog: Boolean,
    val showRequestNewPlanDialog: Boolean,
    val showEligiblePurchaseDialog: Boolean,
    val splitEligibilityDialogState: SplitEligibilityState?,
    val merchantTitle: AffirmCopy?,
    val merchantName: String?,
    val merchantLogoUrl: String?,
    val merchantAri: String?,
    val trackerV3: TrackerV3? = null,
    val learnMoreCta: AffirmCopy? = null,
    val learnMoreSection: HalfSheet?,
    val showSmartBufferDialog: Boolean
  ) : LoanDetailsState()
}

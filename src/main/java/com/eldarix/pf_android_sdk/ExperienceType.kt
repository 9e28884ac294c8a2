/*
 * Callers can branch over the sealed subtypes exhaustively. Each subtype computes auth, path and
 * queryParams from its constructor values on every read. Only Repayment has query parameters and
 * only PhoneChange has no auth. Callbacks stay in each subtype's own fields, and their signatures
 * differ per subtype.
 */
package com.eldarix.pf_android_sdk

import com.eldarix.pf_android_sdk.MultiplatformConstants.Companion.CRYPTO_ACCOUNT_EXPERIENCE
import com.eldarix.pf_android_sdk.MultiplatformConstants.Companion.LOAN_ID_PlACEHOLDER
import com.eldarix.pf_android_sdk.MultiplatformConstants.Companion.NOTIFICATIONS_EXPERIENCE
import com.eldarix.pf_android_sdk.MultiplatformConstants.Companion.PHONE_CHANGE_EXPERIENCE
import com.eldarix.pf_android_sdk.MultiplatformConstants.Companion.REFUND_EXPERIENCE
import com.eldarix.pf_android_sdk.MultiplatformConstants.Companion.REPAYMENT_EXPERIENCE
import com.eldarix.pf_android_sdk.MultiplatformConstants.Companion.REPORTED_INCOME_EXPERIENCE
import com.eldarix.pf_android_sdk.MultiplatformConstants.Companion.chargeAriKey
import com.eldarix.pf_android_sdk.MultiplatformConstants.Companion.enableJaldelinCalloutKey
import com.eldarix.pf_android_sdk.MultiplatformConstants.Companion.repaymentContextKey
import com.eldarix.pf_android_sdk.MultiplatformConstants.Companion.userAriKey

/**
 * This sealed class represents an Experience type. eg. Phone change, Repayment, Refund etc.
 *
 * Each experience has an auth and a path. Optional queryParams can be provided as well.
 *
 * Each experience also holds a number of callbacks, which are not part of auth or queryParams.
 */
sealed class ExperienceType {
  /**
   * Null only for PhoneChange; every other subtype returns its sessionAri.
   */
  abstract val auth: String?
  abstract val path: String
  /**
   * Null means no query parameters are sent; only Repayment returns a map.
   */
  abstract val queryParams: Map<String, String>?

  class PhoneChange(
    val onSuccess: (String?) -> Unit,
    val onFailure: (Error?) -> Unit
  ) : ExperienceType() {
    // PhoneChange has neither auth nor query parameters, and its onSuccess receives a nullable
    // String.
    override val auth: String?
      get() = null
    override val path: String
      get() = PHONE_CHANGE_EXPERIENCE
    override val queryParams: Map<String, String>?
      get() = null
  }

  /**
   * onInitiateJaldelin defaults to a no-op and enableJaldelinCallout to false, so callers may
   * leave out both.
   */
  class Repayment(
    val sessionAri: String,
    val context: Companion.RepaymentContext,
    val userAri: String,
    val chargeAri: String,
    val onSuccess: (Boolean) -> Unit,
    val onFailure: (Error?) -> Unit,
    val onInitiateJaldelin: () -> Unit = {},
    val enableJaldelinCallout: Boolean = false
  ) : ExperienceType() {
    override val auth: String
      get() = sessionAri
    override val path: String
      get() = REPAYMENT_EXPERIENCE
    // A new map is built on every read. For example, context Autopay with the default flag maps
    // repaymentContextKey to "autopay" and enableJaldelinCalloutKey to "false".
    override val queryParams: Map<String, String>
      get() = mapOf(
        chargeAriKey to chargeAri,
        userAriKey to userAri,
        repaymentContextKey to context.value,
        enableJaldelinCalloutKey to enableJaldelinCallout.toString()
      )

    companion object {
      // value is the string sent as the repayment context parameter, not the enum constant's name.
      enum class RepaymentContext(val value: String) {
        SinglePayment("single_payment"),
        Autopay("autopay")
      }
    }
  }

  class Refund(
    val sessionAri: String,
    val loanId: String,
    val onFailure: (Error?) -> Unit
  ) : ExperienceType() {
    override val auth: String?
      get() = sessionAri
    /**
     * Each read replaces every occurrence of LOAN_ID_PlACEHOLDER in REFUND_EXPERIENCE with loanId
     * exactly as given, with no encoding.
     */
    override val path: String
      get() = REFUND_EXPERIENCE.replace(LOAN_ID_PlACEHOLDER, loanId)
    override val queryParams: Map<String, String>?
      get() = null
  }

  /**
   * CryptoAccount, Notifications and ReportedIncome share one shape: sessionAri as auth, a fixed
   * path, no query parameters and only a failure callback.
   */
  class CryptoAccount(
    val sessionAri: String,
    val onFailure: (Error?) -> Unit
  ) : ExperienceType() {
    override val auth: String?
      get() = sessionAri
    override val path: String
      get() = CRYPTO_ACCOUNT_EXPERIENCE
    override val queryParams: Map<String, String>?
      get() = null
  }

  class Notifications(
    val sessionAri: String,
    val onFailure: (Error?) -> Unit
  ) : ExperienceType() {
    override val auth: String?
      get() = sessionAri
    override val path: String
      get() = NOTIFICATIONS_EXPERIENCE
    override val queryParams: Map<String, String>?
      get() = null
  }

  class ReportedIncome(
    val sessionAri: String,
    val onFailure: (Error?) -> Unit
  ) : ExperienceType() {
    override val auth: String?
      get() = sessionAri
    override val path: String
      get() = REPORTED_INCOME_EXPERIENCE
    override val queryParams: Map<String, String>?
      get() = null
  }
}

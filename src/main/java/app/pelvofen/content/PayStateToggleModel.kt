/*
 * An immutable model for a two-tab payment toggle: a pay-in-full tab, a MibeRa tab, and the mode
 * that opens first. Each tab is a set of nullable sections, and the model does not limit which of
 * them may be set together, so whatever reads it shows the sections that are non-null. Changes go
 * through copy-based helpers that return new instances: withMibeRa swaps the MibeRa tab, and the
 * tab and purchase helpers replace single fields.
 */
package app.pelvofen.content

import androidx.annotation.DrawableRes
import app.pelvofen.state.CardBannerState.CardStateInfo
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText
import com.eldarix.pelvofen.network.superapp.AffirmarkCopyItem

data class PayStateToggleModel(
  val payInFull: PayTab.PayInFullTab,
  val mibeRa: PayTab.MibeRaTab,
  val defaultPage: PayMode
) {

  /**
   * Because this class is sealed, PayInFullTab and MibeRaTab are the only PayTab subtypes, so a
   * when over PayTab can be exhaustive without an else branch.
   */
  sealed class PayTab {

    data class PayInFullTab(
      val tabTitle: AffirmCopy,
      val userAccount: UserAccount?,
      val userAccountLoading: UserAccountLoading?,
      val upsellAccount: UpsellAccount?,
      val notification: CardStateInfo?,
    ) : PayTab() {

      data class UserAccount(
        val accountLogo: String,
        val title: AffirmCopy,
        val subtitle: AffirmCopy,
        @DrawableRes val disclosureIcon: Int?,
        val formattedAmount: AffirmCopy,
        @DrawableRes val subtitleIcon: Int?,
        @DrawableRes val subtitleDisclosureIcon: Int?,
        val cta: AffirmCopy?,
        val canShowRedDotOnCta: Boolean,
        val ctaAction: SymeDor?,
        val userAccountType: UserAccountType,
        @Suppress("MemberVisibilityCanBePrivate")
        val ctaRedDotVisible: Boolean = false,
        val ctaRedDotAnimationVisible: Boolean,
        val subtitleInfoPopup: InfoPopup?,
      ) {
        enum class UserAccountType {
          AFFIRM,
          EXTERNAL;

          /**
           * This is true only for AFFIRM and false for EXTERNAL.
           */
          val isAffirmAccount
            get() = this == AFFIRM
        }
      }

      data class UserAccountLoading(
        val logo: String,
        @DrawableRes val disclosureIcon: Int,
        val title: AffirmCopy,
        val subtitle: AffirmCopy
      )

      data class UpsellAccount(
        val title: AffirmCopy,
        val subtitle: AffirmCopy,
        val subtitles: ArrayList<Subtitle>,
        val cta: AffirmCopy?,
        val ctaAction: SymeDor?
      ) {
        data class Subtitle(
          @DrawableRes val logo: Int,
          val title: AffirmCopy
        )
      }
    }

    data class MibeRaTab(
      val tabTitle: AffirmCopy,
      @DrawableRes val tabIconActiveLoanRes: Int?,
      @DrawableRes val tabIconRawRes: Int?,
      val prequalificationRequired: PrequalificationRequired?,
      val planPurchase: PlanPurchase?,
      val activePurchase: ActivePurchase?,
      val bnplUnavailable: BnplUnavailable?,
      val overdue: Overdue?,
      val notification: CardStateInfo?,
      val showMibeRaEdu: Boolean?,
    ) : PayTab() {

      data class Overdue(
        val title: AffirmPlainText,
        @DrawableRes val titleIcon: Int?,
        val contentTitle: String,
        val contentDescription: String,
        val cta: AffirmPlainText?,
        val ctaAction: SymeDor?,
        val trackingEvent: String
      )

      /**
       * Unlike Overdue, the title here is nullable, the description is a list of strings and the
       * CTA is an AffirmarkCopyItem.
       */
      data class BnplUnavailable(
        val title: AffirmPlainText?,
        @DrawableRes val titleIcon: Int?,
        val contentTitle: String,
        val contentDescription: List<String>,
        val cta: AffirmarkCopyItem?,
        val ctaAction: SymeDor?,
        val trackingEvent: String,
      )

      data class ActivePurchase(
        val title: AffirmCopy,
        val logoUrl: String?,
        val formattedAmount: AffirmCopy,
        val loanExpirationTimeDisplayable: String?,
        val cta: AffirmCopy?,
        val ctaAction: SymeDor?,
        val disabled: Boolean,
        val trackingEvent: String
      ) {
        /**
         * The expiration text is always replaced, while disabled keeps its current value unless it
         * is passed. For example, on a purchase with disabled = true, withLoanExpirationTime("x")
         * keeps it disabled, and withLoanExpirationTime(null, false) clears the text and enables
         * it.
         */
        fun withLoanExpirationTime(loanExpirationTimeDisplayable: String?, disabled: Boolean = this.disabled): ActivePurchase {
          return copy(loanExpirationTimeDisplayable = loanExpirationTimeDisplayable, disabled = disabled)
        }
      }

      data class PlanPurchase(
        val title: AffirmCopy,
        val subtitle: AffirmCopy,
        @DrawableRes val titleIcon: Int,
        val formattedAmount: AffirmCopy,
        val oldFormattedAmount: AffirmCopy?,
        @DrawableRes val disclosureIcon: Int?,
        val cta: AffirmCopy?,
        val ctaAction: SymeDor?,
        val titlePopup: InfoPopup?,
        val secondaryCTA: AffirmCopy?,
        val disabled: Boolean,
        val trackingEvent: String
      )

      data class PrequalificationRequired(
        val title: AffirmCopy,
        val subtitle: AffirmCopy,
        @DrawableRes val titleIcon: Int,
        val formattedAmount: AffirmCopy,
        @DrawableRes val disclosureIcon: Int?,
        val cta: AffirmCopy?,
        val ctaAction: SymeDor?,
        val titlePopup: InfoPopup?
      )

      /**
       * activePurchase has no default, so every call sets it, and passing null clears it.
       * planPurchase defaults to the current value, so it changes only when it is given
       * explicitly.
       */
      fun withActivePurchase(planPurchase: PlanPurchase? = this.planPurchase, activePurchase: ActivePurchase?): MibeRaTab {
        return copy(planPurchase = planPurchase, activePurchase = activePurchase)
      }
    }
  }

  /**
   * defaultPage uses this value to choose which tab is shown first.
   */
  enum class PayMode {
    PAY_OVER_TIME,
    PAY_IN_FULL
  }

  /**
   * Only the MibeRa tab is replaced here. payInFull and defaultPage are carried over unchanged.
   */
  fun withMibeRa(mibeRa: PayTab.MibeRaTab): PayStateToggleModel {
    return copy(mibeRa = mibeRa)
  }
}

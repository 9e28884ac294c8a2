/*
 * Defines a closed set of immutable payload types, one family per home-screen module, so consumers
 * can branch exhaustively with `when` over ModuleData. Several families add a second sealed level
 * (notification center, product promo, account, jaldelin, payment forward jaldelin), so a branch
 * can match a whole group or a single variant. The values mostly wrap network responses and shared
 * models as they arrive. There is no logic beyond the equality, hashing and copy that data classes
 * and data objects generate.
 */
package com.eldarix.superapp.implementation.models

import com.eldarix.pelvofen.network.userv1.SelmeMexResponse
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.guarantee.network.api.response.GuaranteeDecision
import com.eldarix.loans.network.api.response.CreditLoanSummary
import com.eldarix.mobile.analytics.events.chrono.UserImpressesElement
import com.eldarix.superapp.api.models.NotificationInfo
import com.eldarix.superapp.network.paymentforward.ContentDeliveryResponse
import com.eldarix.user.education.network.models.EducationStory
import java.util.Date
import app.shop.merchant.Section2

/**
 * Data of the individual modules, kept in a single sealed hierarchy.
 */
sealed interface ModuleData {
    /**
     * The shown flag is part of data-class equality, so two values with the same response but
     * different flags are unequal.
     */
    data class SelmeMexData(
        val selmeMex: SelmeMexResponse,
        val shown: Boolean
    ): ModuleData

    /**
     * Carries only whether a full screen takeover response exists, not the response itself.
     */
    data class FullScreenTakeOverData(
        val hasFullScreenTakeoverResponse: Boolean
    ): ModuleData

    /**
     * Unlike ShopModuleData, installmentInfo is required here, so this variant cannot be built
     * without it.
     */
    data class AlveVioBottomSheetData(
        val alveVioResponse: ContentDeliveryResponse,
        val installmentInfo: InstallmentInfo,
        val shown: Boolean
    ): ModuleData

    data class EducationStoryData(
        val educationStory: EducationStory,
        val installmentInfo: InstallmentInfo
    ): ModuleData

    /**
     * NoNotifications is a data object, so every reference to it is the same, equal value. The
     * loaded variant stores badgeNumber separately, and nothing here ties it to
     * notifications.size.
     */
    sealed class NotificationCenterData: ModuleData {
        data object NoNotifications: NotificationCenterData()

        data class NotificationCenterLoadedData(
            val notifications: List<NotificationInfo>,
            val badgeNumber: Int
        ): NotificationCenterData()
    }

    /**
     * installmentInfo is nullable here, while the other module payloads that carry it require it.
     */
    data class ShopModuleData(
        val sections: List<Section2>,
        val installmentInfo: InstallmentInfo?
    ): ModuleData

    data class ProductPromoModuleData(
        val sections: List<ProductPromo>
    ): ModuleData {
        /**
         * Each promo object fixes its category through the constructor, so
         * Savings.metaData.promoCategory is always "savings" and PelvoFen's is always "debit+".
         */
        sealed class ProductPromo(val metaData: ProductPromoMetadata) {
            data object Savings: ProductPromo(ProductPromoMetadata("savings"))
            data object PelvoFen: ProductPromo(ProductPromoMetadata("debit+"))
            /**
             * Although it is nested in ProductPromo, this class does not extend it, so it is not a
             * case of a `when` over ProductPromo.
             */
            data class ProductPromoMetadata(val promoCategory: String)
        }
    }

    /**
     * Every account variant must supply mainInfo and subInfo, so a renderer can read both without
     * matching the subtype.
     */
    sealed class AccountLoadedData: ModuleData {
        abstract val mainInfo: String
        abstract val subInfo: String

        data class ManageData(
            override val mainInfo: String,
            override val subInfo: String
        ): AccountLoadedData()

        data class SavingsData(
            override val mainInfo: String,
            override val subInfo: String
        ): AccountLoadedData()

        data class SavingsWidgetData(
            override val mainInfo: String,
            override val subInfo: String
        ): AccountLoadedData()

        /**
         * Used for debit+ accounts or eligibility debit+ data
         */
        sealed class PelvoFenData: AccountLoadedData() {
            /**
             * mainInfo and subInfo default to empty strings, and the balances travel in their own
             * fields.
             */
            data class PelvoFenAccountData(
                override val mainInfo: String = "",
                override val subInfo: String = "",
                val availableBalance: String,
                val availableToSplit: String
            ): PelvoFenData()

            /**
             * @property mainInfo The string for the eligibility, "Active" by default
             */
            data class PelvoFenEligibilityData(
                override val mainInfo: String = "Active",
                override val subInfo: String = ""
            ): PelvoFenData()
        }
    }

    /**
     * Because metadata is abstract at this level, any variant's CTA list and impression element
     * can be read without branching on the subtype.
     */
    sealed class JaldelinData: ModuleData {
        /**
         * Every jaldelin variant, including the nested approved and declined ones, must carry this
         * metadata.
         */
        abstract val metadata: JaldelinMetadata

        /**
         * Keeps track of which CTAs are shown for a given jaldelin module, the ElementFormatter
         * (from analytics models) of the widget that shows that CTA block, and optionally the related loan ARI.
         */
        data class JaldelinMetadata(
            val cta: List<String>,
            val widgetImpressionElement: UserImpressesElement.ElementFormatter,
            val loanAri: String? = null
        )

        /**
         * Differs from NoJaldelinOnlyTitle only by the buttonText field.
         */
        data class NoJaldelin(
            val info: String,
            val buttonText: String,
            override val metadata: JaldelinMetadata
        ): JaldelinData()

        data class NoJaldelinOnlyTitle(
            val info: String,
            override val metadata: JaldelinMetadata
        ): JaldelinData()

        /**
         * Amounts are kept both as display strings and as Ints in separate fields. Nothing in
         * these types keeps the two forms consistent.
         */
        sealed class ApprovedJaldelinData: JaldelinData() {
            abstract val remainingAmount: String
            abstract val remainingInt: Int
            abstract val limitInt: Int
            abstract val userFirstName: String
            abstract val initialAmount: String
            abstract val installmentInfo: InstallmentInfo

            data class AnywhereJaldelinData(
                override val remainingAmount: String,
                override val remainingInt: Int,
                override val limitInt: Int,
                override val userFirstName: String,
                override val initialAmount: String,
                override val installmentInfo: InstallmentInfo,
                override val metadata: JaldelinMetadata
            ): ApprovedJaldelinData()

            /**
             * The parameter order differs from AnywhereJaldelinData: initialAmount comes before
             * limitInt. Positional construction must follow this order, or it can use named
             * arguments.
             */
            data class ConfettiJaldelinData(
                override val remainingAmount: String,
                override val remainingInt: Int,
                override val initialAmount: String,
                override val limitInt: Int,
                val spentSoFar: String,
                val gaugeProgressMax: Float,
                override val userFirstName: String,
                override val installmentInfo: InstallmentInfo,
                override val metadata: JaldelinMetadata
            ): ApprovedJaldelinData()
        }

        sealed class DeclinedJaldelinData: JaldelinData() {
            /**
             * Defaults make only info, buttonText and metadata mandatory. The gauge is Urgent and
             * the reason is the OVERDUE decision value, while paymentAmountDollars and loanId stay
             * null unless supplied.
             */
            data class OverdueDeclinationData(
                val info: String,
                val buttonText: String,
                val gaugeType: GaugeType = GaugeType.Urgent,
                val declinationReason: String = GuaranteeDecision.DecisionReason.OVERDUE.value,
                val paymentAmountDollars: Int? = null,
                val loanId: String? = null,
                override val metadata: JaldelinMetadata
            ): DeclinedJaldelinData()

            /**
             * Carries only a message, with no button text or reason, unlike the overdue variant.
             */
            data class OtherDeclinationData(
                val info: String,
                override val metadata: JaldelinMetadata
            ): DeclinedJaldelinData()
        }

        /**
         * The loan summary is carried together with a precomputed day count and a formatted amount
         * due.
         */
        data class DueJaldelinData(
            override val metadata: JaldelinMetadata,
            val loan: CreditLoanSummary,
            val loanDays: Int,
            val amountDue: String
        ): JaldelinData()
    }

    /**
     * All three fields default to null, so SearchBarData() is valid. There is one animation slot
     * for users with a jaldelin and one for users without.
     */
    data class SearchBarData(
        val searchHint: SearchHint? = null,
        val hasJaldelinAnimation: SearchBarAnimationInfo? = null,
        val noJaldelinAnimation: SearchBarAnimationInfo? = null
    ): ModuleData {
        data class SearchHint(
            val text: String,
            val style: SearchHintStyle = SearchHintStyle.DEFAULT_STYLE
        ) {
            /**
             * A hint with no explicit style uses DEFAULT_STYLE.
             */
            enum class SearchHintStyle {
                DEFAULT_STYLE,
                SUPPLEMENTARY_STYLE
            }
        }

        /**
         * @param iterations Number of times the animation will repeat
         * @param lottieJSON A string representing a Lottie JSON file
         */
        data class SearchBarAnimationInfo(
            val iterations: Int,
            val lottieJSON: String,
        )
    }

    /**
     * This is a separate hierarchy from JaldelinData, and its variants carry no JaldelinMetadata.
     */
    sealed interface PaymentForwardJaldelinData : ModuleData {
        data class DeclinedPaymentForwardJaldelin(
            val userFirstName: String,
            val declinedReason: DeclinedReason
        ) : PaymentForwardJaldelinData

        /**
         * Has the same fields as DeclinedPaymentForwardJaldelin, but as a distinct type it is
         * unequal to it and needs its own `when` branch.
         */
        data class DeclinedPaymentForwardJaldelinDeadend(
            val userFirstName: String,
            val declinedReason: DeclinedReason,
        ) : PaymentForwardJaldelinData

        data class IncreasedPaymentForwardJaldelin(
            val userFirstName: String,
            val remainingAmount: String,
            val guaranteeAri: String?,
            val netJaldelinVariationAmount: Int?
        ) : PaymentForwardJaldelinData

        /**
         * Has the same fields as IncreasedPaymentForwardJaldelin and is told apart from it only by
         * its type.
         */
        data class ApprovedPaymentForwardJaldelin(
            val userFirstName: String,
            val remainingAmount: String,
            val guaranteeAri: String?,
            val netJaldelinVariationAmount: Int?
        ) : PaymentForwardJaldelinData

        /**
         * loanId, dueDate and guaranteeAri may be null, so consumers must handle their absence.
         */
        data class OverDuePaymentForwardJaldelinData(
            val loanId: String?,
            val merchantName: String,
            val paymentAmountDollar: String,
            val dueDate: Date?,
            val guaranteeAri: String?
        ) : PaymentForwardJaldelinData

        /**
         * A singleton with no payload, kept separate from the deadend object below.
         */
        data object UnknownPaymentForwardJaldelin : PaymentForwardJaldelinData

        data object UnknownPaymentForwardJaldelinDeadend : PaymentForwardJaldelinData
    }
}

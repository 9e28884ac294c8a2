/*
 * Models the screens of a transfer flow as a closed set of four states: loading, failure, loaded
 * content and scheduled-payment success. Because PageState is sealed, a `when` over it can cover
 * every subtype without an else branch. Loaded content is split into start data, confirm data and
 * a flag for showing a confirm dialog. The failure and success states each carry a fixed button
 * emphasis and define equality by hand, so two instances with the same fields compare and hash
 * alike. Almost every field is nullable, and text fields mix AffirmCopy values with plain strings.
 */
package transfer.pagestate

import app.ui.button.ButtonEmphasis
import com.eldarix.copy.kotlin.network.response.AffirmCopy

public sealed class PageState {
    //region NSFTransferPageStateLoading

    public object LoadingState : PageState() {
        /**
         * Every LoadingState reference is equal to any other, so equality rests only on the type
         * check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadingState) return false

            return true
        }

        override fun hashCode(): Int {
            // A fixed value keeps hashCode consistent with equals, since every LoadingState must
            // hash the same.
            return -703217043
        }

        override fun toString(): String {
            return "NSFTransferPageStateLoading"
        }
    }

    //endregion
    //region NSFTransferPageStateFailed

    public class FailedState(
        public val icon: Int?,
        public val title: String?,
        public val description: String?,
        public val descriptionDetail: String?,
        public val failedState: FailureType
    ): PageState() {
        /**
         * The emphasis is always SECONDARY, so its comparison in equals and its term in hashCode
         * never separate two FailedState instances.
         */
        public val ctaStyle: ButtonEmphasis = ButtonEmphasis.SECONDARY

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FailedState) return false

            if (icon != other.icon) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (descriptionDetail != other.descriptionDetail) return false
            if (ctaStyle != other.ctaStyle) return false
            if (failedState != other.failedState) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are folded with the 31-multiplier pattern in the same order as equals, and a
            // null field contributes 0 through Kotlin's nullable hashCode.
            var result = icon.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + descriptionDetail.hashCode()
            result = 31 * result + ctaStyle.hashCode()
            result = 31 * result + failedState.hashCode()
            return result
        }

        override fun toString(): String {
            return "NSFTransferPageStateFailed(icon=$icon, title=$title, description=$description$descriptionDetail, ctaStyle=$ctaStyle, failedState=$failedState)"
        }

        /**
         * The failure kind is compared in equals and hashed, so two failures with identical text
         * but different kinds are not equal.
         */
        public enum class FailureType {
            GET_OUTSTANDING_BALANCE_FAILED,
            SCHEDULE_PAYMENT_FAILED
        }
    }

    //endregion
    //region NSFTransferPageStateLoaded

    public data class LoadedState(
        public val startTransferData: StartTransferData?,
        public val confirmTransferData: ConfirmTransferData?,
        public val showConfirmDialog: Boolean
    ): PageState() {
        /**
         * As a data class it takes equality and hashing from all eight constructor properties, and
         * only toString is replaced.
         */
        public data class StartTransferData(
            public val title: AffirmCopy?,
            public val description: AffirmCopy?,
            public val outstandingBalanceTitle: AffirmCopy?,
            public val outstandingBalanceValue: String?,
            public val activitiesTitle: AffirmCopy?,
            public val activityItems: List<ActivityItem>?,
            public val pendingDescription: AffirmCopy?,
            public val pendingDescriptionNote: String?
        ) {
            /**
             * The amount and date arrive as preformatted strings, so this type does no number or
             * date formatting itself.
             */
            public data class ActivityItem(
                val title: String?,
                val displayAmount: String?,
                val displayDate: String?
            )

            override fun toString(): String {
                return "StartTransferData(title=$title, description=$description, outstandingBalanceTitle=$outstandingBalanceTitle, outstandingBalanceValue=$outstandingBalanceValue, activitiesTitle=$activitiesTitle, activityItems=$activityItems, pendingDescription=$pendingDescription$pendingDescriptionNote)"
            }
        }

        /**
         * Equality and hashing come from all seven constructor properties, and only toString is
         * overridden.
         */
        public data class ConfirmTransferData(
            public val title: AffirmCopy?,
            public val linkedAccountTitle: AffirmCopy?,
            public val linkedAccountOption: AffirmCopy?,
            public val description: AffirmCopy?,
            public val descriptionNote: String?,
            public val bankInfoLogo: String?,
            public val bankInfoAccount: String?
        ) {
            override fun toString(): String {
                return "ConfirmTransferData(title=$title, linkedAccountTitle=$linkedAccountTitle, linkedAccountOption=$linkedAccountOption, description=$description$descriptionNote, bankInfoLogo=$bankInfoLogo, bankInfoAccount=$bankInfoAccount)"
            }
        }

        /**
         * The data class keeps its generated equals and hashCode over the three properties, so
         * only the printed label changes here.
         */
        override fun toString(): String {
            return buildString {
                append("NSFTransferPageStateLoaded(")
                append("startTransferData=$startTransferData, ")
                append("confirmTransferData=$confirmTransferData, ")
                append("showConfirmDialog=$showConfirmDialog")
            }
        }
    }

    //endregion
    //region NSFTransferSchedulePaymentSuccess

    public class SchedulePaymentSuccess(
        public val icon: Int?,
        public val title: AffirmCopy?,
        public val processTitle: AffirmCopy?,
        public val bullet1: AffirmCopy?,
        public val bullet2: AffirmCopy?,
        public val description: AffirmCopy?,
        public val descriptionNote: String?
    ): PageState() {
        /**
         * The emphasis is always PRIMARY, unlike FailedState, so this constant never affects
         * equality between two success states.
         */
        public val ctaStyle: ButtonEmphasis = ButtonEmphasis.PRIMARY

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SchedulePaymentSuccess) return false

            if (icon != other.icon) return false
            if (title != other.title) return false
            if (processTitle != other.processTitle) return false
            if (bullet1 != other.bullet1) return false
            if (bullet2 != other.bullet2) return false
            if (description != other.description) return false
            if (descriptionNote != other.descriptionNote) return false
            if (ctaStyle != other.ctaStyle) return false

            return true
        }

        override fun hashCode(): Int {
            // Follows the same field order as equals, with ctaStyle last, so equal objects always
            // produce equal hashes.
            var result = icon.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + processTitle.hashCode()
            result = 31 * result + bullet1.hashCode()
            result = 31 * result + bullet2.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + descriptionNote.hashCode()
            result = 31 * result + ctaStyle.hashCode()
            return result
        }

        override fun toString(): String {
            return "NSFTransferSchedulePaymentSuccess(icon=$icon, title=$title, processTitle=$processTitle, bullet1=$bullet1, bullet2=$bullet2, description=$description$descriptionNote, ctaStyle=$ctaStyle)"
        }
    }

    //endregion
}

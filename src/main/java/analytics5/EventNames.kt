/*
 * Holds analytics event-name strings as compile-time constants, grouped into nested objects by
 * feature area. Callers reference a constant, such as EventNames.GooglePay.googlePayTabShown,
 * rather than repeating the literal text. ZERO is an Int beside these strings, not an event name.
 */
package analytics5

object EventNames {
    const val ZERO = 0

    object PaymentMethod {
        const val defaultPaymentMethodShown = "default_payment_method_shown"
    }

    object CustomerSupport {
        const val helpCenterShown = "help_center_shown"
    }

    object VCN {
        const val virtualCardEditAmountShown = "vcn_edit_amount_shown"
    }

    object GooglePay {
        const val googlePayCreateWalletPresented = "google_pay_create_wallet_presented"
        const val googlePayTabShown = "google_pay_tab_shown"
        const val googlePayExistingCardInWalletAlertShown =
            "google_pay_existing_card_in_wallet_alert_shown"
    }

    object StripeGooglePay {
        /**
         * Its string differs from googlePayExistingCardInWalletAlertShown by one extra segment, so
         * the two alerts are logged as separate events.
         */
        const val googlePayStripeExistingCardInWalletAlertShown = "google_pay_stripe_existing_card_in_wallet_alert_shown"
        const val googlePayPushProvisionAttempt = "google_pay_stripe_push_provision"
    }

    object PrePurchase {
        const val prePurchaseCheckoutAvailableCreditTooltipView =
            "pre_purchase_checkout_available_credit_tooltip_view"
        const val prePurchaseCheckoutApplyCreditAmountError =
            "pre_purchase_checkout_apply_credit_amount_error"
        const val prePurchaseCheckoutApplyCreditsTooltipOption =
            "pre_purchase_checkout_apply_credits_tooltip_option"
    }

    object VirtualCardForSubscriptions {
        const val vcnAutopayToggleImpressed = "vcn_autopay_toggle_impressed"
    }

    object InstantAccess {
        /**
         * The logged value says card where the constant name says FD, so search logs by the
         * string.
         */
        const val iaActiveFDScreenShown = "ia_active_card_screen_shown"
    }
}

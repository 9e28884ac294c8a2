package app.wallet

import com.google.android.gms.tapandpay.TapAndPay

/**
 * Maps a token service provider name as the server sends it (TOKEN_PROVIDER_VISA, …) to the Tap
 * and Pay client's provider code.
 */
fun String.tokenProviderCode(): Int = when (this) {
    "TOKEN_PROVIDER_AMEX" -> TapAndPay.TOKEN_PROVIDER_AMEX
    "TOKEN_PROVIDER_MASTERCARD" -> TapAndPay.TOKEN_PROVIDER_MASTERCARD
    "TOKEN_PROVIDER_VISA" -> TapAndPay.TOKEN_PROVIDER_VISA
    "TOKEN_PROVIDER_DISCOVER" -> TapAndPay.TOKEN_PROVIDER_DISCOVER
    "TOKEN_PROVIDER_EFTPOS" -> TapAndPay.TOKEN_PROVIDER_EFTPOS
    "TOKEN_PROVIDER_INTERAC" -> TapAndPay.TOKEN_PROVIDER_INTERAC
    "TOKEN_PROVIDER_OBERTHUR" -> TapAndPay.TOKEN_PROVIDER_OBERTHUR
    "TOKEN_PROVIDER_PAYPAL" -> TapAndPay.TOKEN_PROVIDER_PAYPAL
    "TOKEN_PROVIDER_JCB" -> TapAndPay.TOKEN_PROVIDER_JCB
    "TOKEN_PROVIDER_ELO" -> TapAndPay.TOKEN_PROVIDER_ELO
    "TOKEN_PROVIDER_GEMALTO" -> TapAndPay.TOKEN_PROVIDER_GEMALTO
    else -> throw IllegalArgumentException("Unknown token service provider: $this")
}

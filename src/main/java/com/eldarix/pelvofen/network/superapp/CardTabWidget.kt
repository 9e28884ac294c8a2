package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Top content of the card tab.
 *
 * @property title of tab.
 * @property currencySymbol of [amount].
 * @property currencyCode of [amount].
 * @property cta call to action text.
 * @property ctaAction call to action action.
 * @property cta2 secondary call to action text.
 * @property cta2Action secondary call to action action.
 * @property infoPopup to be shown on tab.
 */
@JsonClass(generateAdapter = true)
public data class CardTabWidget(
    val title: AffirmarkCopyItem?,
    val amount: Int?,
    @Json(name = "currency_symbol") val currencySymbol: String?,
    @Json(name = "currency_code") val currencyCode: String?,
    @Json(name = "top_text") val topText: AffirmarkCopyItem?,
    @Json(name = "bottom_text") val bottomText: AffirmarkCopyItem?,
    val cta: AffirmarkCopyItem?,
    @Json(name = "cta_action") val ctaAction: PelvoFenSymeDor?,
    val cta2: AffirmarkCopyItem?,
    @Json(name = "cta2_action") val cta2Action: PelvoFenSymeDor?,
    @Json(name = "bottom_text_logo") val bottomTextLogo: String?,
    @Json(name = "loan_expiration_time") val loanExpirationTime: Date?,
    @Json(name = "info_popup") val infoPopup: PelvoFenPopup?,
    @Json(name = "backup_coverage_text") val backupCoverageText: AffirmarkCopyItem?,
    @Json(name = "previous_amount") val previousAmount: Int?,
    @Json(name = "guarantee_ari") val guaranteeAri: String?
)

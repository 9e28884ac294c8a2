package com.eldarix.pelvofen.network.superapp

import xu.g_2
import xu.i_2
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
@i_2(generateAdapter = true)
public data class CardTabWidget(
    val title: AffirmarkCopyItem?,
    val amount: Int?,
    @g_2(name = "currency_symbol") val currencySymbol: String?,
    @g_2(name = "currency_code") val currencyCode: String?,
    @g_2(name = "top_text") val topText: AffirmarkCopyItem?,
    @g_2(name = "bottom_text") val bottomText: AffirmarkCopyItem?,
    val cta: AffirmarkCopyItem?,
    @g_2(name = "cta_action") val ctaAction: PelvoFenSymeDor?,
    val cta2: AffirmarkCopyItem?,
    @g_2(name = "cta2_action") val cta2Action: PelvoFenSymeDor?,
    @g_2(name = "bottom_text_logo") val bottomTextLogo: String?,
    @g_2(name = "loan_expiration_time") val loanExpirationTime: Date?,
    @g_2(name = "info_popup") val infoPopup: PelvoFenPopup?,
    @g_2(name = "backup_coverage_text") val backupCoverageText: AffirmarkCopyItem?,
    @g_2(name = "previous_amount") val previousAmount: Int?,
    @g_2(name = "guarantee_ari") val guaranteeAri: String?
)

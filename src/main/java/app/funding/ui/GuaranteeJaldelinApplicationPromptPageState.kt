package app.funding.ui

import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * The loading flag plus the copy shown on the jaldelin application prompt.
 */
data class GuaranteeJaldelinApplicationPromptPageState(
    val isLoadingContent: Boolean,
    val titleText: AffirmCopy,
    val amountLabel: AffirmCopy,
    val bodyText: AffirmCopy,
    val checkNowButtonText: AffirmCopy,
    val laterButtonText: AffirmCopy,
)

package app.editorial

import app.feed.action.MerchantUi
import com.eldarix.shopping.network.api.anywhere.MerchantCreditClarityInfo
import com.eldarix.shopping.network.response.EditorialDetailsJaldelinMerchant

/**
 * A null info leaves both overlays and creditClarityInfo null; every other field comes from
 * the merchant itself.
 */
internal fun EditorialDetailsJaldelinMerchant.toMerchantCard(
    info: MerchantCreditClarityInfo?
): MerchantUi =
        MerchantUi(
                title = title,
                action = action,
                iconUrl = iconUrl,
                imageUrl = imageUrl,
                trackerV3 = trackerV3,
                overlays = info?.overlays,
                creditClarityId = creditClarityID,
                creditClarityInfo = info
        )

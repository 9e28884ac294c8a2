/*
 * Converts savings copy between models: toAffirmCopy picks the AffirmCopy subtype by matching the
 * format string, and toDepositWithdrawCopy carries value and format over unchanged.
 */
package copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawCopy
import com.eldarix.savings.v2.network.money.CopyItem

fun DepositWithdrawCopy.toAffirmCopy(): AffirmCopy = when (format) {
    AffirmCopy.Companion.CopyFormat.PLAINTEXT.format -> {
        AffirmCopy.AffirmPlainText(value)
    }

    AffirmCopy.Companion.CopyFormat.MARKDOWN.format -> {
        AffirmCopy.AffirmMark(value)
    }

    else -> {
        // Any format other than plaintext or markdown throws, so the mapping fails instead of
        // falling back.
        throw RuntimeException("Invalid format: $format")
    }
}

fun CopyItem.toDepositWithdrawCopy() = DepositWithdrawCopy(
    value = value,
    format = format
)

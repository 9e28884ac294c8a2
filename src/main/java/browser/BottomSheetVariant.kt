/*
 * Each variant is a data object or data class holding the values its sheet needs, such as a
 * trigger, a merchant name, a cashback rate or a declination's copy. Because the interface is
 * sealed, a when over a variant must cover every case.
 */
package browser

import bottomsheets.PayOption
import bottomsheets.PayOptionCashBack
import com.eldarix.copy.kotlin.network.response.AffirmCopy

/** The bottom sheets the browser page can show; the presenter picks one with showBottomSheet. */
sealed interface BottomSheetVariant {
    data object ActionMenu : BottomSheetVariant

    /** trigger names what opened the sheet, for tracking. */
    data class Info(val trigger: String) : BottomSheetVariant

    data class JaldelinDecision(val trigger: String) : BottomSheetVariant

    data object VcnAutoprompt : BottomSheetVariant

    data class AutomagicalEducation(val merchantName: String) : BottomSheetVariant

    data object VcnCheckout : BottomSheetVariant

    data object PosEducation : BottomSheetVariant

    data class CashbackDetails(val cashbackRate: String) : BottomSheetVariant

    /**
     * This variant is a plain class built on the open Selection class, which does not override
     * equals. Two instances with the same options are therefore unequal, unlike the data variants
     * around it.
     */
    class ChooseHowToPay(
        payOption: PayOption,
        cashBack: PayOptionCashBack
    ) : bottomsheets.ChooseHowToPay.Selection(payOption, cashBack), BottomSheetVariant

    /**
     * The declination pairs its copy with the card offer shown under it. In Content, the title and
     * button text may be null, and the body is a list of copy pieces.
     */
    data class JaldelinDeclination(val content: Content, val vcnOffer: VcnOffer) : BottomSheetVariant {
        data class Content(val title: AffirmCopy?, val body: List<AffirmCopy>, val buttonText: AffirmCopy?)
    }

    data class CashbackPurchaseConfirmation(val cashbackAmount: String, val merchantName: String) : BottomSheetVariant
}

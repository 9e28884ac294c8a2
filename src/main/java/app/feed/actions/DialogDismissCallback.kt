/*
 * Runs a dismissal step chosen by kind. Kind 0 dismisses the dialog held in the ObjectRef target,
 * then dispatches ShowLenders on the GuestMerchantDetailsPage in argument. Other kinds call the
 * two-argument function target with argument as a String and true.
 */
package app.feed.actions

import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsPage
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/** Callback shared by several screens; [kind] selects how [target] and [argument] are used. */
class DialogDismissCallback(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // The dialog is read from the ref when the callback runs. If the element is null,
                // the dismiss is skipped but ShowLenders is still dispatched.
                val bottomSheetDialog = (target as Ref.ObjectRef<BottomSheetDialog?>).element
                bottomSheetDialog?.dismiss()
                (argument as GuestMerchantDetailsPage).actions.dispatch(
                    GuestMerchantDetailsPage.Action.ShowLenders
                )
            }
            else -> {
                (target as (String, Boolean) -> Any?).invoke(argument as String, true)
            }
        }
    }
}

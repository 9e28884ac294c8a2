/*
 * Lazily provides one of three objects by kind: the manage page presenter, a FAQ path resolved
 * from a context, or a view binding for the email conflict dialog.
 */
package app.loans.handlers

import android.content.Context
import app.binding.EmailConflictDialogViewBinding
import com.eldarix.auth.implementation.login.emailconflict.EmailConflictDialogView
import com.eldarix.loans.implementation.hometab.ManagePage
import com.eldarix.mobile.faq.implementation.ContextualFAQPath
import navigation3.BackstackKeys

// 0 = ManagePage::class.presenter
// 1 = ContextualFAQPath resolved from a Context
// 2 = EmailConflictDialogView::class.binding
class ProviderFunction(
    private val target: Any,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as ManagePage).presenter
        // Throws ClassCastException if the context's key is not a ContextualFAQPath.
        1 -> BackstackKeys.fromContext(target as Context) as ContextualFAQPath
        else -> EmailConflictDialogViewBinding.bind(target as EmailConflictDialogView)
    }
}

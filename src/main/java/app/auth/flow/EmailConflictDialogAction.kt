/*
 * When invoked, shows a non-cancelable dialog for an email verification response in the login
 * flow. It binds the inflated layout in the navigation's current context and gives the view an
 * in-dialog presenter built from its error events, the response and the coordinator. The dialog
 * manager configures the dialog before it is shown.
 */
package app.auth.flow

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.eldarix.auth.implementation.login.AuthPfLoginFlow
import com.eldarix.auth.network.response.AuthPfResponse
import app.binding.EmailConflictDialogViewBinding
import melbevan.R

class EmailConflictDialogAction(
    private val coordinator: AuthPfLoginFlow,
    private val response: AuthPfResponse,
) : () -> Unit {
    override fun invoke() {
        coordinator.flowNavigation.run {
            val dialogView = EmailConflictDialogViewBinding.bind(
                LayoutInflater.from(currentContext).inflate(R.layout.email_conflict_dialog, null, false)
            ).rootView

            // Throws ClassCastException unless response is AuthPfVerifyEmail.
            val data = response as AuthPfResponse.AuthPfVerifyEmail
            dialogView.presenter = dialogView.presenterFactory.create(
                dialogView.errorEvents, data, coordinator
            ).apply {
                this.inDialog = true
            }

            AlertDialog.Builder(currentContext)
                .setCancelable(false)
                .setView(dialogView)
                .create().also {
                    // The transparent window background leaves only the inflated view visible.
                    it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    coordinator.dialogManager.onConfigure(it)
                    it.show()
                }
        }
    }
}

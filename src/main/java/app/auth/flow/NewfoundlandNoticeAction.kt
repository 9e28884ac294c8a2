/*
 * Builds a dialog from the page's context and dialog manager, titled with the Newfoundland notice
 * and showing its details. Its single positive "got it" option calls the supplied click listener.
 */
package app.auth.flow

import app.dialogs.showDialog
import melbevan.StringResources
import com.eldarix.auth.implementation.login.CreateUserPage
import com.eldarix.auth.implementation.login.CreateUserPage.EmptyOptionClickListener
import com.eldarix.dialogutils.DialogOptions.DialogHelper
import com.eldarix.dialogutils.DialogOptions.DialogOption2
import com.eldarix.dialogutils.DialogOptions.DialogOption2.OptionType

internal class NewfoundlandNoticeAction(private val view: CreateUserPage, private val clickListener: EmptyOptionClickListener) : Function0<Unit> {
  override fun invoke() {
    val builder = DialogHelper.newBuilder(view.context, view.dialogManager)
    builder.setTitle(view.context.getString(StringResources.notice_for_newfoundland))
    // With this set, the user can dismiss the dialog without choosing the option.
    builder.cancelable = true
    builder.setMessage(view.context.getString(StringResources.notice_for_newfoundland_details))
    showDialog(
      builder,
      DialogOption2(StringResources.got_it, null, OptionType.POSITIVE, null, clickListener, true),
    )
  }
}

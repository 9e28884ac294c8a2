/*
 * When an option is tapped, resends the verification pin through the state's page presenter: by
 * voice if the option's tag is exactly "Phone call", otherwise by SMS, and then dismisses the
 * dialog. With no page set, a tap does nothing and the dialog stays open.
 */
package app.bottomsheet

import android.view.View
import com.eldarix.auth.network.request.LoginUrlRequestBody
import com.google.android.material.bottomsheet.BottomSheetDialog

public class PhoneChannelClickListener constructor(
  public val state: BottomSheetState,
  public val dialog: BottomSheetDialog,
  public val option: Pair<*, IconOption>,
) : View.OnClickListener {

  public override fun onClick(view: View?) {
    val page = state.page
    if (page != null) {
      val option = option.second
      val isEqual = option.tag.equals("Phone call")
      if (isEqual){
        page.page.presenter.resendPin(LoginUrlRequestBody.Channel.voice)
      } else {
        page.page.presenter.resendPin(LoginUrlRequestBody.Channel.sms)
      }
      dialog.dismiss()
    }
  }
}

package dialogs

import com.eldarix.dialogutils.DialogOptions.DialogBuilder
import com.eldarix.dialogutils.DialogOptions.DialogOption

/**
 * Adds the given options to a dialog builder, builds the dialog and shows it. The builder's
 * DialogCallbacks sees the dialog (onConfigure) before it is shown.
 */
object DialogPresenter {

  @JvmStatic
  fun show(builder: DialogBuilder, vararg options: DialogOption) {
    builder.addOptions(*options)
    builder.create().show()
  }

  @JvmStatic
  @JvmName("showArray")
  fun show(builder: DialogBuilder, options: Array<DialogOption>) = show(builder, *options)

  @JvmStatic
  fun showDialog(builder: DialogBuilder, vararg options: DialogOption) = show(builder, *options)

  @JvmStatic
  @JvmName("showDialogArray")
  fun showDialog(builder: DialogBuilder, options: Array<DialogOption>) = show(builder, *options)

  @JvmStatic
  fun showWithOptions(builder: DialogBuilder, vararg options: DialogOption) = show(builder, *options)

  @JvmStatic
  fun setOptions(builder: DialogBuilder, options: Array<DialogOption>) = show(builder, *options)

  @JvmStatic
  fun addOptions(builder: DialogBuilder, vararg options: DialogOption) = show(builder, *options)
}

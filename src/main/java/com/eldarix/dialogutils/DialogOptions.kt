/*
 * Builds the app's custom AlertDialogs from a list of clickable options. Callers get a
 * DialogBuilder through one of several factory aliases, all of which route to
 * DialogHelper.createBuilder. They set title, message, copy, icon, illustration, table and options
 * on it, then call create() or build(). create() inflates a fresh DialogView, fills it from the
 * builder's fields, hands the dialog to DialogCallbacks.onConfigure and returns it unshown.
 * Options are plain DialogOption values, either shared constants that dismiss on click or values
 * made with Option.Builder, and DialogView turns each one into a button.
 */
package com.eldarix.dialogutils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.TableLayout
import androidx.annotation.AttrRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import ui.bindings.DialogBinding
import app.bottomsheet.DialogCallbacks
import app.bottomsheet.DialogIds
import app.bottomsheet.DialogLayouts
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import kotlin.jvm.JvmStatic
import app.resources8.StringIds

object DialogOptions {

  /**
   * One shared listener instance, reused by the option constants below and as the default listener
   * of Option.Builder.
   */
  val DISMISS_LISTENER = DismissListener()

  /**
   * Each constant is a single shared instance, and every DialogOption property is a val, so the
   * same constant can be added to any number of dialogs.
   */
  val CANCEL_OPTION = DialogOption(
    textResource = StringIds.cancel,
    type = DialogOption.OptionType.NEUTRAL,
    dialogOptionClickListener = DISMISS_LISTENER
  )

  /**
   * OK_OPTION and GOT_IT_OPTION set the same view id, so a dialog holding both gets two buttons
   * with that id.
   */
  val OK_OPTION = DialogOption(
    textResource = StringIds.ok,
    type = DialogOption.OptionType.POSITIVE,
    id = DialogIds.default_dialog_dismiss_option,
    dialogOptionClickListener = DISMISS_LISTENER
  )

  val VCN_NEVER_MIND_OPTION = DialogOption(
    textResource = StringIds.vcn_never_mind,
    type = DialogOption.OptionType.NEUTRAL,
    dialogOptionClickListener = DISMISS_LISTENER
  )

  val GOT_IT_OPTION = DialogOption(
    textResource = StringIds.got_it,
    type = DialogOption.OptionType.POSITIVE,
    id = DialogIds.default_dialog_dismiss_option,
    dialogOptionClickListener = DISMISS_LISTENER
  )

  /**
   * One button in a dialog. When text is non-null it is shown instead of textResource, and when id
   * is non-null it becomes the button's view id. After the listener runs, the dialog is dismissed
   * unless dismissOnClick is false.
   */
  class DialogOption(
    @StringRes val textResource: Int,
    val text: String? = null,
    val type: OptionType,
    @IdRes val id: Int? = null,
    val dialogOptionClickListener: OptionClickListener,
    val dismissOnClick: Boolean = true
  ) {
    class DialogOptionMarker

    // Selects which button layout DialogView inflates for the option.
    enum class OptionType {
      NEUTRAL,
      POSITIVE,
      NEGATIVE,
      POSITIVE_TRANSPARENT
    }
  }

  /**
   * Only dismisses the dialog it is given, so options using it do nothing else on click.
   */
  class DismissListener : OptionClickListener {
    override fun onOptionClick(dialog: Dialog, optionView: View) {
      dialog.dismiss()
    }
  }

  /** A click on an option with the dialog as a [DialogInterface], the form the subscription pages take. */
  interface OptionListener {
    fun onOptionClick(dialog: DialogInterface, optionView: View)
  }

  /** Builds a [DialogOption] step by step: its text, type, view id and click listener. */
  object Option {
    /**
     * Mirrors DialogOption.OptionType one to one: builder callers pass a Type, and build() maps it
     * through optionType.
     */
    enum class Type(val optionType: DialogOption.OptionType) {
      NEUTRAL(DialogOption.OptionType.NEUTRAL),
      POSITIVE(DialogOption.OptionType.POSITIVE),
      NEGATIVE(DialogOption.OptionType.NEGATIVE),
      POSITIVE_TRANSPARENT(DialogOption.OptionType.POSITIVE_TRANSPARENT),
    }

    /**
     * The private constructor means instances come only from create(). Until onClick is called the
     * option just dismisses the dialog, and until styleId is called it has no view id.
     */
    class Builder private constructor(@StringRes private val textResource: Int, private val type: Type) {
      @IdRes private var id: Int? = null
      private var listener: OptionClickListener = DISMISS_LISTENER

      fun styleId(@IdRes id: Int) = apply { this.id = id }

      /**
       * Adapts the DialogInterface-based listener into an OptionClickListener; a Dialog is a
       * DialogInterface, so the method reference fits. A later call replaces an earlier one.
       */
      fun onClick(listener: OptionListener) = apply { this.listener = OptionClickListener(listener::onOptionClick) }

      /**
       * text stays null and dismissOnClick stays true, so built options always show textResource
       * and always dismiss after their listener runs.
       */
      fun build() = DialogOption(textResource = textResource, type = type.optionType, id = id, dialogOptionClickListener = listener)

      companion object {
        @JvmStatic
        fun create(@StringRes textResource: Int, type: Type) = Builder(textResource, type)
      }
    }
  }

  /** Interface used for overriding the click behavior of a [DialogOption]. */
  fun interface OptionClickListener {
    fun onOptionClick(dialog: Dialog, optionView: View)
  }

  /**
   * Every factory below, here and in BuilderFactory, returns a new DialogBuilder from
   * DialogHelper.createBuilder, so no two callers share builder state.
   */
  @JvmStatic
  fun createBuilder(context: Context, dialogManager: DialogCallbacks): DialogBuilder =
    DialogHelper.createBuilder(context, dialogManager)

  /** The same builder creation, under the names the pages call. */
  @JvmStatic
  fun create(context: Context, dialogManager: DialogCallbacks): DialogBuilder =
    DialogHelper.createBuilder(context, dialogManager)

  @JvmStatic
  fun builder(context: Context, dialogManager: DialogCallbacks): DialogBuilder =
    DialogHelper.createBuilder(context, dialogManager)

  @JvmStatic
  fun newBuilder(context: Context, dialogManager: DialogCallbacks): DialogBuilder =
    DialogHelper.createBuilder(context, dialogManager)

  @JvmStatic
  @Suppress("FunctionName")
  fun Builder(context: Context, dialogManager: DialogCallbacks): DialogBuilder =
    DialogHelper.createBuilder(context, dialogManager)

  /** [DialogHelper.dismiss], under the names the pages call. */
  @JvmStatic
  fun dismiss(dialogManager: DialogCallbacks) = DialogHelper.dismiss(dialogManager)

  @JvmStatic
  fun dismissDialogs(dialogManager: DialogCallbacks) = DialogHelper.dismiss(dialogManager)

  /** The same builder creation as [DialogHelper], under the name some callers use. */
  object BuilderFactory {
    @JvmStatic
    fun createBuilder(context: Context, dialogManager: DialogCallbacks): DialogBuilder =
      DialogHelper.createBuilder(context, dialogManager)

    @JvmStatic
    fun create(context: Context, dialogManager: DialogCallbacks): DialogBuilder =
      DialogHelper.createBuilder(context, dialogManager)
  }

  object DialogHelper {

    @JvmStatic
    fun dismiss(dialogManager: DialogCallbacks) {
      // Dismissal is left entirely to the callbacks' onCancel; no Dialog object is touched here.
      dialogManager.onCancel()
    }

    @JvmStatic
    fun createBuilder(
      context: Context,
      dialogManager: DialogCallbacks
    ): DialogBuilder {
      // Constructing a DialogBuilder inflates a layout at once, so the context must be able to
      // inflate views.
      return DialogBuilder(context, dialogManager)
    }
  }

  /**
   * Holds dialog settings until create(). Every setter only stores a value, so calls may come in
   * any order. Options accumulate and are never cleared, so each later create() includes all of
   * them.
   */
  class DialogBuilder(
    private val context: Context,
    private val dialogManager: DialogCallbacks
  ) {

    /** The setters as one chain, the form the subscription pages call. */
    fun title(title: String) = apply { setTitle(title) }

    fun message(message: String) = apply { setMessage(message) }

    fun options(vararg options: DialogOption) = apply { addOptions(*options) }

    private var title: String? = null
    /**
     * True by default; passed to AlertDialog.Builder.setCancelable in create().
     */
    var cancelable = true
    /** [cancelable], under the name some callers use. */
    var isCancelable: Boolean
      @JvmName("isCancelableAlias") get() = cancelable
      @JvmName("setCancelableAlias") set(value) { cancelable = value }
    private var message: String? = null
    var spannableMessage: SpannableString? = null
    var copy: AffirmCopy? = null
    var showDivider = false
    private var width: Int? = null
    private var height: Int? = null
    private var iconAttr: Int? = null
    private var iconTintAttr: Int? = null
    var table: TableLayout? = null

    private val options: ArrayList<DialogOption> = ArrayList()
    /**
     * Inflated once, when the builder is made; each call to create() inflates a fresh view of its own.
     */
    private val dialogView: DialogView = DialogBinding
      .bind(LayoutInflater.from(context).inflate(DialogLayouts.dialog_layout, null, false))
      .rootView

    /**
     * Options are appended in the given order, which becomes the top-to-bottom order of the
     * buttons; duplicates are kept.
     */
    fun addOptions(vararg options: DialogOption) {
      this.options.addAll(options)
    }

    fun addOption(option: DialogOption) {
      options.add(option)
    }

    /** The dialog's icon and its tint, both given as theme attributes. */
    fun setIcon(@AttrRes iconAttr: Int, @AttrRes tintAttr: Int) {
      this.iconAttr = iconAttr
      this.iconTintAttr = tintAttr
    }

    /** The same as [create]. */
    fun build(): AlertDialog = create()

    /**
     * The order of steps matters. The window background is made transparent only after the
     * AlertDialog exists. dialogView.dialog is set before addOptions, so button clicks can reach
     * the dialog. onConfigure runs last, on the fully filled dialog. The dialog is returned but
     * not shown.
     */
    fun create(): AlertDialog {
      val dialogView: DialogView = DialogBinding
        .bind(LayoutInflater.from(context).inflate(DialogLayouts.dialog_layout, null, false))
        .rootView
      val builder = AlertDialog.Builder(context)
      builder.setCancelable(cancelable)
      builder.setView(dialogView)

      val dialog = builder.create()
      //noinspection ConstantConditions
      dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

      // message and spannableMessage both write the same message view, so when both are set the
      // spannable one is what shows; copy is handed to the view after both.
      title?.let { dialogView.setTitle(it) }
      message?.let { dialogView.setMessageText(it) }
      spannableMessage?.let { dialogView.setSpannableMessage(it) }
      copy?.let { dialogView.setMessage(it) }

      dialogView.dialog = dialog
      width?.let {
        // height is read with !!, so the illustration must come from setIllustration, which always
        // stores width and height together.
        dialogView.showDialogImage(it, height!!)
      }

      // setIcon always stores the tint alongside the icon, which keeps iconTintAttr non-null
      // whenever iconAttr is set.
      iconAttr?.let { dialogView.setIcon(it, iconTintAttr!!) }

      if (showDivider) {
        dialogView.showDivider()
      }

      table?.let {
        dialogView.addTable(it)
      }

      // Example: with a title set and both message and spannableMessage null the flag is true;
      // setting either message makes it false.
      if (options.isNotEmpty()) {
        // With only a title above them, the options get a top margin.
        dialogView.addOptions(options, title != null && message == null && spannableMessage == null)
      }

      dialogManager.onConfigure(dialog)

      return dialog
    }

    /**
     * These values go to DialogView.showDialogImage as pixels, which shows and sizes the image
     * view but sets no drawable.
     */
    fun setIllustration(
      width: Int,
      height: Int
    ) {
      this.width = width
      this.height = height
    }

    /**
     * The string is resolved immediately, using the context's configuration at the time of the
     * call.
     */
    fun setMessageResource(messageResource: Int) {
      setMessage(context.getString(messageResource))
    }

    fun setMessage(message: String) {
      this.message = message
    }

    fun setMessage(@StringRes messageResource: Int) = setMessageResource(messageResource)

    /**
     * As with the message, the resource and String forms both store into title, so the last call
     * wins.
     */
    fun setTitle(@StringRes titleResource: Int) = setTitleResource(titleResource)

    fun setTitleResource(titleResource: Int) {
      setTitle(context.getString(titleResource))
    }

    fun setTitle(title: String) {
      this.title = title
    }
  }
}

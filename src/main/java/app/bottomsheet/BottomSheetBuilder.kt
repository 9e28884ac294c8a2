/*
 * Assembles a bottom-sheet dialog from optional icon, title, body and button settings. Callers set
 * the public properties, or call the setter helpers and addOptions, and then call build. build
 * copies each set value onto the views of one inflated layout and appends one button per option.
 * The layout, its binding and the dialog are all created at construction, so build changes and
 * returns that same dialog instance. Copy objects reach the views only through copyRenderer.
 */
package app.bottomsheet

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import app.capture.ContextUtils
import app.capture.setTextStyleFromAttr
import app.copy.render.CopyRenderer
import app.resources4.ColorResources
import app.resources4.Dimens
import app.resources6.ViewIds as MaterialIds
import bottomsheet.DimmingBottomSheetDialog
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.google.android.material.bottomsheet.BottomSheetDialog
import ui.bindings.RowViewBinding

public class BottomSheetBuilder constructor(
  public val context: Context,
  viewGroup: ViewGroup,
  public val copyRenderer: CopyRenderer?,
) {

  public var iconWidth: Int? = null
  public var iconHeight: Int? = null
  public var iconBottomMargin: Int? = null
  public var titleText: String? = null
  public var titleCopy: AffirmCopy? = null
  public var bodyText: CharSequence? = null
  public var bodyCopy: AffirmCopy? = null
  public var bodyTextColor: Int? = null
  public var iconGravity: Int? = null
  public var bodyGravity: Int? = null
  public var iconDrawable: Drawable? = null

  public var hasOptions: Boolean = false

  /**
   * Inflated without being attached to viewGroup, which only supplies layout parameters; if the
   * icon, body or title view is missing, construction fails with a NullPointerException that names
   * the resource.
   */
  public val binding: RowViewBinding = android.view.LayoutInflater.from(context)
      .inflate(R.layout.bottom_sheet_dialog, viewGroup, false)
      .run {
        // The field names are swapped: titleText holds bottomSheetBody and subtitleText holds
        // bottomSheetTitle. So body settings go to titleText, and title settings go to
        // subtitleText.
        // RowViewBinding takes root, icon, titleText, subtitleText in that order.
        val binding = RowViewBinding(
          this as LinearLayout,
          findViewById(R.id.bottomSheetIcon) ?: throw java.lang.NullPointerException(
              "Missing required view with ID: ${resources.getResourceName(R.id.bottomSheetIcon)}"
          ),
          findViewById(R.id.bottomSheetBody) ?: throw java.lang.NullPointerException(
              "Missing required view with ID: ${resources.getResourceName(R.id.bottomSheetBody)}"
          ),
          findViewById(R.id.bottomSheetTitle) ?: throw java.lang.NullPointerException(
              "Missing required view with ID: ${resources.getResourceName(R.id.bottomSheetTitle)}"
          )
        )
        return@run binding
      }

  public val options: ArrayList<DialogOption2> = arrayListOf<DialogOption2>()

  public var titleTextSize: Int? = null

  /**
   * Must stay declared after binding, because properties initialize in declaration order and this
   * block reads binding.root. The sheet container's background is cleared so that only the
   * inflated layout's own background shows.
   */
  public val dialog: DimmingBottomSheetDialog = DimmingBottomSheetDialog(context).apply {
    setCancelable(true)
    setContentView(binding.root)
    dismissWithAnimation = true

    // Make the bottom sheet container's background transparent.
    window?.findViewById<View>(MaterialIds.design_bottom_sheet)
        ?.setBackgroundResource(ColorResources.transparent)
  }


  /**
   * Adding to options directly leaves hasOptions false, and build then skips the bottom margin
   * under the body text.
   */
  public fun addOptions(vararg options: DialogOption2) {
    this.hasOptions = true
    this.options.addAll(options)
  }

  public fun build(): BottomSheetDialog {
    iconDrawable?.let {
      with(binding.icon) {
        setImageDrawable(it)
        // Both dimensions are needed; with only one set, the icon keeps its layout size. FIT_XY
        // then stretches the drawable to exactly those pixel sizes.
        if (iconWidth != null && iconHeight != null) {
          with(layoutParams) {
            this.width = iconWidth!!
            this.height = iconHeight!!
          }
          scaleType = ImageView.ScaleType.FIT_XY
        }
        visibility = View.VISIBLE
        iconBottomMargin?.let {
          with(layoutParams as ViewGroup.MarginLayoutParams) {
            bottomMargin = it
          }
        }
      }
    }

    titleText?.let {
      with(binding.subtitleText) {
        text = it
        visibility = View.VISIBLE
        titleTextSize?.let {
          setTextStyleFromAttr(it)
        }
      }
    }

    // Runs after titleText, so when both are set and copyRenderer is not null, the rendered copy
    // replaces the plain text; with a null renderer the view is still made visible but gets no
    // copy.
    titleCopy?.let {
      with(binding.subtitleText) {
        copyRenderer?.renderTo(this, it)
        visibility = View.VISIBLE
        titleTextSize?.let {
          setTextStyleFromAttr(it)
        }
      }

    }

    bodyText?.let {
      with(binding.titleText) {
        // LinkMovementMethod lets clickable spans in the text respond to taps; plain strings keep
        // the default movement method.
        if (bodyText is Spannable) {
          movementMethod = LinkMovementMethod.getInstance()
        }
        text = it
        visibility = View.VISIBLE
        bodyTextColor?.let {
          setTextColor(it)
        }
      }
    }

    bodyCopy?.let {
      with(binding.titleText) {
        copyRenderer?.renderTo(this, it)
        visibility = View.VISIBLE
        bodyTextColor?.let {
          setTextColor(it)
        }
      }
    }

    // This is the root LinearLayout's gravity, so it positions every child, buttons included, not
    // only the icon.
    iconGravity?.let {
      binding.root.gravity = it
    }

    bodyGravity?.let {
      binding.titleText.gravity = it
    }

    // Replaces the body view's layout params entirely with full width, wrapped height and a large
    // bottom margin that sets it apart from the buttons.
    if (hasOptions) {
      val layoutParams = LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
      )
      layoutParams.setMargins(
          0, 0, 0,
          context.resources.getDimensionPixelSize(Dimens.screen_vertical_large_margin)
      )
      binding.titleText.layoutParams = layoutParams
    }

    for (option in options) {
      val res = context.resources
      // The option type only chooses which button layout is inflated.
      val layoutId = when (option.type) {
        OptionType.NEUTRAL -> R.layout.dialog_option_neutral
        OptionType.POSITIVE -> R.layout.dialog_option_positive
        OptionType.NEGATIVE -> R.layout.dialog_option_negative
      }
      val btn = LayoutInflater.from(context).inflate(layoutId, binding.root, false) as Button
      val textStr = option.textString
      val textRes = option.textRes
      // Text comes from textString first, then textRes, then textCopy. For example, an option with
      // textString "OK" and a textRes shows "OK", and an option with all three null makes build
      // throw IllegalStateException.
      when {
        textStr != null -> {
          btn.text = option.textString
        }
        textRes != null -> btn.text = res.getString(textRes)
        else -> {
          val textCopy: AffirmCopy = option.textCopy ?: throw IllegalStateException(
              "Must provide Option.text or Option.textStr or Option.textCopy")
          copyRenderer?.renderTo(btn, textCopy)
        }
      }
      // The listener receives both the option and this builder.
      btn.setOnClickListener(DismissOnClickListener(option, this))
      binding.root.addView(btn)
    }
    return dialog
  }

  /**
   * Stores the color that ContextUtils.getThemeColor resolves from the given value and context;
   * build applies it to the body view.
   */
  @JvmName("setBodyTextColor") public fun setBodyTextColor(color: Int) {
    bodyTextColor = ContextUtils.getThemeColor(color, context)
  }

  @JvmName("setIconBottomMargin") public fun setIconBottomMargin(marginResId: Int) {
    iconBottomMargin = this.context.resources.getDimensionPixelSize(marginResId)
  }

  /**
   * Both arguments are dimension resource ids, converted to pixels here; height comes before
   * width.
   */
  @JvmName("setIconSize") public fun setIconSize(
    iconHeight: Int,
    iconWidth: Int,
  ) {
    this.iconHeight = this.context.resources.getDimensionPixelSize(iconHeight)
    this.iconWidth = this.context.resources.getDimensionPixelSize(iconWidth)
  }
}

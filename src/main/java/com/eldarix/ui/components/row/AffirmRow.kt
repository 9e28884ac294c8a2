package com.eldarix.ui.components.row

import theme.getColors
import affirm.theme.getDeprecatedTypography
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import util.slotOrDefault as OptionalSlot
import app.capture.toAnnotatedString
import app.network.status.Either
import app.resources8.StyleableIds
import color.resolve
import com.eldarix.ui.components.row.AffirmRowStyles.RowSpacing as DividerStyle
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import icons.IconSource
import app.copy.compose.ArrayDispatcher as Theme

/**
 * Custom [View] that renders a [DetailedRow] composable.
 */
class AffirmRow(
  context: Context,
  attrs: AttributeSet?,
  private val affirmThemeProvider: Theme
) : AbstractComposeView(context, attrs) {
  /** The minimum height of the row, in pixels. */
  var rowMinHeight: Float? by mutableStateOf(null)

  /** Start icon. */
  var startIcon: Either<String, Int>? by mutableStateOf(null)

  /** The width and height of the [startIcon]. */
  var startIconSize: Float? by mutableStateOf(null)

  /** The tint for the [startIcon]. */
  var startIconTint: Int? by mutableStateOf(null)

  /** Title text. */
  var title: AnnotatedString? by mutableStateOf(null)

  /** The text style for [title] */
  var titleTextStyle: (@Composable () -> TextStyle)? by mutableStateOf(null)

  /** The text color for [title]. */
  var titleTextColor: Int? by mutableStateOf(null)

  /** Subtitle text. */
  var subtitle: AnnotatedString? by mutableStateOf(null)

  /** The text style for [subtitle]. */
  var subtitleTextStyle: (@Composable () -> TextStyle)? by mutableStateOf(null)

  /** The text color for [subtitle]. */
  var subtitleTextColor: Int? by mutableStateOf(null)

  /** Value text. */
  var value: AnnotatedString? by mutableStateOf(null)

  /** The text style for [value]. */
  var valueTextStyle: (@Composable () -> TextStyle)? by mutableStateOf(null)

  /** The text color for [value]. */
  var valueTextColor: Int? by mutableStateOf(null)

  /** Sub value text. */
  var subValue: AnnotatedString? by mutableStateOf(null)

  /** The text style for [subValue]. */
  var subValueTextStyle: (@Composable () -> TextStyle)? by mutableStateOf(null)

  /** The text color for [subValue]. */
  var subValueTextColor: Int? by mutableStateOf(null)

  /** End icon. */
  var endIcon: Either<String, Int>? by mutableStateOf(null)

  /** The width and height of the [endIcon]. */
  var endIconSize: Float? by mutableStateOf(null)

  /** The tint for the [endIcon]. */
  var endIconTint: Int? by mutableStateOf(null)

  /**
   * The divider style to use for this row. Defaults to [DividerStyle.NONE].
   */
  var dividerStyle: DividerStyle by mutableStateOf(DividerStyle.NONE)

  /** Whether or not to inset the content on the start side. */
  var startInset: Boolean by mutableStateOf(false)

  /** Whether or not to inset the content on the end side. */
  var endInset: Boolean by mutableStateOf(false)

  /**
   * [View] layout id to be used to fill the slot.
   */
  @LayoutRes
  var slot1LayoutId: Int = -1
    private set

  /**
   * [View] layout id to be used to fill the slot.
   */
  @LayoutRes
  var slot2LayoutId: Int = -1
    private set

  /**
   * [View] layout id to be used to fill the slot.
   */
  @LayoutRes
  var slot3LayoutId: Int = -1
    private set

  /**
   * [View] layout id to be used to fill the slot.
   */
  @LayoutRes
  var slot4LayoutId: Int = -1
    private set

  /**
   * Click listener passed to the [DetailedRow] as its row click action.
   */
  private var clickListener: OnClickListener? by mutableStateOf(null)

  /** [View]s inflated from the slot layouts. */
  var slot1: View? = null
    private set
  var slot2: View? = null
    private set
  var slot3: View? = null
    private set
  var slot4: View? = null
    private set

  init {
    // The styled attributes must be recycled even when parsing throws, hence the try/finally
    // around all reads.
    val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.AffirmRow)
    try {
      with(typedArray) {
        if (hasValue(StyleableIds.AffirmRow_rowMinHeight)) {
          // getDimension returns pixels; Content converts them to Dp with the current density.
          rowMinHeight = getDimension(StyleableIds.AffirmRow_rowMinHeight, -1f)
        }

        if (hasValue(StyleableIds.AffirmRow_startIcon)) {
          // XML can only supply a drawable resource id, so icons set here are always the Right
          // case.
          startIcon = Either.Right(getResourceId(StyleableIds.AffirmRow_startIcon, -1))
        }

        if (hasValue(StyleableIds.AffirmRow_startIconSize)) {
          startIconSize = getDimension(StyleableIds.AffirmRow_startIconSize, -1f)
        }
        if (hasValue(StyleableIds.AffirmRow_startIconTint)) {
          startIconTint = getColor(StyleableIds.AffirmRow_startIconTint, -1)
        }

        // getString yields null when the attribute is absent, so text fields with no attribute
        // stay null and that text is left out of the row.
        title = getString(StyleableIds.AffirmRow_rowTitle)?.toAnnotatedString()
        if (hasValue(StyleableIds.AffirmRow_titleColor)) {
          titleTextColor = getColor(StyleableIds.AffirmRow_titleColor, -1)
        }

        subtitle = getString(StyleableIds.AffirmRow_subtitle)?.toAnnotatedString()
        if (hasValue(StyleableIds.AffirmRow_subtitleColor)) {
          subtitleTextColor = getColor(StyleableIds.AffirmRow_subtitleColor, -1)
        }

        value = getString(StyleableIds.AffirmRow_value)?.toAnnotatedString()
        if (hasValue(StyleableIds.AffirmRow_valueColor)) {
          valueTextColor = getColor(StyleableIds.AffirmRow_valueColor, -1)
        }

        subValue = getString(StyleableIds.AffirmRow_subValue)?.toAnnotatedString()
        if (hasValue(StyleableIds.AffirmRow_subValueColor)) {
          subValueTextColor = getColor(StyleableIds.AffirmRow_subValueColor, -1)
        }

        if (hasValue(StyleableIds.AffirmRow_endIcon)) {
          endIcon = Either.Right(getResourceId(StyleableIds.AffirmRow_endIcon, -1))
        }
        if (hasValue(StyleableIds.AffirmRow_endIconSize)) {
          endIconSize = getDimension(StyleableIds.AffirmRow_endIconSize, -1f)
        }
        if (hasValue(StyleableIds.AffirmRow_endIconTint)) {
          endIconTint = getColor(StyleableIds.AffirmRow_endIconTint, -1)
        }

        // The attribute defaults to 2, so a row without dividerStyle gets NONE. Any other value
        // throws during inflation; the finally block still recycles the array.
        val dividerStyleTypeAttrInt = getInt(StyleableIds.AffirmRow_dividerStyle, 2)
        dividerStyle = when (dividerStyleTypeAttrInt) {
          0 -> DividerStyle.FULL
          1 -> DividerStyle.INDENTED
          2 -> DividerStyle.NONE
          else -> error("Unsupported divider style")
        }

        startInset = getBoolean(StyleableIds.AffirmRow_startInset, false)
        endInset = getBoolean(StyleableIds.AffirmRow_endInset, false)

        // -1 marks an empty slot; Content uses the same check to tell OptionalSlot whether the
        // slot is present.
        slot1LayoutId = getResourceId(StyleableIds.AffirmRow_slot1_layout, -1)
        slot2LayoutId = getResourceId(StyleableIds.AffirmRow_slot2_layout, -1)
        slot3LayoutId = getResourceId(StyleableIds.AffirmRow_slot3_layout, -1)
        slot4LayoutId = getResourceId(StyleableIds.AffirmRow_slot4_layout, -1)

        if (slot1LayoutId != -1) {
          // Passing this row as root with attachToRoot false lets the inflated view take its
          // layout params from this parent without being added to it; the view reaches the screen
          // through AndroidView in Content.
          slot1 = LayoutInflater.from(context).inflate(slot1LayoutId, /* root = */this@AffirmRow, false)
        }
        if (slot2LayoutId != -1) {
          slot2 = LayoutInflater.from(context).inflate(slot2LayoutId, /* root = */this@AffirmRow, false)
        }
        if (slot3LayoutId != -1) {
          slot3 = LayoutInflater.from(context).inflate(slot3LayoutId, /* root = */this@AffirmRow, false)
        }
        if (slot4LayoutId != -1) {
          slot4 = LayoutInflater.from(context).inflate(slot4LayoutId, /* root = */this@AffirmRow, false)
        }
      }
    } finally {
      typedArray.recycle()
    }
  }

  @Composable
  override fun Content() {
    // Every property is Compose state, so setting any of them after inflation recomposes this
    // content.
    affirmThemeProvider.dispatch {
      DetailedRow(
        modifier = rowMinHeight?.let { Modifier.heightIn(min = it.dpToPx()) } ?: Modifier,
        onClick = clickListener?.let { listener -> { listener.onClick(this) } },
        leadingIcon = startIcon?.resolveIcon(),
        leadingIconSize = startIconSize?.dpToPx(),
        leadingIconTint = resolve(getColors().primaryText, startIconTint),
        primaryText = title,
        primaryStyle = titleTextStyle?.invoke() ?: getDeprecatedTypography().titleStyle,
        primaryColor = resolve(getColors().primaryText, titleTextColor),
        secondaryText = subtitle,
        secondaryStyle = subtitleTextStyle?.invoke() ?: getDeprecatedTypography().bodyStyle,
        secondaryColor = resolve(getColors().secondaryText, subtitleTextColor),
        trailingPrimaryText = value,
        trailingPrimaryStyle = valueTextStyle?.invoke() ?: getDeprecatedTypography().titleStyle,
        trailingPrimaryColor = resolve(getColors().primaryText, valueTextColor),
        trailingSecondaryText = subValue,
        trailingSecondaryStyle = subValueTextStyle?.invoke() ?: getDeprecatedTypography().bodyStyle,
        trailingSecondaryColor = resolve(getColors().secondaryText, subValueTextColor),
        trailingIcon = endIcon?.resolveIcon(),
        trailingIconSize = endIconSize?.dpToPx(),
        trailingIconTint = resolve(getColors().primaryText, endIconTint),
        rowSpacing = dividerStyle,
        includeStartPadding = startInset,
        includeEndPadding = endInset,
        leadingContent = OptionalSlot(null, slot1LayoutId != -1) { slot1?.let { view -> AndroidView(factory = { view }) } },
        centerContent = OptionalSlot(null, slot2LayoutId != -1) { slot2?.let { view -> AndroidView(factory = { view }) } },
        trailingContent = OptionalSlot(null, slot3LayoutId != -1) { slot3?.let { view -> AndroidView(factory = { view }) } },
        endContent = OptionalSlot(null, slot4LayoutId != -1) { slot4?.let { view -> AndroidView(factory = { view }) } }
      )
    }
  }

  @Composable
  private fun Either<String, Int>.resolveIcon(): IconSource {
    // Left strings (image URLs) pass through unchanged; Right resource ids are loaded as painters,
    // which needs composition.
    return when (this) {
      is Either.Left -> {
        IconSource.Url(this.value)
      }
      is Either.Right -> {
        IconSource.Image(painterResource(this.value))
      }
    }
  }

  /** Converts a pixel dimension to [Dp] using the current density. */
  @Composable
  private fun Float.dpToPx(): Dp {
    val density = LocalDensity.current
    return with(density) {
      toDp()
    }
  }

  override fun setOnClickListener(listener: OnClickListener?) {
    // The wrapper always reports this row as the clicked view. A null listener still leaves a
    // non-null wrapper that does nothing when invoked.
    clickListener = OnClickListener { listener?.onClick(this) }
    // The listener is also registered on the View itself so the platform click handling stays in
    // place.
    super.setOnClickListener(listener)
  }
}

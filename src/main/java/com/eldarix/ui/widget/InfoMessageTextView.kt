/*
 * Shows one message text with a tinted background and an icon above it, set up from XML attributes
 * or from code. The constructor inflates and binds the layout, then reads infoMessageType and
 * infoMessage and applies them through setMessageType and setMessageBody, the same methods code
 * calls later. The body can be a String, a Spannable, or an AffirmCopy. An AffirmCopy goes to the
 * CopyRenderer, which gets this view as the SpannableHost that shows the result. setMessageType
 * and setIcon both replace the text view's top drawable, so whichever runs last decides the icon.
 */
package com.eldarix.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import app.copy.render.CopyRenderer
import app.copy.render.SpannableHost
import databinding.InfoMessageTextViewBinding
import app.resources4.Dimens
import designsystem.R as DesignR
import app.ui.components.R
import app.capture.getThemeColor
import app.capture.ContextUtils.getThemeDrawable
import app.capture.getThemeDrawableFromAttr
import androidx.core.graphics.drawable.DrawableCompat.setTint

/**
 * A custom [FrameLayout] that shows a message next to an icon.
 */
class InfoMessageTextView constructor(
    context: Context,
    val attrs: AttributeSet,
    private val affirmCopyParser: CopyRenderer
) : FrameLayout(context, attrs), SpannableHost {

    /**
     * Assigned once in init before any attribute is applied, because setMessageType and
     * setMessageBody read its messageTextView.
     */
    private val binding: InfoMessageTextViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflating with attachToRoot = false returns the layout's own root rather than this view,
        // so it can be added here and bound below.
        val rootView = inflater.inflate(R.layout.info_message_text_view, this, false)
        addView(rootView)

        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        binding = InfoMessageTextViewBinding.bind(rootView)

        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.InfoMessageTextView)
        // The try/finally recycles the TypedArray even when an unknown type value throws below.
        try {
            // Values of the infoMessageType attribute
            when (styledAttributes.getInt(
                R.styleable.InfoMessageTextView_infoMessageType,
                MessageType.NEUTRAL.ordinal
            )
            ) {
                // Attribute numbers map to types explicitly, not by ordinal: 1 selects WARNING and
                // 3 selects NEUTRAL2, although the enum puts NEUTRAL2 second. Only the default of
                // 0 relies on NEUTRAL.ordinal.
                0 -> setMessageType(MessageType.NEUTRAL)
                1 -> setMessageType(MessageType.WARNING)
                2 -> setMessageType(MessageType.ERROR)
                3 -> setMessageType(MessageType.NEUTRAL2)
                else -> throw UnsupportedOperationException("Unsupported message type")
            }
            // The message attribute is optional. When it is absent, the text keeps whatever the
            // layout defines.
            styledAttributes.getString(R.styleable.InfoMessageTextView_infoMessage)?.let {
                setMessageBody(it)
            }
        } finally {
            styledAttributes.recycle()
        }
    }

    override fun refresh() {
        // LinkMovementMethod lets clickable spans in the message respond to taps. Without it,
        // links display but do not react.
        binding.messageTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setSpannable(spannable: Spannable) {
        // Routes through the Spannable overload so spans reach the text view unchanged.
        setMessageBody(spannable)
    }

    fun setMessageBody(body: String) {
        binding.messageTextView.text = body
    }

    fun setMessageBody(body: Spannable) {
        binding.messageTextView.text = body
    }

    fun setMessageBody(body: AffirmCopy) {
        // The copy is not set directly. The renderer receives this view as its SpannableHost, and
        // that interface's setSpannable and refresh overrides are the callbacks available to it.
        affirmCopyParser.bindTo(this, body)
    }

    /**
     * Each type sets the text view's background tint and a themed top icon with 16dp padding,
     * passing null for the last two setTopDrawable arguments. NEUTRAL and NEUTRAL2 produce the
     * same result. WARNING and ERROR share the info icon but use different colors.
     */
    fun setMessageType(messageType: MessageType) {
        when (messageType) {
            MessageType.NEUTRAL -> {
                binding.messageTextView.backgroundTintList = ColorStateList.valueOf(
                    getThemeColor(DesignR.attr.indigo30, context)
                )
                val checkmarkIcon = context.getThemeDrawableFromAttr(
                    DesignR.attr.icon_circle_checkmark, DesignR.attr.icon_content_accent_theme
                )
                val padding = resources.getDimensionPixelSize(Dimens.sixteen_dp)
                binding.messageTextView.setTopDrawable(checkmarkIcon, padding, null, null)
            }
            MessageType.NEUTRAL2 -> {
                binding.messageTextView.backgroundTintList = ColorStateList.valueOf(
                    getThemeColor(DesignR.attr.indigo30, context)
                )
                val checkmarkIcon = context.getThemeDrawableFromAttr(
                    DesignR.attr.icon_circle_checkmark, DesignR.attr.icon_content_accent_theme
                )
                val padding = resources.getDimensionPixelSize(Dimens.sixteen_dp)
                binding.messageTextView.setTopDrawable(checkmarkIcon, padding, null, null)
            }
            MessageType.WARNING -> {
                binding.messageTextView.backgroundTintList = ColorStateList.valueOf(
                    getThemeColor(DesignR.attr.yellow30, context)
                )
                val infoIcon = context.getThemeDrawableFromAttr(
                    DesignR.attr.icon_circle_info, DesignR.attr.icon_content_attention_theme
                )
                val padding = resources.getDimensionPixelSize(Dimens.sixteen_dp)
                binding.messageTextView.setTopDrawable(infoIcon, padding, null, null)
            }
            MessageType.ERROR -> {
                binding.messageTextView.backgroundTintList = ColorStateList.valueOf(
                    getThemeColor(DesignR.attr.red30, context)
                )
                val infoIcon = context.getThemeDrawableFromAttr(
                    DesignR.attr.icon_circle_info,
                    DesignR.attr.icon_content_critical_theme
                )
                val padding = resources.getDimensionPixelSize(Dimens.sixteen_dp)
                binding.messageTextView.setTopDrawable(infoIcon, padding, null, null)
            }
        }
    }

    /**
     * Updates the icon in the message view
     * @param mainIconResId: Int - Resource ID of the main icon
     * @param sizeResId: Int - Dimension resource ID passed on as the icon size
     * @param paddingResId: Int - Dimension resource ID passed on as the icon padding
     * @param tintResId: Int? - Resource ID of the color for the icon
     *
     */
    fun setIcon(
        mainIconResId: Int,
        sizeResId: Int,
        paddingResId: Int,
        tintResId: Int?
    ) {
        // The tint is applied only when a color attribute id is given. Otherwise the drawable
        // keeps the colors it loads with.
        val iconDrawable = getThemeDrawable(mainIconResId, context)
        tintResId?.let { setTint(iconDrawable, getThemeColor(it, context)) }

        // The second setTopDrawable argument is always the fixed 16dp value, while paddingResId
        // resolves separately into the fourth argument.
        val padding = resources.getDimensionPixelSize(Dimens.sixteen_dp)

        // Both ids resolve to whole pixels; for example, a 24dp size on a 2.0-density screen gives
        // 48.
        val sizeInt = resources.getDimensionPixelSize(sizeResId)
        val paddingInt = resources.getDimensionPixelSize(paddingResId)
        binding.messageTextView.setTopDrawable(iconDrawable, padding, sizeInt, paddingInt)
    }

    /** Indicates what type of message should be presented */
    enum class MessageType {
        /**
         * The order here does not define the infoMessageType attribute values, because init maps
         * those numbers explicitly.
         */
        NEUTRAL,
        NEUTRAL2,
        WARNING,
        ERROR
    }
}

/*
 * Shows a message body and an optional title inside a LinearLayout whose background tint depends
 * on the message type. init inflates the layout and binds the body and title, failing with the
 * missing id's name if either is absent. It then applies the messageType, message and title
 * attributes through the same setters that code uses. The message type changes only the tint of
 * the layout's background. AffirmCopy bodies go through the CopyRenderer, with this view as the
 * SpannableHost that receives the rendered Spannable.
 */
package com.eldarix.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import app.copy.render.CopyRenderer
import app.copy.render.SpannableHost
import databinding.MessageTextViewBinding
import designsystem.R as DesignR
import app.ui.components.R
import views.ViewFinder
import app.capture.getThemeColor
import androidx.core.graphics.drawable.DrawableCompat.setTint

/**
 * A custom [FrameLayout] with [LinearLayout] that is used to provide messaging.
 */
class MessageTextView constructor(
    context: Context,
    val attrs: AttributeSet,
    private val affirmCopyParser: CopyRenderer
) : FrameLayout(context, attrs), SpannableHost {

    /**
     * Assigned once in init. Its root is the inflated LinearLayout, whose background
     * setMessageType tints.
     */
    private val binding: MessageTextViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(R.layout.message_text_view, this, false)
        addView(rootView)

        // The layout's root must be a LinearLayout; otherwise the cast throws ClassCastException.
        val layout = rootView as LinearLayout
        // Body and title are required; the id checked last names the missing one
        var viewId = R.id.messageTextViewBody
        // Lookups start from the inflated root, not from this FrameLayout. Because the body is
        // checked first, a missing body is the id reported even when the title is also missing.
        binding = run {
            val body = ViewFinder.findChildViewById(viewId, rootView) as TextView?
                ?: return@run null
            viewId = R.id.messageTextViewTitle
            val title = ViewFinder.findChildViewById(viewId, rootView) as TextView?
                ?: return@run null
            MessageTextViewBinding(layout, body, title)
        } ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(viewId)
        )

        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.MessageTextView)
        try {
            // Type values map by enum ordinal: 0 is NEUTRAL, 1 is NEUTRAL2 and 2 is ERROR. Any
            // other value throws, and finally still recycles the array.
            when (styledAttributes.getInt(
                R.styleable.MessageTextView_messageType,
                MessageType.NEUTRAL.ordinal
            )
            ) {
                MessageType.NEUTRAL.ordinal -> setMessageType(MessageType.NEUTRAL)
                MessageType.NEUTRAL2.ordinal -> setMessageType(MessageType.NEUTRAL2)
                MessageType.ERROR.ordinal -> setMessageType(MessageType.ERROR)
                else -> throw UnsupportedOperationException("Unsupported message type")
            }
            styledAttributes.getString(R.styleable.MessageTextView_message)?.let {
                setMessageBody(it)
            }
            // A title attribute makes the title visible. Without one, the title keeps the
            // visibility the layout gives it.
            styledAttributes.getString(R.styleable.MessageTextView_title)?.let {
                setMessageTitle(it)
            }
        } finally {
            styledAttributes.recycle()
        }
    }

    override fun refresh() {
        // LinkMovementMethod makes clickable spans in the body respond to taps; the title does not
        // get one.
        binding.body.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setSpannable(spannable: Spannable) {
        setMessageBody(spannable)
    }

    fun setMessageBody(body: String) {
        binding.body.text = body
    }

    fun setMessageBody(body: Spannable) {
        binding.body.text = body
    }

    fun setMessageBody(body: AffirmCopy) {
        // The renderer gets this view as its SpannableHost; setSpannable above is how a Spannable
        // reaches the body.
        affirmCopyParser.bindTo(this, body)
    }

    fun setMessageTitle(title: String) {
        // Both title setters make the title visible, and nothing here hides it again, so even a
        // later empty title leaves it shown.
        binding.title.visibility = View.VISIBLE
        binding.title.text = title
    }

    fun setMessageTitle(title: Spannable) {
        binding.title.visibility = View.VISIBLE
        binding.title.text = title
    }

    fun setMessageType(messageType: MessageType) {
        when (messageType) {
            MessageType.NEUTRAL -> {
                // mutate() gives this view its own copy of the drawable state, so the tint does
                // not spread to other views that share the same background resource.
                setTint(
                    binding.root.background.mutate(),
                    getThemeColor(DesignR.attr.components_color_background_brand_indigo, context)
                )
            }
            // NEUTRAL2 uses the same brand indigo tint as NEUTRAL.
            MessageType.NEUTRAL2 -> {
                setTint(
                    binding.root.background.mutate(),
                    getThemeColor(DesignR.attr.components_color_background_brand_indigo, context)
                )
            }
            MessageType.ERROR -> {
                setTint(
                    binding.root.background.mutate(),
                    getThemeColor(DesignR.attr.components_color_background_critical, context)
                )
            }
        }
    }

    /** Indicates what type of message should be presented */
    enum class MessageType {
        /**
         * The declaration order defines the messageType attribute values 0 to 2 read in init, so
         * reordering these changes what existing XML values mean.
         */
        NEUTRAL,
        NEUTRAL2,
        ERROR
    }
}

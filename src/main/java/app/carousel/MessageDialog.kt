/*
 * Builds and configures a bottom bar from a custom layout rather than the stock snackbar view.
 * Callers set optional fields on SnackbarBuilder and call build. Build inflates the layout and
 * checks its three required child views. It then climbs the view tree from the given parent to
 * pick a host, and applies message, background, duration and action icon in that order.
 * SnackbarContent supplies empty content animations, so only the bar itself animates in and out.
 */
package app.carousel

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.capture.ContextUtils
import app.resources4.ResourceIds
import app.resources8.IdResIds
import app.resources8.LayoutIds
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

class MessageDialog(
    parent: ViewGroup,
    content: LinearLayout,
    contentView: SnackbarContent
) : BaseTransientBottomBar<MessageDialog>(parent, content, contentView) {
    class SnackbarContent(val content: LinearLayout) : ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {}

        override fun animateContentOut(delay: Int, duration: Int) {}
    }

    /**
     * Every field is optional and is read only once, inside build, so changing one later has no
     * effect on a bar already built.
     */
    class SnackbarBuilder(val parent: ViewGroup) {
        var messageResId: Int? = null
        var message: String? = null
        var duration: Int? = null
        var backgroundColorResId: Int? = null
        var actionTextResId: Int? = null
        var actionIconResId: Int? = null

        fun build(): MessageDialog {
            // At least one of messageResId or message is required; without either, build throws
            // before inflating anything.
            if (messageResId == null && message == null) {
                throw IllegalStateException("SnackBar must has a message to display")
            }
            val content = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.snackbar_view, parent, false) as LinearLayout
            val actionButton: Button?
            val actionIconButton: AppCompatImageButton?
            val messageText: TextView?
            var id = IdResIds.snackbarAction
            actionButton = content.findViewById(id)
            if (actionButton != null) {
                id = IdResIds.snackbarActionIcon
                actionIconButton = content.findViewById(id)
            } else {
                actionIconButton = null
            }
            if (actionIconButton != null) {
                id = IdResIds.snackbarText
                messageText = content.findViewById(id)
            } else {
                messageText = null
            }
            if (actionButton == null || actionIconButton == null || messageText == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + content.resources.getResourceName(
                        id
                    )
                )
            }
            // Walk up to the nearest CoordinatorLayout or the content frame to host the bar
            var view: View = parent
            var forClazz: ViewGroup? = null
            // A CoordinatorLayout, or the FrameLayout with the android content ID, ends the climb
            // at once; any other FrameLayout is kept as a fallback and is replaced by a higher
            // one. If the climb reaches a non-View parent, the last FrameLayout seen hosts the
            // bar; with none, forClazz stays null and the !! below throws.
            while (true) {
                if (view is CoordinatorLayout) {
                    forClazz = view
                    break
                } else if (view is FrameLayout) {
                    if (view.id == android.R.id.content) {
                        forClazz = view
                        break
                    } else {
                        forClazz = view
                    }
                }
                val parent = view.parent
                if (parent is View) {
                    view = parent
                } else {
                    break
                }
            }
            val snackbar = MessageDialog(forClazz!!, content, SnackbarContent(content))
            // Long is the default length, replaced below only when duration was set.
            snackbar.setDuration(BaseTransientBottomBar.LENGTH_LONG)
            snackbar.getView().setPadding(0, 0, 0, 0)
            val messageResId = messageResId
            val message = message
            if (messageResId != null) {
                messageText.text = parent.context.getString(messageResId)
            }
            // This is applied after the resource, so when both are set the plain message string is
            // what shows.
            if (message != null) {
                messageText.text = message
            }
            val backgroundColorResId = backgroundColorResId
            if (backgroundColorResId != null) {
                content.setBackgroundColor(
                    ContextUtils.getThemeColor(
                        backgroundColorResId,
                        parent.context
                    )
                )
            }
            val duration = duration
            if (duration != null) {
                snackbar.setDuration(duration)
            }
            val actionIconResId = actionIconResId
            // The icon keeps the layout's visibility unless actionIconResId is set.
            // actionTextResId is used only here, as the icon's content description, and the action
            // button itself is never changed.
            if (actionIconResId != null) {
                actionIconButton.visibility = View.VISIBLE
                actionIconButton.setImageDrawable(
                    ContextUtils.getThemeDrawable(
                        actionIconResId,
                        actionIconButton.context
                    )
                )
                // The icon dismisses the bar.
                actionIconButton.setOnClickListener { snackbar.dismiss() }
                val actionTextResId = actionTextResId
                actionIconButton.contentDescription =
                    if (actionTextResId == null) null else actionIconButton.context.getString(
                        actionTextResId
                    )
                // The tint always comes from the background_color theme value, whatever
                // backgroundColorResId was given.
                actionIconButton.imageTintList = ColorStateList
                    .valueOf(
                        ContextUtils.getThemeColor(
                            ResourceIds.background_color,
                            actionIconButton.context
                        )
                    )
            }
            return snackbar
        }
    }
}

/*
 * Shows a non-dismissible notice banner in the given severity, passing the icon, the accessible
 * title and the subtitle through to it.
 */
package app.loan.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.design.notice.NoticeBanner
import app.ui.notice.Severity
import app.text.annotated

@Composable
internal fun showAttitude(
    attitude: Severity,
    attitudeIcon: Int?,
    attitudeAccessibleTitle: String?,
    attitudeTitle: String?,
    attitudeSubtitle: String?,
    attitudeAction: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // A null title composes nothing at all. The subtitle becomes the banner's action text, and
    // tapping it runs the optional action if one was given.
    attitudeTitle?.let { title ->
        NoticeBanner(
            message = title.annotated,
            onClick = {},
            onDismiss = {},
            modifier = modifier,
            severity = attitude,
            title = attitudeAccessibleTitle,
            showDismiss = false,
            iconResId = attitudeIcon,
            actionText = attitudeSubtitle,
            actionTextClickListener = { attitudeAction?.invoke() }
        )
    }
}

/*
 * Holds composable lambdas for the attachment menu, kept as values on an object so each lambda is
 * created once and shared. Each action lambda draws a 24 dp icon from a drawable resource. Its
 * colour starts from the ambient LocalContentColor, which is passed to PainterTinting.resolveTint
 * together with a second painter resolved from the same resource. The visible icon is the first
 * painter, and the second is used only for the tint call. Each action has a spacer lambda of the
 * same 24 dp, so either can fill the same slot with an equal footprint.
 */
package app.attachments

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.chat.PainterTinting
import icons.BrandingHost
import app.drawable2.R

object AttachmentMenuComposables {

    // Each icon painter is resolved within the theme's icon set.
    val attachPhotoAction: @Composable () -> Unit = {
        val modifier = Modifier.size(24.dp)
        val stableIcon =
            BrandingHost.icons.run { painterResource(R.drawable.smi_action_attach_photo) }
        val tint = LocalContentColor.current
        val painter =
            BrandingHost.icons.run { painterResource(R.drawable.smi_action_attach_photo) }
        Icon(
            painter = stableIcon,
            contentDescription = null,
            modifier = modifier,
            tint = PainterTinting.resolveTint(tint, painter)
        )
    }

    /**
     * Empty 24 dp box, matching attachPhotoAction's size.
     */
    val attachPhotoSpacer: @Composable () -> Unit = {
        Spacer(modifier = Modifier.size(24.dp))
    }

    /**
     * Same shape as attachPhotoAction, drawing the take-photo drawable in both painter lookups.
     */
    val takePhotoAction: @Composable () -> Unit = {
        val modifier = Modifier.size(24.dp)
        val stableIcon =
            BrandingHost.icons.run { painterResource(R.drawable.smi_action_take_photo) }
        val tint = LocalContentColor.current
        val painter =
            BrandingHost.icons.run { painterResource(R.drawable.smi_action_take_photo) }
        Icon(painter = stableIcon,
            contentDescription = null,
            modifier = modifier,
            tint = PainterTinting.resolveTint(tint, painter)
        )
    }

    val takePhotoSpacer: @Composable () -> Unit = {
        Spacer(modifier = Modifier.size(24.dp))
    }

    /**
     * The tint again comes from LocalContentColor at call time, so it follows whatever content
     * colour the enclosing component provides.
     */
    val attachFileAction: @Composable () -> Unit = {
        val modifier = Modifier.size(24.dp)
        val stableIcon =
            BrandingHost.icons.run { painterResource(R.drawable.smi_action_attach_file) }
        val tint = LocalContentColor.current
        val painter =
            BrandingHost.icons.run { painterResource(R.drawable.smi_action_attach_file) }
        Icon(painter = stableIcon,
            contentDescription = null,
            modifier = modifier,
            tint = PainterTinting.resolveTint(tint, painter)
        )
    }

    /**
     * Empty 24 dp box matching attachFileAction.
     */
    val attachFileSpacer: @Composable () -> Unit = {
        Spacer(modifier = Modifier.size(24.dp))
    }

}

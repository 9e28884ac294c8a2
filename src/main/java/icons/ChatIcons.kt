/*
 * Gives chat screens their icons as painters. Each property is a composable getter that loads its
 * drawable with painterResource when read, so it can be read only during composition. The
 * extension properties add more icons on the same ChatIcons receiver. ArrowBack is the exception:
 * it draws the auto-mirrored Material arrow through rememberVectorPainter, so it flips in
 * right-to-left layouts.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.eldarix.central.R

/**
 * The chat's icons, drawn from its own drawables; [BrandingHost.getIcons] hands them out. The
 * icons the screens import by name are the extension properties below.
 */
object ChatIcons {
    val smi_icon_form: Painter
        @Composable get() = painterResource(R.drawable.smi_icon_form)
    val smi_icon_error: Painter
        @Composable get() = painterResource(R.drawable.smi_icon_error)
    val dorveNoReceipt: Painter
        /**
         * The property name differs from its drawable; the painter comes from
         * smi_icon_pre_chat_receipt.
         */
        @Composable get() = painterResource(R.drawable.smi_icon_pre_chat_receipt)
    val cancel: Painter
        @Composable get() = painterResource(R.drawable.smi_action_cancel)
    val check: Painter
        @Composable get() = painterResource(R.drawable.smi_icon_check)
}

val ChatIcons.add: Painter
    @Composable get() = painterResource(R.drawable.smi_add)

val ChatIcons.send: Painter
    @Composable get() = painterResource(R.drawable.smi_action_send)

val ChatIcons.save: Painter
    @Composable get() = painterResource(R.drawable.smi_action_download)

val ChatIcons.share: Painter
    @Composable get() = painterResource(R.drawable.smi_action_share)

val ChatIcons.Delete: Painter
    @Composable get() = painterResource(R.drawable.smi_action_delete)

val ChatIcons.ArrowBack: Painter
    @Composable get() = rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowBack)

/*
 * Adds one lazy-list item per attachment URI. Each item is a card showing the image scaled to fit,
 * with a circular remove button pinned to the card's top-end corner. The class is itself a
 * function of LazyListScope, so an instance can be handed directly to a lazy list as its content
 * block. Pressing a remove button first sets the shared visibilityState to false and then reports
 * the item's position through onRemove.
 */
package app.attachments

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.chat.PainterTinting
import icons.BrandingHost
import icons.WidgetConstants
import app.drawable2.R
import app.chat.ui.ZoomImageComponents.AsyncImageView

/**
 * Indices given to onRemove are positions in uris as captured when this instance was built.
 */
class AttachmentRowLambda(

    val uris: List<Uri>,
    val onRemove: (Int) -> Unit,
    val visibilityState: MutableState<Boolean>

) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val size = uris.size
        // The item count is fixed when invoke runs, and indices run from 0 to size - 1. An empty
        // uris adds no items.
        scope.items(size) { index ->

            val boxModifier = Modifier
                .padding(0.dp)
                .sizeIn(maxHeight = WidgetConstants.Sizes.attachmentMaxHeight)

            // The image card and its remove button share one box
            Box(
                modifier = boxModifier,
                contentAlignment = Alignment.TopEnd
            ) {
                // Index lookup is in range because items was given uris.size.
                val uri = uris[index]

                // Top and end padding leave room for the remove button, which overlaps the card's
                // corner through the box's TopEnd alignment.
                val cardModifier = Modifier.padding(
                    top = WidgetConstants.Padding.thumbnail,
                    end = WidgetConstants.Padding.thumbnail,
                    bottom = WidgetConstants.Padding.standard
                )

                Card(modifier = cardModifier)
                {
                    // Reports a single row and places this image in column index, so for example
                    // the third attachment is announced as column 2 of row 0.
                    val imageModifier = Modifier.semantics(mergeDescendants = false) { collectionItemInfo = CollectionItemInfo(0, 1, index, 1) }
                    val description = stringResource(R.string.smi_image_preview_accessibility)

                    AsyncImageView(
                        modifier = imageModifier,
                        url = uri,
                        contentScale = ContentScale.Fit,
                        contentDescription = description
                    )

                }

                // The flag is cleared before onRemove runs, so the list is already marked hidden
                // when the caller updates its data.
                IconButton(onClick = {
                    this@AttachmentRowLambda.visibilityState.value = false
                    this@AttachmentRowLambda.onRemove.invoke(index)
                }) {
                    val description = stringResource(R.string.smi_action_cancel)
                    // Background comes before padding in the chain, so the circle covers the
                    // padded area around the icon as well as the glyph.
                    val iconModifier = Modifier
                        .semantics(mergeDescendants = false) { collectionItemInfo = CollectionItemInfo(0, 1, index, 1) }
                        .background(BrandingHost.getBranding().transcript.cancelBackground, CircleShape)
                        .padding(WidgetConstants.Insets.cancelButton)
                    val painter = BrandingHost.icons.cancel
                    // The branding's cancel text colour is the starting tint, resolved against the
                    // same cancel painter that is drawn.
                    val tint = BrandingHost.getBranding().transcript.cancelText
                    Icon(
                        painter = painter,
                        contentDescription = description,
                        modifier = iconModifier,
                        tint = PainterTinting.resolveTint(tint, BrandingHost.icons.cancel)
                    )
                }
            }
        }

    }
}

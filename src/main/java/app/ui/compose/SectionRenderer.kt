/*
 * Compose UI that turns an immutable list of section display items into a page with a fixed close
 * bar above a scrolling body. renderSections is the entry point: it draws the close bar, then
 * picks a renderer for each SectionItem by its runtime type, and renderItemsSection hands its rows
 * to renderItemList. Spacing comes from LocalCustomDimensions, and text styles and colors come
 * from other composition locals, so these functions must run inside a composition that provides
 * them. No state is held here apart from the remembered scroll position. The JvmName annotation
 * makes the top-level functions appear to Java under the class name SectionRenderer.
 */
@file:JvmName("SectionRenderer")

package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import com.eldarix.ui.components.button.CopyButton
import ui.copy.AffirmCopyText
import app.display.CtaDisplay
import app.display.HeaderDisplay
import app.display.ImageDisplay
import app.display.ListDisplay
import app.display.ListItem
import app.display.SectionItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import affirm.theme.LocalCustomDimensions
import affirm.theme.TextStyleDefaults
import theme.ThemeColors

/**
 * Renders a button section from [CtaDisplay] data.
 */
@Composable
fun renderButtonSection(data: CtaDisplay) {
    val custom = LocalCustomDimensions.current
    // The one horizontal margin is used for both start and end, so the button is inset evenly.
    // There is no bottom padding, because the gap below comes from the parent's spacedBy.
    val horizontalPx = custom.screenHorizontalMargin

    // Padding is applied before fillMaxWidth, so the button fills the width that is left after the
    // side margins.
    CopyButton(
        copy = data.content,
        onClick = data.onClick,
        modifier = Modifier
            .padding(
                start = horizontalPx,
                top = custom.screenVerticalSmallMargin,
                end = horizontalPx
            )
            .fillMaxWidth()
    )
}

/**
 * Renders a title section with heading + body text from [HeaderDisplay] data.
 */
@Composable
fun renderTitleSection(data: HeaderDisplay) {
    val custom = LocalCustomDimensions.current
    val textStyles = TextStyleDefaults.textStyleLocal.current
    val horizontalPx = custom.screenHorizontalMargin

    // Title and body are each optional. If both are null, this Column is still an empty child of
    // the parent, so the parent's spacing around it stays.
    Column(
        modifier = Modifier.padding(horizontal = horizontalPx),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(custom.screenVerticalXSmallMargin)
    ) {
        // Title
        data.title?.let { title ->
            AffirmCopyText(
                text = title,
                textStyle = textStyles.title
            )
        }
        
        // Body text
        data.content?.let { body ->
            AffirmCopyText(
                text = body,
                textStyle = textStyles.body
            )
        }
    }
}

/**
 * Renders a full-width image from [ImageDisplay] data.
 */
@Composable
fun renderTextSection(data: ImageDisplay) {
    // Crop scales the image to cover the full width and may cut off its edges. A null
    // contentDescription means accessibility services skip the image.
    Image(
        painter = data.image,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Crop
    )
}

/**
 * Renders a list section from [ListDisplay] data.
 */
@Composable
fun renderItemsSection(data: ListDisplay) {
    val custom = LocalCustomDimensions.current
    // The title uses headlineSemibold, which sets it above the bodyStrong titles of the rows below
    // it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = custom.screenHorizontalMargin),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(custom.screenVerticalSmallMargin)
    ) {
        // Optional module title
        data.title?.let { sectionTitle ->
            AffirmCopyText(
                text = sectionTitle,
                modifier = Modifier.align(Alignment.Start),
                textStyle = TextStyleDefaults.textStyleLocal.current.headlineSemibold
            )
        }

        // Items in this icon list
        renderItemList(data.items.toImmutableList())
    }
}

/**
 * Renders the individual items within an icon list module.
 */
@Composable
fun renderItemList(items: ImmutableList<ListItem>) {
    val custom = LocalCustomDimensions.current

    Column(
        verticalArrangement = Arrangement.spacedBy(custom.screenVerticalSmallMargin),
        horizontalAlignment = Alignment.Start
    ) {
        // Each item becomes one Row: an optional icon, then a text column. The icon's description
        // is the title's value, so an item with no title has an icon with no description.
        items.forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(custom.screenHorizontalSmallMargin),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Icon
                item.icon?.let { icon ->
                    Icon(
                        painter = icon,
                        contentDescription = item.title?.value,
                        tint = ThemeColors.LocalColors.current.iconColors.primary
                    )
                }

                // Inside a Row, fillMaxWidth takes only the width left after the icon, so the text
                // wraps beside it rather than under it.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(custom.screenVerticalXSmallMargin)
                ) {
                    // Item title
                    item.title?.let { title ->
                        AffirmCopyText(
                            text = title,
                            textStyle = TextStyleDefaults.textStyleLocal.current.bodyStrong
                        )
                    }

                    // Item body
                    item.content?.let { body ->
                        AffirmCopyText(
                            text = body,
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = TextStyleDefaults.textStyleLocal.current.body
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a full-width bar at toolbar height. The IconButton sits at the Box's default top-start
 * position, and its icon has no content description.
 */
@Composable
fun renderCloseButton(
    onClose: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(LocalCustomDimensions.current.toolbarHeight)
    ) {
        IconButton(onClick = onClose) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null
            )
        }
    }
}

/**
 * Root section-list host composable.
 */
@Composable
fun renderSections(
    sections: ImmutableList<SectionItem>,
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {}
) {
    val custom = LocalCustomDimensions.current
    
    // The caller's modifier is applied first and then the background, so any size or padding the
    // caller passes also bounds the background.
    Column(
        modifier = modifier.background(
            color = ThemeColors.LocalColors.current.background,
            shape = RectangleShape
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Renders close button at top of module
        renderCloseButton(onClose = onClose)
        
        // Only this inner Column scrolls, so the close bar stays fixed. The bottom padding comes
        // before verticalScroll, so that margin stays below the viewport and does not scroll with
        // the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = custom.screenVerticalSmallMargin)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(custom.screenVerticalLargeMargin)
        ) {
            // Sections render in list order with a large gap between them, and any SectionItem
            // subtype not matched here draws nothing. For example, [HeaderDisplay, ListDisplay,
            // CtaDisplay] gives a title block, an icon list and a button.
            sections.forEach { section ->
                when (section) {
                    is HeaderDisplay -> renderTitleSection(section)
                    is ListDisplay -> renderItemsSection(section)
                    is ImageDisplay -> renderTextSection(section)
                    is CtaDisplay -> renderButtonSection(section)
                    else -> {}
                }
            }
        }
    }
}

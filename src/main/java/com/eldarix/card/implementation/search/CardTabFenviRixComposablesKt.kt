/*
 * Renders one search result row in Compose and wires its click back to the caller. ResultItemList
 * wraps ResultItem with a start margin and the "search_result" test tag. ResultItem stacks an
 * optional circular icon from ItemIconImage, the title and an optional ItemSubtitle above an
 * indented divider. ItemSubtitle chooses its small icon from a URL or from theme attributes before
 * drawing the footnote text. Sizes, colors and text styles come from dimension resources and the
 * theme locals, so the layout follows the current theme.
 */
@file:JvmName("CardTabFenviRixComposablesKt")

package com.eldarix.card.implementation.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import app.resources4.Dimens
import app.capture.ContextUtils
import app.capture.optimizedUrl
import app.resources8.DimenResIds
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography

@Composable
internal fun ItemIconImage(url: String) {
  // Padding comes after size, so the end margin sits inside the fixed icon box: the image gets
  // icon_xx_large_dimen minus screen_horizontal_margin of width, and the box as a whole stays
  // exactly icon_xx_large_dimen wide.
  val modifier = Modifier
    .size(dimensionResource(DimenResIds.icon_xx_large_dimen))
    .padding(end = dimensionResource(Dimens.screen_horizontal_margin))
  // Icon loaded at the icon size and cropped to a circle
  val request = ImageRequest.Builder(LocalContext.current)
  // The icon dimension is handed to optimizedUrl together with the URL, the same value used for
  // the box size above.
  request.optimizedUrl(url, dimensionResource(DimenResIds.icon_xx_large_dimen))
  request.transformations(CircleCropTransformation())

  // A null contentDescription marks the icon as decorative for accessibility.
  AsyncImage(
    model = request.build(),
    contentDescription = null,
    modifier = modifier
  )
}

@Composable
fun ResultItem(
  item: CardTabFenviRixItem.CardTabFenviRixResultItem,
  onItemSelected: (item: CardTabFenviRixItem.CardTabFenviRixResultItem) -> Unit
) {
  // The whole column, divider included, is the touch target, and the callback receives the same
  // item that was rendered.
  Column(
    modifier = Modifier.clickable { onItemSelected.invoke(item) }
  ) {
    Row(
      modifier = Modifier.padding(top = dimensionResource(Dimens.screen_vertical_small_margin)),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Without an icon no space is reserved, so the title starts at the row's start while the
      // divider below keeps its icon-width inset.
      if (item.iconUrl != null) {
        ItemIconImage(url = item.iconUrl)
      }
      Column(
        verticalArrangement = Arrangement.Center
      ) {
        Text(
          text = item.title,
          color = LocalColors.current.gray90,
          modifier = Modifier
            .padding(end = dimensionResource(Dimens.screen_horizontal_margin)),
          style = LocalTypography.current.title3Regular
        )
        // When subtitle is null the subtitle icon fields are ignored, even if they are set.
        if (item.subtitle != null) {
          ItemSubtitle(
            subtitleIconUrl = item.subtitleIconUrl,
            subtitleIconAttr = item.subtitleIconAttr,
            subtitleIconThemeAttr = item.subtitleIconThemeAttr,
            subtitle = item.subtitle
          )
        }
      }
    }
    // The start inset equals the icon box width, so when an icon is present the line begins under
    // the text column.
    Divider(
      modifier = Modifier.padding(
        start = dimensionResource(DimenResIds.icon_xx_large_dimen),
        top = dimensionResource(Dimens.screen_vertical_small_margin)
      ),
      color = LocalColors.current.divider,
      thickness = LocalDimensions.current.dividerThickness
    )
  }
}

@Composable
fun ResultItemList(
  item: CardTabFenviRixItem.CardTabFenviRixResultItem,
  onItemSelected: (item: CardTabFenviRixItem.CardTabFenviRixResultItem) -> Unit
) {
  // Tests locate each result row through this tag.
  Column(
    Modifier
      .padding(start = dimensionResource(Dimens.screen_horizontal_large_margin))
      .testTag("search_result")
  ) {
    ResultItem(
      item = item,
      onItemSelected = onItemSelected
    )
  }
}

@Composable
fun ItemSubtitle(
  subtitleIconUrl: String?,
  subtitleIconAttr: Int?,
  subtitleIconThemeAttr: Int?,
  subtitle: String
) {
  Row(
    modifier = Modifier.padding(top = dimensionResource(Dimens.screen_vertical_x_small_margin)),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The icon comes from the URL first, else from the theme attributes
    val painter = when {
      // A URL wins even when the attributes are also set.
      subtitleIconUrl != null ->
        rememberAsyncImagePainter(subtitleIconUrl)
      // The tinted drawable needs both attributes. A theme attribute on its own is ignored and
      // leaves no icon.
      subtitleIconAttr != null && subtitleIconThemeAttr != null ->
        rememberAsyncImagePainter(
          ContextUtils.tintedDrawable(
            context = LocalContext.current,
            drawableAttr = subtitleIconAttr,
            themeAttr = subtitleIconThemeAttr,
          )
        )
      // A drawable attribute without a theme attribute is resolved on its own through
      // loadThemeDrawable.
      subtitleIconAttr != null ->
        rememberAsyncImagePainter(ContextUtils.loadThemeDrawable(subtitleIconAttr, LocalContext.current))
      else -> null
    }

    if (painter != null) {
      Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
          .size(dimensionResource(DimenResIds.icon_xsmall_dimen))
      )
    }

    // The small start gap is added only when an icon precedes the text. Without an icon the
    // subtitle lines up with the title, which has no start padding.
    val textModifier = if (painter != null) {
      Modifier.padding(
        start = dimensionResource(Dimens.screen_horizontal_small_margin),
        end = dimensionResource(Dimens.screen_horizontal_margin)
      )
    } else {
      Modifier.padding(end = dimensionResource(Dimens.screen_horizontal_margin))
    }

    Text(
      text = subtitle,
      color = LocalColors.current.gray90,
      style = LocalTypography.current.footnoteRegular,
      modifier = textModifier
    )
  }
}

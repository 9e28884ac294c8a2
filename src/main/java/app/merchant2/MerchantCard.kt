package app.merchant2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.capture.onSeen
import badge.BadgeComposable
import badge.BadgeSize
import badge.BadgeStyle
import app.images.placeholderPainter
import app.norrafen.BorderBox
import app.norrafen.ItemSize
import app.shimmer.HorizontalDivider as ShimmerBar
import androidx.compose.ui.text.font.FontWeight
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * Merchant card with a header image and a single-line title. When showLoading is true, shimmer
 * bars take the place of the image, logo, badge and title, so the card keeps its shape while data
 * loads.
 */
@Composable
public fun MerchantCard(
    merchantTitle: String,
    onClick: () -> Unit,
    onSeen: () -> Unit,
    modifier: Modifier?,
    logoUrl: String?,
    imageUrl: String?,
    badgeText: String?,
    badgeSize: BadgeSize?,
    showLoading: Boolean = false
) {
    // clip comes before clickable, so the press feedback stays inside the rounded corners. The
    // caller's modifier is chained last, inside clip and click, and a null modifier adds nothing.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(LocalDimensions.current.cornerRadius))
            .onSeen { onSeen() }
            .clickable { onClick() }
            .testTag("merchant")
            .then(modifier ?: Modifier)
    ) {
        MerchantHeader(
            merchantTitle = merchantTitle,
            logoUrl = logoUrl,
            imageUrl = imageUrl,
            badgeText = badgeText,
            badgeSize = badgeSize,
            showLoading = showLoading
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalColors.current.cardBackground)
                .padding(horizontal = LocalDimensions.current.screenHorizontalMargin)
                .padding(
                    top = LocalDimensions.current.cardContentTopPadding,
                    bottom = LocalDimensions.current.cardContentBottomPadding
                )
        ) {
            if (showLoading) {
                // The shimmer uses the theme's title placeholder dimensions instead of measuring
                // text.
                ShimmerBar(
                    Modifier
                        .size(
                            LocalDimensions.current.shimmerTitlePlaceholderWidth,
                            LocalDimensions.current.shimmerTitlePlaceholderHeight
                        )
                )
            } else {
                // One line with an ellipsis keeps the content area the same height whatever the
                // title length.
                Text(
                    text = merchantTitle,
                    color = LocalColors.current.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.title2.copy(fontWeight = FontWeight.SemiBold),
                )
            }
        }
    }
}

// Cover image with the merchant logo at the bottom start and an optional badge on top.
@Composable
fun MerchantHeader(
    merchantTitle: String,
    logoUrl: String?,
    imageUrl: String?,
    badgeText: String?,
    badgeSize: BadgeSize?,
    showLoading: Boolean,
) {
    // The fixed height gives the image and its shimmer, which both fill the box, the same size, so
    // the card does not jump when loading ends.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(138.dp),
    ) {
        if (showLoading) {
            ShimmerBar(
                Modifier.fillMaxSize()
            )
        } else {
            val request = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build()
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalColors.current.backgroundNeutralMuted),
                placeholder = placeholderPainter(),
                error = placeholderPainter(),
                contentScale = ContentScale.Crop
            )
        }

        // This is declared after the image so the logo draws on top of it.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(LocalDimensions.current.size2)
        ) {
            if (showLoading) {
                ShimmerBar(
                    Modifier
                        .size(LocalDimensions.current.logoSize)
                        .clip(CircleShape)
                )
            } else {
                BorderBox(
                    merchantTitle,
                    logoUrl,
                    {},
                    size = ItemSize.SMALL
                )
            }
        }
        // The badge shows only when badgeText is non-null, including its loading shimmer. It has
        // no align, so it sits at the top start, and being the last child it draws over the image
        // and logo.
        if (badgeText != null) {
            if (showLoading) {
                ShimmerBar(
                    Modifier
                        .padding(
                            horizontal = LocalDimensions.current.screenHorizontalMargin,
                            vertical = LocalDimensions.current.size2
                        )
                        .size(
                            LocalDimensions.current.shimmerBadgePlaceholderWidth,
                            LocalDimensions.current.shimmerTitlePlaceholderHeight
                        )
                )
            } else {
                BadgeComposable(
                    text = badgeText,
                    style = BadgeStyle.ACCENT,
                    size = badgeSize ?: BadgeSize.SMALL,
                    modifier = Modifier.padding(
                        start = LocalDimensions.current.screenHorizontalMargin,
                        top = LocalDimensions.current.size2,
                        end = LocalDimensions.current.screenHorizontalMargin
                    )
                )
            }
        }
    }
}

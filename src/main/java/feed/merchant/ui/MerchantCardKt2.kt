/*
 * Draws a merchant card in Compose. renderMerchant gives a column a rounded border and a click
 * target, with renderMerchantHeader above the title. The header stacks a cropped background image,
 * a logo with an optional badge icon in the bottom-start corner, and an optional text banner in
 * the top-start corner. renderBanner draws the banner text on a rounded pill and draws nothing
 * when the text is null. Every image loads through AsyncImage with the shared imageLoader().
 */
package feed.merchant.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.eldarix.shopping.network.api.anywhere.BannerOverlay
import app.feed.action.MerchantUi
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography
import app.resources2.Dimens
import ui.copy.AffirmCopyText as CopyText
import app.capture.optimizedUrl
import app.imaging.imageLoader

@Composable
fun renderBanner(modifier: Modifier = Modifier, bannerOverlay: BannerOverlay) {
	// Returning early when the text is null avoids an empty pill, so a banner overlay without text
	// composes nothing.
	val text = bannerOverlay.text ?: return
	
	// Start and end padding share one value, while top and bottom come from separate dimensions,
	// so the pill's vertical insets can differ.
	CopyText(
		copy = text,
		style = LocalTypography.current.footnoteRegular,
		modifier = modifier
			.background(
				color = LocalColors.current.contentPositive,
				shape = RoundedCornerShape(LocalDimensions.current.pillCornerRadius),
			)
			.padding(
				start = LocalDimensions.current.serviceTraySpace,
				top = dimensionResource(id = Dimens.merchant_offer_pill_padding_top),
				end = LocalDimensions.current.serviceTraySpace,
				bottom = LocalDimensions.current.serviceTrayContentTopMargin,
			),
		color = LocalColors.current.contentNeutralReversed,
	)
}

@Composable
fun renderMerchant(
	merchant: MerchantUi,
	modifier: Modifier = Modifier,
	onClick: (MerchantUi) -> Unit
) {
	// Border and clip use the same corner radius. Clipping before clickable keeps the press
	// indication inside the rounded outline. The whole card, header included, is one click target
	// that hands the merchant back.
	Column(
		modifier = modifier
			.border(
				width = getDimensions().border100,
				color = getColors().borderNeutralMuted,
				shape = RoundedCornerShape(getDimensions().cornerRadiusXSmall),
			)
			.clip(RoundedCornerShape(getDimensions().cornerRadiusXSmall))
			.clickable { onClick.invoke(merchant) }
			.testTag("merchant")
	) {
		renderMerchantHeader(merchant)
		Box(
			modifier = Modifier
				.padding(horizontal = getDimensions().contentHorizontalMargin)
				.padding(top = getDimensions().smallSpacing, bottom = getDimensions().bottomSpacing),
		) {
			Text(
				text = merchant.title,
				color = getColors().contentNeutralEmphasis,
				style = getTypography().body,
			)
		}
	}
}

@Composable
fun renderMerchantHeader(merchant: MerchantUi) {
	// Children of this Box are drawn in order, so the banner added last paints over the logo and
	// the background image.
	Box(
		modifier = Modifier
			.fillMaxWidth()
			.height(dimensionResource(id = Dimens.merchant_background_image_height)),
	) {
		// Crop scaling fills the fixed-height band without letterboxing, and the neutral
		// background shows behind it until the image draws.
		AsyncImage(
			model = ImageRequest
				.Builder(LocalContext.current)
				.data(merchant.imageUrl)
				.apply { b() }
				.build(),
			modifier = Modifier
				.fillMaxSize()
				.background(LocalColors.current.backgroundNeutral),
			contentScale = ContentScale.Crop,
			contentDescription = null,
			imageLoader = imageLoader(),
		)

		// Logo in the lower start corner, with the optional badge on its top end corner
		Box(
			modifier = Modifier
				.align(Alignment.BottomStart)
				.padding(getDimensions().size025)
		) {
			AsyncImage(
				model = ImageRequest
					.Builder(LocalContext.current)
					.apply {
						optimizedUrl(merchant.logoUrl, getDimensions().logoSize)
						b()
					}
					.build(),
				contentScale = ContentScale.Crop,
				contentDescription = null,
				imageLoader = imageLoader(),
				modifier = Modifier
					.size(getDimensions().logoSize)
					.clip(RoundedCornerShape(getDimensions().smallSpacing))
					.background(getColors().backgroundNeutral)
					.border(
						width = getDimensions().border100,
						color = getColors().borderNeutralMuted,
						shape = RoundedCornerShape(getDimensions().smallSpacing),
					)
			)

			// The badge is composed only when overlays, badge and iconUrl are all non-null.
			val iconUrl = merchant.overlays?.badge?.iconUrl
			if (iconUrl != null) {
				// The offset moves the badge 6dp right and 6dp up, past the logo's top-end corner,
				// so it overlaps that edge; it is circle-cropped both in the bitmap and by clip.
				AsyncImage(
					model = ImageRequest
						.Builder(LocalContext.current)
						.apply { optimizedUrl(iconUrl, getDimensions().size2) }
						.transformations(CircleCropTransformation())
						.build(),
					contentScale = ContentScale.Crop,
					contentDescription = null,
					imageLoader = imageLoader(),
					modifier = Modifier
						.offset(6.dp, (-6).dp)
						.align(Alignment.TopEnd)
						.clip(CircleShape)
						.border(
							width = getDimensions().border100,
							color = getColors().borderNeutralMuted,
							shape = RoundedCornerShape(getDimensions().smallSpacing),
						)
						.size(getDimensions().size2)
				)
			}
		}

		// The banner pins to the top-start of the image band, padded in from its edges; with no
		// banner overlay nothing is added.
		merchant.overlays?.banner?.let {
			renderBanner(
				Modifier
					.align(Alignment.TopStart)
					.padding(
						horizontal = getDimensions().contentHorizontalMargin,
						vertical = getDimensions().size025,
					),
				it,
			)
		}
	}
}

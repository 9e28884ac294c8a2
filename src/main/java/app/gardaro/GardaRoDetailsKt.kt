/*
 * Builds a campaign details screen in Jetpack Compose from a GardaRoDetailsResponse.
 * DetailsScaffold puts a collapsing toolbar header above a body column that DetailsBody fills. The
 * body can open with a weekly merchant grid, then shows an instructions title, icon rows for each
 * instruction and the terms text. ToolBar draws a close icon and a header image whose opacity
 * follows the toolbar state's progress, while MerchantItem shows a circular logo with its name.
 * Spacing values come from LocalCustomDimensions, brought into scope with `with` blocks.
 */
package app.gardaro

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.incentives.network.response.gardaro.CampaignType
import com.eldarix.incentives.network.response.gardaro.WeeklyObneVikMerchant
import com.eldarix.incentives.network.response.gardaro.GardaRoDetailsResponse
import components.AffirmGrid
import components.AffirmIcon
import ui.copy.AffirmCopyText
import events.UiEventHandler
import imageloading.optimizedUrl
import kotlinx.collections.immutable.toImmutableList
import loading.LoadingPlaceholder
import resources.DesignDrawables
import saver.ToolbarStateSaver
import affirm.theme.AffirmColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import toolbar.CollapsingToolbarScaffold
import toolbar.CollapsingToolbarScaffoldState
import toolbar.CollapsingToolbarState
import toolbar.ScrollStrategy
import toolbar.ToolBarScope

/**
 * Extends ColumnScope, so it must be called from inside a Column; DetailsScaffold wraps it in one.
 */
@Composable
fun ColumnScope.DetailsBody(response: GardaRoDetailsResponse) {
    with(LocalCustomDimensions.current) {
    // Compares the response's type with the enum's value. The weekly section is only tried for
    // that campaign type, and WeeklyObneVikSection can still draw nothing when its data is
    // missing.
    if(response.type == CampaignType.WEEKLY_DEAL_DROP.value){
            WeeklyObneVikSection(response)
        }
        Column(
            modifier = Modifier.padding(horizontal = screenHorizontalMargin),
            horizontalAlignment = Alignment.Start
        ) {
            AffirmCopyText(
                response.instructionsTitle,
                Modifier.padding(top = size6),
                style = LocalTypography.current.title3SemiBold,
            )
            // Fixed order of icons for the instruction rows. With five instructions, index 3 gives
            // 3 % 3 = 0, choose_us_at_checkout, and index 4 gives 1, offer_applied_automatically.
            val iconList = listOf(
                app.gardaro.DrawableRes.choose_us_at_checkout,
                app.gardaro.DrawableRes.offer_applied_automatically,
                app.gardaro.DrawableRes.get_rewarded
            )
            // Icons repeat when there are more instructions than icons
            response.instructions.forEachIndexed { index, instruction ->
                InstructionItem(
                    Modifier.padding(top = size4),
                    iconList[index % iconList.size],
                    instruction.title,
                    instruction.subtitle,
                )
            }
            // Terms follow the instructions in a smaller, muted style, with the same horizontal
            // margin as the rest of the column.
            AffirmCopyText(
                response.termsAndConditions,
                Modifier.padding(top = size6),
                style = LocalTypography.current.subheadMedium,
                textColor = AffirmColors.gray60
            )
        }
    }
}

/**
 * Lays out one instruction as a row: an icon on the left, with the title and a description stacked
 * to its right. A null modifier falls back to an empty Modifier.
 */
@Composable
fun InstructionItem(
    modifier: Modifier?,
    @DrawableRes iconRes: Int,
    title: AffirmCopy,
    description: AffirmCopy,
){
    with(LocalCustomDimensions.current) {
        Row(modifier = modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            // Icon size is fixed at size8. A null contentDescription leaves the image out of
            // accessibility output.
            Image(
                painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(size8),
            )
            // textTopSpacing shifts the text block down relative to the vertically centered icon.
            Column(
                modifier = Modifier.padding(start = size4, top = textTopSpacing),
            ) {
                AffirmCopyText(
                    title,
                    style = LocalTypography.current.bodyMedium
                )
                AffirmCopyText(
                    description,
                    modifier = Modifier.padding(top = size2),
                    style = LocalTypography.current.bodyRegular,
                )
            }
        }
    }
}



/**
 * Wires the response into both the collapsing header and the body, so both render from the same
 * data.
 */
@Composable
fun DetailsScaffold(
    modifier: Modifier?,
    uiEventHandler: UiEventHandler,
    response: GardaRoDetailsResponse,
    toolbarHeight: Float,
) {
    // remember keeps one toolbar state for the life of this composition.
    val toolbarState = remember { CollapsingToolbarState(Int.MAX_VALUE) }
    // rememberSaveable with ToolbarStateSaver lets the scaffold state be saved and restored.
    // Because toolbarState is an input, a new toolbarState would create a fresh scaffold state.
    val scaffoldState = rememberSaveable(toolbarState, saver = ToolbarStateSaver()) {
        CollapsingToolbarScaffoldState(toolbarState)
    }

    CollapsingToolbarScaffold(
        modifier ?: Modifier,
        scaffoldState,
        ScrollStrategy.EnterAlways,
        false,
        null,
        toolbar = {
            CollapsingHeaderContent(
                response = response,
                toolbarHeight = toolbarHeight,
                state = scaffoldState,
                uiEventHandler = uiEventHandler
            )
        },
    ) {
        // DetailsBody needs a ColumnScope receiver, so this Column supplies it.
        Column {
            DetailsBody(response)
        }
    }
}

/**
 * Draws the toolbar content inside ToolBarScope, which provides the pin and parallax modifiers
 * used below.
 */
@Composable
fun ToolBarScope.ToolBar(
    toolbarHeight: Float,
    state: CollapsingToolbarScaffoldState,
    collapseTitle:String?,
    onCloseClicked: () -> Unit,
){
    with(LocalCustomDimensions.current) {
        // The close icon sits toolbarHeight dp lower than size4 alone would put it. zIndex 1 draws
        // it above the header image that follows, and it is marked with pin() within the toolbar
        // scope.
        AffirmIcon(
            modifier = Modifier
                .padding(start=size6, top=size4+toolbarHeight.dp, bottom=size6)
                .zIndex(1f)
                .size(size6)
                .clickable(onClick = onCloseClicked)
                .pin(),
            icon = DesignDrawables.icon_close,
            contentDescription = null,
        )
        // Screen width comes from the current configuration in dp, not from the measured toolbar
        // width.
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp.dp
        // Header image keeps a 375:320 aspect ratio across the screen width
        val height = (320f * screenWidth.value / 375f)

        // collapseTitle is passed to optimizedUrl as the image source, with the request bounded by
        // the screen width and the computed height. crossfade softens the swap when the image
        // arrives.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .optimizedUrl(
                    collapseTitle,
                    maxWidth = screenWidth,
                    maxHeight = height.dp
                )
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .parallax()
                .height(height.dp)
                .background(AffirmColors.indigo50)
                .graphicsLayer { alpha = state.toolbarState.progress },
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Shows one merchant in a column exactly merchantLogoSize wide, so a long name is cut to one
 * ellipsized line.
 */
@Composable
fun MerchantItem(weeklyObneVikMerchant: WeeklyObneVikMerchant) {
    with(LocalCustomDimensions.current) {
        val size = merchantLogoSize
        // Shows a placeholder instead of the name until the logo request finishes
        val isLoading = remember{ mutableStateOf(true) }
        Column(
            modifier = Modifier.width(size),

            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The logo request is sized to merchantLogoSize and cropped to a circle.
            val logoImageRequest = ImageRequest.Builder(LocalContext.current).optimizedUrl(
                weeklyObneVikMerchant.logoUrl,
                size,
            )
                .crossfade(true)
                .transformations(CircleCropTransformation())
            // Both success and error clear the loading flag, so the name appears even when the
            // logo fails to load.
            AsyncImage(
                model = logoImageRequest.build(),
                contentDescription = null,
                modifier = Modifier
                    .size(size),
                onSuccess = { isLoading.value = false },
                onError = { isLoading.value = false },
            )
            // isLoading uses plain remember, not rememberSaveable, so it starts true again
            // whenever this item leaves and re-enters composition.
            if (isLoading.value){
                LoadingPlaceholder(Modifier.fillMaxWidth()
                    .height(size4)
                    .padding(top = size1))
            }else{
                Text(
                    modifier = Modifier.fillMaxWidth().padding(top = size1),
                    text = weeklyObneVikMerchant.merchantName,
                    color = AffirmColors.primaryText,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.footnoteRegular
                )
            }
        }
    }
}


/**
 * Shows the weekly merchant grid on a gray background, with a title above it.
 */
@Composable
fun WeeklyObneVikSection(response: GardaRoDetailsResponse){
    with(LocalCustomDimensions.current){
        val title = response.weeklyObneVikTitle
        val merchants = response.weeklyObneVik

        // Returns before drawing anything when there are no merchants or no title, so the section
        // takes up no space.
        if (merchants.isNullOrEmpty() || title == null) return

        Column(modifier = Modifier
            .background(AffirmColors.gray10)
            .padding(horizontal = screenHorizontalMargin, vertical = sectionVerticalPadding),
            horizontalAlignment = Alignment.Start
        ) {
            AffirmCopyText(
                title,
                Modifier.padding(bottom = size4),
                style = LocalTypography.current.title3SemiBold,
            )
            // The merchants are turned into an immutable list before being passed to AffirmGrid.
            // Each cell is a MerchantItem, and itemSize matches the width MerchantItem gives
            // itself.
            AffirmGrid(
                4,
                merchants.toImmutableList(),
                itemSize = merchantLogoSize) { merchant ->
                MerchantItem(merchant) } }
    }
}

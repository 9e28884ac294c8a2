/*
 * Turns a list of search result modules into a vertical list of section headers and store rows.
 * SearchResults handles each module in order. BodyText becomes a section header. LogoRowV2 has its
 * entities converted to RowItemData and then drawn as StoreRow entries, optionally with a
 * see-results button beside the header. Click and visibility callbacks always receive the original
 * module or entity rather than the converted data. SeeResultsButton and StoreIcon are the smaller
 * pieces used by those rows.
 */
@file:JvmName("SearchResultsScreen")

package app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldarix.actions.network.models.CreateWildcardVirtualCardAction
import com.eldarix.shopping.search.network.generated.BodyText
import com.eldarix.shopping.search.network.generated.IconRowItem
import com.eldarix.shopping.search.network.generated.LogoRowItemV2
import com.eldarix.shopping.search.network.generated.LogoRowV2
import com.eldarix.shopping.search.network.generated.SearchResultsV3Module
import app.design.R as DesignR
import icons.iconPainter
import app.images.placeholderPainter
import app.row.StoreRow
import app.search.R
import app.text.formatTitle
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import app.ui.iconData
import app.capture.onSeen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Every callback is passed in by the caller and nothing is stored here, so the output depends only
 * on the arguments. The see-results callbacks may be null, in which case tapping or seeing the
 * button does nothing.
 */
@Composable
fun SearchResults(
    searchModules: ImmutableList<SearchResultsV3Module>,
    onSearchModuleSeen: (SearchResultsV3Module) -> Unit,
    onStoreClicked: (LogoRowV2.Entity) -> Unit,
    onLogoRowItemSeen: (LogoRowV2.Entity) -> Unit,
    showSeeResults: Boolean,
    onSeeResultsClick: (() -> Unit)?,
    onSeeResultsSeen: (() -> Unit)?
) {
    Column(
        Modifier.padding(top = LocalDimensions.current.sectionSpacing)
    ) {
        // Each module gets its own column carrying a test tag and an onSeen modifier, which hands
        // that module itself to onSearchModuleSeen.
        searchModules.forEach { searchModule ->
            Column(
                Modifier
                    .padding(bottom = LocalDimensions.current.i000)
                    .testTag("SearchModuleTestTag")
                    .onSeen {
                        onSearchModuleSeen(searchModule)
                    }
            ) {
                when (searchModule) {
                    is BodyText -> {
                        SectionHeader(
                            label = searchModule.text,
                            subtitle = null
                        )
                    }
                    is LogoRowV2 -> {
                        // The conversion keeps the order and count of entities, so index i in
                        // logoRowItems matches index i in searchModule.entities, and the row
                        // callbacks below rely on that. isWildcardItem is true only when the
                        // entity's action is a CreateWildcardVirtualCardAction. Labels and
                        // subtitle data are copied only for LogoRowItemV2.
                        val logoRowItems = searchModule.entities.map { rowItem ->
                            when (rowItem) {
                                is LogoRowItemV2 -> {
                                    RowItemData.LogoRowItemData(
                                        title = rowItem.title,
                                        iconUrl = rowItem.iconUrl,
                                        subtitle = rowItem.subtitle,
                                        subtitleIcon = rowItem.subtitleIcon,
                                        labels = rowItem.labels?.toImmutableList(),
                                        overlays = rowItem.overlays,
                                        isWildcardItem =
                                        rowItem.action is CreateWildcardVirtualCardAction
                                    )
                                }
                                is IconRowItem -> {
                                    RowItemData.IconRowItemData(
                                        title = rowItem.title,
                                        iconUrl = rowItem.iconUrl,
                                        overlays = rowItem.overlays,
                                        isWildcardItem =
                                        rowItem.action is CreateWildcardVirtualCardAction
                                    )
                                }
                            }
                        }.toImmutableList()
                        Row {
                            // A null module title falls back to the localized search_results
                            // string for the header text.
                            val sectionHeaderTitle =
                                searchModule.title ?: stringResource(R.string.search_results)
                            Text(
                                text = sectionHeaderTitle,
                                style = LocalTypography.current.title4,
                                modifier = Modifier.padding(
                                    bottom = LocalDimensions.current.i100
                                ),
                                color = LocalColors.current.textColors.primary
                            )
                            // The see-results entry only appears next to the default results header
                            if (showSeeResults &&
                                    searchModule.title?.equals(
                                        stringResource(R.string.search_results),
                                        ignoreCase = true
                                    ) == true
                            ) {
                                // The weighted spacer pushes the button to the end of the row. The
                                // button needs an explicit title that equals the search_results
                                // string, ignoring case, so "SEARCH RESULTS" against "Search
                                // results" shows it. A null title shows the fallback text but
                                // never the button, because the check only passes on == true.
                                Spacer(Modifier.weight(1f))
                                // The nullable callbacks are passed through unchanged, and the
                                // button checks them for null itself.
                                SeeResultsButton(
                                    onClick = onSeeResultsClick,
                                    onSeen = onSeeResultsSeen
                                )
                            }
                        }
                        // Both callbacks look up searchModule.entities[index], so the caller gets
                        // the network entity and not the RowItemData built above.
                        logoRowItems.forEachIndexed { index, rowItem ->
                            when (rowItem) {
                                is RowItemData.IconRowItemData -> {
                                    // A leading StoreIcon is supplied only for wildcard items, and
                                    // null otherwise.
                                    val leadingIcon: (@Composable () -> Unit)? =
                                        if (rowItem.isWildcardItem) {
                                            { StoreIcon(rowItem.iconUrl) }
                                        } else {
                                            null
                                        }
                                    // Banner text is null when either overlays or banner is null.
                                    // The second-to-last argument is always false. The last one is
                                    // false for wildcard rows and true for all others.
                                    StoreRow(
                                        Modifier.padding(vertical = LocalDimensions.current.rowSpacing),
                                        leadingIcon,
                                        rowItem.iconUrl,
                                        formatTitle(rowItem.title),
                                        rowItem.overlays?.banner?.text,
                                        { onStoreClicked(searchModule.entities[index]) },
                                        { onLogoRowItemSeen(searchModule.entities[index]) },
                                        false,
                                        !rowItem.isWildcardItem
                                    )
                                }
                                is RowItemData.LogoRowItemData -> {
                                    // This branch does the same work as the IconRowItemData
                                    // branch, because both types expose the fields used here.
                                    val leadingIcon: (@Composable () -> Unit)? =
                                        if (rowItem.isWildcardItem) {
                                            { StoreIcon(rowItem.iconUrl) }
                                        } else {
                                            null
                                        }
                                    StoreRow(
                                        Modifier.padding(vertical = LocalDimensions.current.rowSpacing),
                                        leadingIcon,
                                        rowItem.iconUrl,
                                        formatTitle(rowItem.title),
                                        rowItem.overlays?.banner?.text,
                                        { onStoreClicked(searchModule.entities[index]) },
                                        { onLogoRowItemSeen(searchModule.entities[index]) },
                                        false,
                                        !rowItem.isWildcardItem
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The whole row is one clickable target and reports visibility once through onSeen. If either
 * callback is null, that event is ignored, but the row is still clickable.
 */
@Composable
fun SeeResultsButton(
    onClick: (() -> Unit)?,
    onSeen: (() -> Unit)?
) {
    Row(
        modifier = Modifier
            .clickable {
                onClick?.invoke()
            }
            .onSeen {
                onSeen?.invoke()
            },
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing)
    ) {
        // The icon is decorative, so contentDescription is null. Its accent tint matches the label
        // and the chevron.
        Icon(
            painter = painterResource(R.drawable.icon_affirm_ai),
            contentDescription = null,
            modifier = Modifier.size(LocalDimensions.current.iconSize),
            tint = LocalColors.current.textColors.accent
        )
        Text(
            text = stringResource(R.string.ai_search_see_results),
            style = LocalTypography.current.title4,
            modifier = Modifier.padding(
                bottom = LocalDimensions.current.i000
            ),
            color = LocalColors.current.textColors.accent
        )
        // The chevron comes from the design module's resources through iconPainter, not
        // painterResource.
        Icon(
            painter = iconPainter(DesignR.drawable.icon_single_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(LocalDimensions.current.iconSize),
            tint = LocalColors.current.textColors.accent
        )
    }
}

/**
 * Draws a store icon of size i300 with i200 of start padding, loaded from iconUrl.
 */
@Composable
fun StoreIcon(iconUrl: String) {
    val modifier = Modifier
        .padding(
            start = LocalDimensions.current.i200
        )
        .size(
            LocalDimensions.current.i300
        )
    // iconData is called on the builder with the same i300 size the modifier uses, and before
    // build(), so whatever it sets becomes part of the request.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
    imageRequest.iconData(iconUrl, LocalDimensions.current.i300)
    // placeholderPainter is shown while the image is loading.
    AsyncImage(
        model = imageRequest.build(),
        contentDescription = null,
        modifier = modifier,
        placeholder = placeholderPainter()
    )

}

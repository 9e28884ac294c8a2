/*
 * Supplies the fixed pieces of the search UI: a placeholder string, a no-results image, a
 * clear-search icon, a recent-searches header and two plain text blocks. Each piece is a stateless
 * object implementing a composable function type. The four public fields wrap those objects, so
 * callers reuse them rather than building a new lambda per composition. Every piece runs the same
 * test before drawing and skips when its change flags match the skippable pattern and the composer
 * is skipping. Icons come from BrandingHost, MaterialIcons or drawable resources, while colors and
 * text styles come from the ambient content color and typography.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.conversation.menu

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import app.drawable2.DrawableRes
import app.drawable2.R
import androidx.compose.foundation.lazy.LazyItemScope
import icons.BrandingHost
import icons.Dimensions
import icons.MaterialIcons
import app.chat.PainterTinting
import androidx.compose.ui.graphics.Color
import w0.N_2
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer

/**
 * Holds one shared instance of each search lambda, each wrapped once in androidx.compose.runtime.internal.ComposableLambda under its own fixed
 * key.
 */
object SearchComposables {

    /**
     * Each field is created once, when SearchComposables is first accessed, so every caller gets
     * the same wrapper; the numeric first argument is a fixed key per lambda.
     */
    @JvmField
    val placeholderText: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-4281056, false, SearchPlaceholderContent)

    @JvmField
    val noResultsIcon: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(757600255, false, NoResultsContent)

    @JvmField
    val clearSearchIcon: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(1903981082, false, ClearSearchIconContent)

    @JvmField
    val recentSearchesHeader: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-924997489, false, RecentSearchesHeaderContent)

    init {
        androidx.compose.runtime.internal.composableLambdaInstance(-346284323, false, TestTextPaddedContent)
        androidx.compose.runtime.internal.composableLambdaInstance(1461595850, false, TestTextContent)
    }

    /**
     * Content display function for search placeholder
     */
    object SearchPlaceholderContent : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            // (changed and 0xb) == 2 holds only when the value 2 is set and 1 and 8 are clear; for
            // example, changed 2 skips while the composer is skipping, while 3 or 10 redraws.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The placeholder string is looked up from resources on each run rather than
                // stored in the object.
                TextKt.b(
                    androidx.compose.ui.res.stringResource(R.smi_search_placeholder_text),
                    null,
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }
        }
    }

    /**
     * Content display function for no results
     */
    object NoResultsContent : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The image size comes from Dimensions.IconSizes.noResults, not from the drawable.
                val modifier = Modifier.size(Dimensions.IconSizes.noResults)
                BrandingHost.getIcons(composer)
                // Each painterResource call sits in its own replace group with its own key, so the
                // two painters occupy separate slots.
                composer.startReplaceGroup(217219094)
                val painter = androidx.compose.ui.res.painterResource(DrawableRes.smi_no_search_results, 0, composer)
                composer.endReplaceGroup()
                // The cast throws ClassCastException if the value read is not a Color; its a field
                // becomes contentColor.
                val contentColor = (composer.consume(androidx.compose.material3.LocalContentColor) as Color).a
                BrandingHost.getIcons(composer)
                composer.startReplaceGroup(855954550)
                // smi_action_search is loaded only to be handed to resolveTint with the content
                // color; the image drawn is smi_no_search_results.
                val tintPainter = androidx.compose.ui.res.painterResource(DrawableRes.smi_action_search, 0, composer)
                composer.endReplaceGroup()
                // With a null content description, accessibility services treat the image as
                // decorative.
                IconKt.a(
                    painter,
                    null,
                    modifier,
                    PainterTinting.resolveTint(contentColor, tintPainter),
                    composer,
                    440,
                    0
                )
            }
        }
    }

    /**
     * Content display function for clearing search
     */
    object ClearSearchIconContent : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                BrandingHost.getIcons(composer)
                val painter = MaterialIcons.clearSearchIcon(composer)
                val description = androidx.compose.ui.res.stringResource(R.smi_message_search_clear_search_text_accessibility)
                // Unlike ClearSearchButtonContent, the tint color comes from LocalContentColor, so
                // it follows the surrounding content color instead of a constructor value; the
                // cast throws ClassCastException if the value is not a Color.
                val contentColor = (composer.consume(androidx.compose.material3.LocalContentColor) as Color).a
                BrandingHost.getIcons(composer)
                // clearSearchIcon is looked up a second time to feed resolveTint, while the first
                // painter is the one drawn.
                IconKt.a(
                    painter,
                    description,
                    null,
                    PainterTinting.resolveTint(contentColor, MaterialIcons.clearSearchIcon(composer)),
                    composer,
                    8,
                    4
                )
            }
        }
    }

    /**
     * Content display function for the recent searches header
     */
    object RecentSearchesHeaderContent : (LazyItemScope, Composer, Int) -> Unit {
        override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
            // With the extra LazyItemScope parameter, the check uses mask 0x51 and value 16; for
            // example, changed 16 skips while the composer is skipping, and changed 17 redraws.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier.padding(N_2.b)
                // The header text style is read from LocalTypography; the cast throws
                // ClassCastException if that local holds something other than a Typography.
                TextKt.b(
                    androidx.compose.ui.res.stringResource(R.smi_recent_searches_header),
                    modifier,
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composer.consume(androidx.compose.material3.LocalTypography) as Typography).h,
                    composer,
                    0,
                    0,
                    65532
                )
            }
        }
    }

    /**
     * Placeholder text on a filled background spanning the full width.
     */
    object TestTextPaddedContent : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The text is the literal "test" rather than a string resource, so it does not
                // change with locale.
                TextKt.b(
                    "test",
                    (Modifier.background(Color.g, androidx.compose.ui.graphics.RectangleShape)).fillMaxWidth(
                        1.0f
                    ),
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    54,
                    0,
                    131068
                )
            }
        }
    }

    /**
     * Placeholder text without any styling.
     */
    object TestTextContent : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Uses the same literal text as TestTextPaddedContent, with no modifier and no
                // style.
                TextKt.b(
                    "test",
                    null,
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131070
                )
            }
        }
    }

}

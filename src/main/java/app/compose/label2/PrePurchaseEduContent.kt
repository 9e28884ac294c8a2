/*
 * Builds the pre-purchase education screen from a MibeRaDetailsState. Page shows a loading box
 * while pageState is Loading and renders LoadedContent only once the state is DetailsLoaded.
 * LoadedContent has two parts: a weighted, scrollable body, with an exit button overlaid on it,
 * and a fixed bottom bar holding the optional call to action. The body shows the animation, the
 * description copy, the how-it-works steps and the disclaimer copy. User actions leave only
 * through uiEventHandler as ScreenIntent values. Null copy or a null cta simply draws nothing.
 */
@file:JvmName("PrePurchaseEduContent")

package app.compose.label2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.TextButton
import animation.rememberAnimationComposition
import ui.copy.AffirmCopyText
import events.UiEventHandler
import app.lazylist.LoadingBox
import mibera.PageState
import mibera.MibeRaDetailsState
import app.pelvofen.envelope2.AnimationResIds
import app.wellanex.ScreenIntent
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import theme.ThemeColors

@Composable
fun CopyContent(copy: AffirmCopy?) {
    // A null copy emits nothing, so the bottom margin below it also disappears. Top padding is
    // zero because, in LoadedContent, the preceding Spacer supplies the gap above.
    copy?.let {
        Modifier.fillMaxWidth().let { modifier ->
            LocalCustomDimensions.current.let { dimensions ->
                val horizontalMargin = dimensions.screenHorizontalMargin
                dimensions.screenVerticalMargin.let { verticalMargin ->
                    ThemeColors.LocalColors.current.textColors.let { colors ->
                        AffirmCopyText(
                            it,
                            modifier.padding(
                                start = horizontalMargin,
                                top = 0.dp,
                                end = horizontalMargin,
                                bottom = verticalMargin
                            ),
                            color = colors.colorTextSupplementary,
                            style = LocalTypography.current.subheadRegular
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun NewCardContent() {
    // The highlight background is applied before the padding, so the coloured band also covers the
    // vertical padding above and below the animation.
    Modifier.background(ThemeColors.LocalColors.current.backgroundColors.colorBackgroundHighlight)
        .fillMaxWidth()
        .padding(
            vertical = LocalCustomDimensions.current.verticalPadding
        ).let { modifier ->
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Passing Int.MAX_VALUE as iterations keeps the animation looping for as long as
                // it stays on screen. Its height is fixed at 250.dp whatever the screen size.
                LottieAnimation(
                    composition = rememberAnimationComposition(AnimationResIds.pot_edu_revised_new_card_version),
                    modifier = Modifier.height(250.dp),
                    iterations = Int.MAX_VALUE,
                    enableMergePaths = true
                )
            }
        }
}

@Composable
fun ExitButton(modifier: Modifier, onClick: () -> Unit) {
    // The caller's modifier goes on the wrapping Column, which is how LoadedContent pins the
    // button to the top-start corner. The testTag gives the button a fixed identifier in the
    // semantics tree.
    Column(
        modifier = modifier
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier.testTag("pre_purchase_edu_exit")
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}

@Composable
fun LoadedContent(state: PageState.DetailsLoaded, uiEventHandler: UiEventHandler<ScreenIntent>) {
    Column {
        // weight(1f) gives this Box whatever height remains after the bottom bar is measured. The
        // bar therefore stays at the bottom while only the body scrolls.
        Box(
            modifier = Modifier.fillMaxSize().weight(1f)
        ) {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxHeight()
            ) {
                NewCardContent()
                Spacer(Modifier.height(LocalCustomDimensions.current.screenVerticalMargin))
                // Disclaimer is given state.description here. The actual disclaimer copy is
                // rendered further down through CopyContent.
                Disclaimer(state.description)
                Spacer(Modifier.height(LocalCustomDimensions.current.sectionSpacing))
                // Only the list is passed in, so the StepsInfo title and disclaimer keep their
                // null defaults.
                HowItWorksSection(StepsInfo(howItWorksListDescription = state.howItWorksListDescription))
                Spacer(Modifier.height(LocalCustomDimensions.current.itemSpacing))
                CopyContent(state.disclaimer)
            }
            // Declared after the scrolling Column, so it draws on top of it inside the Box. Back
            // navigation is left to whoever handles BackButtonClicked.
            ExitButton(Modifier.align(Alignment.TopStart)) {
                uiEventHandler(ScreenIntent.BackButtonClicked.instance)
            }
        }
        LocalCustomDimensions.current.let { dimensions ->
            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(ThemeColors.LocalColors.current.backgroundColors.colorBackgroundDefault)
                    .padding(
                        start = dimensions.screenHorizontalMargin,
                        top = dimensions.sectionSpacing,
                        end = dimensions.screenHorizontalMargin,
                        bottom = dimensions.bottomInset
                    )
            ) {
                // Without a cta, the bar still draws its background and padding but holds no
                // button.
                state.cta?.let { cta ->
                    Modifier.fillMaxWidth().let {
                        // Each click sends one AmountChanged carrying amount, minLoanAmount,
                        // maxLoanAmount and currencyUnit exactly as they are in the loaded state.
                        // No check is made on them here.
                        TextButton(
                            text = cta,
                            modifier = it,
                            size = ButtonSize.MEDIUM,
                            emphasis = ButtonEmphasis.PRIMARY,
                            onClick = {
                                uiEventHandler(ScreenIntent.AmountChanged(state.amount, state.minLoanAmount, state.maxLoanAmount, state.currencyUnit))
                            }
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun Page(uiState: MibeRaDetailsState, uiEventHandler: UiEventHandler<ScreenIntent>) {
    Modifier.background(ThemeColors.LocalColors.current.backgroundColors.colorBackgroundDefault)
        .fillMaxSize()
        .testTag("pre_purchase_edu_page")
        .let { modifier ->
            Column(
                modifier = modifier
            ) {
                // loading is true only when pageState equals PageState.Loading. The content lambda
                // copies pageState into a local so the type check smart-casts it. Only a
                // DetailsLoaded state ever reaches LoadedContent.
                LoadingBox(
                    loading = uiState.pageState == PageState.Loading,
                    content = {
                        val pageState = uiState.pageState
                        if (pageState is PageState.DetailsLoaded) {
                            LoadedContent(pageState, uiEventHandler)
                        }
                    }
                )
            }
        }
}

@Composable
fun ColumnScope.Disclaimer(copy: AffirmCopy?) {
    // Declared on ColumnScope so it can align itself to Start within its parent column. A null
    // copy emits nothing. Unlike CopyContent, it adds no vertical padding and uses the default
    // text colour with the footnote style.
    copy?.let {
        Modifier.align(Alignment.Start)
            .let { modifier ->
                LocalCustomDimensions.current.screenHorizontalMargin.let { horizontalMargin ->
                    ThemeColors.LocalColors.current.textColors.let { colors ->
                        AffirmCopyText(
                            it,
                            modifier.padding(
                                start = horizontalMargin,
                                top = 0.dp,
                                end = horizontalMargin,
                                bottom = 0.dp
                            ),
                            color = colors.colorTextDefault,
                            style = LocalTypography.current.footnoteRegular
                        )
                    }
                }
            }
    }
}

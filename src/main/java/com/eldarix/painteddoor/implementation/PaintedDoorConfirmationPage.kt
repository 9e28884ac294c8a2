/*
 * Shows a full-screen confirmation view with a close bar, an illustration, a centred title and
 * body, and a Done button pinned to the bottom. The page is an Android view that hosts Compose
 * content, so the flow navigation can hold it as a FlowPage and ChildPageHost. Both taps go to
 * PaintedDoorConfirmationPresenter. The presenter receives the page in onAttachedToWindow and
 * releases it in onDetachedFromWindow, so it is bound to the page only between those two calls.
 */
package com.eldarix.painteddoor.implementation

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonTone as ButtonColor
import app.ui.button.ButtonSize
import app.ui.button.ButtonEmphasis as ButtonType
import com.eldarix.navigation.ui.widget.NavBarProperties
import com.eldarix.ui.components.button.TextButton as AffirmButton
import flow.ChildPageHost
import flow.FlowPage
import icons.iconPainter as loadPainter
import com.squareup.leakcanary.RefWatcher
import app.navbar.NavBar
import navigation3.NavigationHost
import app.screen.actions.PaintedDoorConfirmationPresenter
import painteddoor.R
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import theme.LocalSpacing
import theme.LocalTypography
import common.R as CommonR
import designsystem.R as DesignSystemR
import navigation.R as NavigationR

/**
 * The first two constructor parameters are the view's Context and AttributeSet, which go to
 * AbstractComposeView. The rest are injected collaborators, and flowNavigation satisfies the
 * FlowPage property straight from the constructor.
 */
class PaintedDoorConfirmationPage(
    context: Context,
    attributeSet: AttributeSet?,
    private val affirmThemeProvider: AffirmThemeProvider,
    private val presenter: PaintedDoorConfirmationPresenter,
    override val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher,
) : AbstractComposeView(context, attributeSet), FlowPage, ChildPageHost {

    /**
     * AbstractComposeView calls Content to build the UI for this view. Every string goes through
     * stringResource, so the text follows the current configuration.
     */
    @Composable
    override fun Content() {
        // Every element below is built inside the lambda given to affirmThemeProvider.dispatch, so
        // whatever that call sets up surrounds the whole page.
        affirmThemeProvider.dispatch {
            Column(modifier = Modifier.fillMaxSize()) {
                // The nav bar holds a single close icon. Its label is the accessibility text, and
                // a tap goes to presenter.onCloseClicked.
                NavBar(
                    NavBarProperties.NavBarIcon(
                        loadPainter(DesignSystemR.drawable.icon_close),
                        stringResource(NavigationR.string.accessibility_close_navigation_action),
                        { presenter.onCloseClicked() }
                    )
                )
                // Horizontal padding comes before fillMaxSize, so the filled area is inset on both
                // sides. Inside this Box, the text column and the button are placed independently,
                // one at the top and one at the bottom.
                Box(
                    modifier = Modifier
                        .padding(horizontal = LocalSpacing.current.medium)
                        .fillMaxSize()
                ) {
                    Column(modifier = Modifier.align(Alignment.TopCenter)) {
                        // A null contentDescription marks the illustration as decorative, so
                        // screen readers skip it. Its top gap is a fixed dp value instead of a
                        // LocalSpacing step.
                        Image(
                            painter = loadPainter(DesignSystemR.drawable.illustration_easy_to_apply),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(top = 139.dp)
                        )
                        Text(
                            text = stringResource(R.string.membership_confirmation_title),
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(top = LocalSpacing.current.large),
                            textAlign = TextAlign.Center,
                            style = LocalTypography.current.headline
                        )
                        Text(
                            text = stringResource(R.string.membership_confirmation_body),
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(vertical = LocalSpacing.current.xLarge),
                            textAlign = TextAlign.Center,
                            style = LocalTypography.current.body
                        )
                    }
                    // The Done button is aligned to BottomCenter of the Box, so it keeps its place
                    // whatever the length of the text above. fillMaxWidth comes before padding, so
                    // only the bottom edge is lifted, by xLarge.
                    AffirmButton(
                        stringResource(CommonR.string.done),
                        { presenter.onDoneClicked() },
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .padding(bottom = LocalSpacing.current.xLarge),
                        ButtonSize.MEDIUM,
                        ButtonType.PRIMARY,
                        ButtonColor.ACCENT
                    )
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        // super runs first, so the view is already attached when the presenter receives this page
        // as its view.
        super.onAttachedToWindow()
        presenter.onAttached(this)
    }

    override fun onDetachedFromWindow() {
        // LeakCanary is asked to watch this page for retention before the presenter lets go of it
        // and before super does the view's own detach work. The detach steps run in the reverse of
        // the attach order.
        refWatcher.watch(this, "Page")
        presenter.onDetached()
        super.onDetachedFromWindow()
    }
}

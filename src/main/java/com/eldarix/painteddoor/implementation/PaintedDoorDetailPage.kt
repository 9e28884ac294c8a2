/*
 * Shows the offer detail view: a close bar above PaintedDoorDetailContent, which is given the
 * offer lines from a string array, the DEFAULT plan and an illustration. Like the confirmation
 * page, it is an Android view hosting Compose content. Close and join taps go to
 * PaintedDoorDetailPresenter, which is bound in onAttachedToWindow and released in
 * onDetachedFromWindow.
 */
package com.eldarix.painteddoor.implementation

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import com.eldarix.navigation.ui.widget.NavBarProperties
import flow.ChildPageHost
import flow.FlowPage
import icons.iconPainter as loadPainter
import kotlinx.collections.immutable.toImmutableList
import com.squareup.leakcanary.RefWatcher
import app.navbar.NavBar
import navigation3.NavigationHost
import painteddoor.PaintedDoorDetailContent
import painteddoor.PaintedDoorDetailPresenter
import painteddoor.R
import plans.PlanUiEntity
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import designsystem.R as DesignSystemR
import navigation.R as NavigationR

class PaintedDoorDetailPage(
    context: Context,
    attributeSet: AttributeSet?,
    private val affirmThemeProvider: AffirmThemeProvider,
    private val presenter: PaintedDoorDetailPresenter,
    override val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher,
) : AbstractComposeView(context, attributeSet), FlowPage, ChildPageHost {

    @Composable
    override fun Content() {
        affirmThemeProvider.dispatch {
            Column {
                NavBar(
                    NavBarProperties.NavBarIcon(
                        loadPainter(DesignSystemR.drawable.icon_close),
                        stringResource(NavigationR.string.accessibility_close_navigation_action),
                        { presenter.onCloseClicked() }
                    )
                )
                // The array is read from the view's resources each time this block composes.
                // Converting it to an immutable list hands the content a read-only list.
                val offerDetails = resources.getStringArray(R.array.membership_offer_details)
                // The arguments are positional: the offer lines, a fixed PlanUiEntity.DEFAULT
                // instead of a plan from the presenter, the drawable id, and the join tap, which
                // is routed to presenter.onJoinClicked.
                PaintedDoorDetailContent(
                    offerDetails.toList().toImmutableList(),
                    PlanUiEntity.DEFAULT,
                    DesignSystemR.drawable.illustration_easy_to_apply,
                    { presenter.onJoinClicked() },
                    {}
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // super runs first, so the page is attached before the presenter receives it.
        presenter.onAttached(this)
    }

    override fun onDetachedFromWindow() {
        // Same order as the confirmation page: leak watch first, then presenter release, then
        // super.
        refWatcher.watch(this, "Page")
        presenter.onDetached()
        super.onDetachedFromWindow()
    }
}

/*
 * Returns a value picked by kind from a target cast to that kind's type. The values are a
 * ConfirmPiiPage's confirmed fields, a client from the application component, a
 * VerifyEmailLinkPage's presenter, a ConfirmationPageViews binding, or 16 passed through
 * DimensionUtils.intToPx. Any other kind gives a presenter created from a LimitsDetailsPage's page
 * updates. A target of the wrong type throws ClassCastException.
 */
package app.identity.ui

import android.content.Context
import android.widget.Button
import android.widget.TextView
import app.core.DimensionUtils
import app.status.R
import views.ViewFinder
import com.eldarix.auth.implementation.identity.ConfirmPiiPage
import com.eldarix.central.CentralApplication
import com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPage
import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPage
import com.eldarix.status.ConfirmationPage
import com.eldarix.ui.widget.TableCellView
import status.views.ConfirmationPageViews

class PageLambda(private val target: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                ConfirmPiiPage.computeConfirmedFields(target as ConfirmPiiPage)
            }
            1 -> {
                val app = target as CentralApplication
                app.applicationComponent.calmeliaClient()
            }
            2 -> {
                (target as VerifyEmailLinkPage).presenter
            }
            3 -> {
                // Binds the confirmation page's views, failing on the first missing one
                val id = R.id.body
                val root = target as ConfirmationPage
                // Each lookup casts to a nullable view type. A missing id yields null, and a view
                // that is not of that type throws ClassCastException.
                val body = ViewFinder.findChildViewById(id, root) as TextView?
                if (body == null) {
                    // The id is turned into its resource name only for the message, so the
                    // exception names the view that is absent.
                    val resName = root.getResources().getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $resName")
                }
                // The other lookups repeat the same check in the order primaryBtn, secondaryBtn,
                // title, so the first missing view stops the binding.
                val primaryBtnId = R.id.primaryBtn
                val root2 = target
                val primaryBtn =
                    ViewFinder.findChildViewById(primaryBtnId, root2) as Button? ?: run {
                        val resName = root2.getResources().getResourceName(primaryBtnId)
                        throw NullPointerException("Missing required view with ID: $resName")
                    }
                val secondaryBtnId = R.id.secondaryBtn
                val root3 = target
                val secondaryBtn =
                    ViewFinder.findChildViewById(secondaryBtnId, root3) as Button? ?: run {
                        val resName = root3.getResources().getResourceName(secondaryBtnId)
                        throw NullPointerException("Missing required view with ID: $resName")
                    }
                val titleId = R.id.title
                val root4 = target
                val title = ViewFinder.findChildViewById(titleId, root4) as TextView? ?: run {
                    val resName = root4.getResources().getResourceName(titleId)
                    throw NullPointerException("Missing required view with ID: $resName")
                }
                // All four views are non-null here, and root4 is the same target object as root.
                return ConfirmationPageViews(root4, body, primaryBtn, secondaryBtn, title)
            }
            4 -> {
                // The number 16 goes through DimensionUtils.intToPx with the cell's context, and
                // the Int result is returned as is.
                val intValue = DimensionUtils.intToPx(
                    16,
                    (target as TableCellView).getContext() as Context
                )
                return intValue
            }
            else -> {
                val root5 = target as LimitsDetailsPage
                // Each call creates a new presenter from the page's own pageUpdates.
                root5.presenterFactory.create(root5.pageUpdates)
            }
        }
    }
}

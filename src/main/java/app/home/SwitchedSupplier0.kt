/*
 * Supplies one of three results from the captured object, picked by the index given at
 * construction. Index 0 builds a UserSummary from the presenter's stored user. Index 1 closes the
 * bottom sheet. Any other index binds the editorial details page's views. The captured object must
 * have the type its index expects, or a ClassCastException is thrown.
 */
package app.home

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.user2.User2
import app.userinfo.UserSummary
import views.ViewFinder
import com.eldarix.browser.implementation.bottomsheet.BrowserPostPurchasePromotionNavigationConfirmationBottomSheet
import com.eldarix.feed.editorialDetails.EditorialDetailsPage
import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter
import viewbindings.EditorialDetailsBinding

class SwitchedSupplier0 (
	private val captured:Any,
	index:Int,
):() -> Any{
	private val index:Int = index
	override fun invoke():Any {
		when(this.index) {
			0 -> {
				val storedUser:User2 = (this.captured as IAHomeFeedPresenter).storedUser
				// Each !! throws NullPointerException if the stored user lacks an email, phone
				// number, name or id.
				return UserSummary(storedUser.email!!, storedUser.phoneNumber!!, storedUser.name!!, storedUser.id!!)
			}
			1 -> {
				BrowserPostPurchasePromotionNavigationConfirmationBottomSheet.onCloseClicked( this.captured as BrowserPostPurchasePromotionNavigationConfirmationBottomSheet)
				return Unit
			}
			else -> {
				// Holds the id of the view currently being looked up, so the error names the missing one
				var id:Int = R.id.editorialDetailPageCloseButton
				// Views are looked up in order, and each lookup runs only after the previous view
				// was found.
				val applyImageLoader:ImageView? = ViewFinder.findChildViewById(id, this.captured as EditorialDetailsPage) as ImageView?
				if (applyImageLoader != null) {
					id = R.id.editorialDetailPageRecyclerView
					val applyImageLoader2:RecyclerView? = ViewFinder.findChildViewById(id, this.captured as EditorialDetailsPage) as RecyclerView?
					if (applyImageLoader2 != null) {
						id = R.id.navBarTitle
						val applyImageLoader3:TextView? = ViewFinder.findChildViewById(id, this.captured as EditorialDetailsPage) as TextView?
						if (applyImageLoader3 != null) {
							return EditorialDetailsBinding(captured as EditorialDetailsPage , applyImageLoader, applyImageLoader2, applyImageLoader3)
						}
					}
				}
				// Reached when any view is missing, and id then names the first missing one: for
				// example, a found close button and a missing recycler view report
				// editorialDetailPageRecyclerView.
				var str:String = "Missing required view with ID: "
				throw NullPointerException(str + (this.captured as EditorialDetailsPage ).resources.getResourceName(id))
			}
		}
	}
}

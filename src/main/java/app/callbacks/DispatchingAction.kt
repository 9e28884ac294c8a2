/*
 * Runs one of four callbacks picked by kind, casting target to the type that case needs; a wrong
 * target type throws ClassCastException.
 */
package app.callbacks

import android.content.Context
import app.vcn.page.GooglePayPresenter
import com.eldarix.pelvofen.implementation.managespendingaccount.ui.ManageSpendingAccountDeepLinkPage
import com.eldarix.guarantee.implementation.GuaranteePfDeclinedComposePath
import com.eldarix.user.education.api.model.EducationStoryDatabase_Impl
import events.UiEventHandler
import navigation3.BackstackKeys
import story.EducationStoryViewedDaoImpl

class DispatchingAction(val target: Any, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        val target = this.target
        return when (this.kind) {
            0 -> {
                (target as UiEventHandler<Any>).onEvent(GooglePayPresenter.ViewAction.BottomSheetDismissed)
                Unit
            }
            // Kinds 1 and 2 return values rather than Unit: a declined path from the context, or a
            // DAO over the database.
            1 -> BackstackKeys.pathFrom(target as Context) as GuaranteePfDeclinedComposePath
            2 -> EducationStoryViewedDaoImpl(target as EducationStoryDatabase_Impl)
            else -> {
                // Any other kind, such as 3, resets the presenter before reloading pages.
                val page = target as ManageSpendingAccountDeepLinkPage
                page.presenter.reset()
                page.reloadPagesAndExit(false)
                Unit
            }
        }
    }
}

package app.identity

import android.content.Context
import com.eldarix.identity.shared.pages.compose.UpdateEmailPage
import com.eldarix.identity.shared.pages.compose.UpdateEmailPresenter
import com.eldarix.identity.shared.path.UpdateEmailPath
import navigation3.getKey

/**
 * Builds the update-email page's presenter from the path on the page's backstack key; any other
 * path type throws IllegalStateException naming it.
 */
class UpdateEmailPresenterProvider(
  private val context: Context,
  private val page: UpdateEmailPage,
) : () -> UpdateEmailPresenter {
  override fun invoke(): UpdateEmailPresenter {
    val path = getKey(context)
    check(path is UpdateEmailPath) { "Unsupported path: $path" }
    return page.presenterFactory.create(
      UpdateEmailPageData(path.resendEmailUrl, path.emailLinkCoordinator),
      page.resultRelay,
    )
  }
}

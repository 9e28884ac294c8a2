/*
 * Loads a help article on the component's I/O scheduler and handles the result on its main
 * scheduler, turning the loading state on when the Single is subscribed. loadHelpCenterUrl passes
 * the gateway's article Single to subscribeWithLoading. That method appends the resulting page to
 * the navigation, and any error goes to HelpUrlErrorHandler.
 */
package app.help

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation3.NavigationMode
import paths.PageOptions

interface HelpCenterComponent {
  val ioScheduler: Scheduler
  val mainScheduler: Scheduler
  val helpCenterGateway: HelpService

  /** The page that shows the loading state and the help article. */
  val loadingState: HelpView

  object HelpCenterComponentDefaults {

    fun subscribeWithLoading(
      component: HelpCenterComponent,
      magicUrlSingle: Single<PageOptions>,
    ): Disposable {
      // doFinally turns loading off once the Single succeeds, fails or is disposed, so the
      // indicator does not stay on.
      return magicUrlSingle
          .subscribeOn(component.ioScheduler)
          .observeOn(component.mainScheduler)
          .doOnSubscribe {
              component.loadingState.setLoading2(true)
            }
          .doFinally { component.loadingState.setLoading2(false) }
          .subscribeBy(
            onSuccess = { path -> component.loadingState.showItem(path, NavigationMode.APPEND) },
            onError = HelpUrlErrorHandler())
    }

    fun loadHelpCenterUrl(
      component: HelpCenterComponent,
      url: String,
    ): Disposable {
      return subscribeWithLoading(
          component,
          (component.helpCenterGateway.loadArticle(url)))
    }
  }
}

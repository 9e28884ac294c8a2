/*
 * Dagger factory where id selects what each get() builds: 0 gives a
 * PersonalizationQuizDeepLinkHandler, 1 a GooglePayApiGateway, and any other value a
 * TrackingPresenter. Each branch casts the single source provider to its own type.
 */
package app.deeplink

import alerts.GooglePayUseCase
import app.feed.di.PersonalizationQuizSource
import app.merchantdetails.ui.TrackingHolder
import app.telretix.TabsPathFactory
import app.tracking.TrackingPresenter
import com.eldarix.pelvofen.api.network.GooglePayApiGateway
import dagger.internal.Factory

// Serves several bindings from one class; `id` selects which one get() builds.
class PersonalizationQuizHandlerProvider(
    val source: dagger.internal.Provider<*>,
    val id: Int
) : Factory<Any> {

  override fun get(): Any {
    return when (id) {
      0 -> {
        // Only source is injected here; the home path factory is created fresh, and the quiz path
        // factory comes from a shared holder.
        PersonalizationQuizDeepLinkHandler(
            quizCollection = source.get() as PersonalizationQuizSource,
            homePathProvider = TabsPathFactory(),
            quizPathProvider = PersonalizationQuizPresenterProvider.InstanceHolder.INSTANCE.get() as PersonalizationQuizPathFactory
        )
      }
      1 -> {
        GooglePayApiGateway(source.get() as GooglePayUseCase)
      }
      else -> {
        TrackingPresenter(source.get() as TrackingHolder)
      }
    }
  }
}

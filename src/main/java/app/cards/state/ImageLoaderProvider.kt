package app.cards.state

import android.app.Application
import app.depositwithdraw2.ImageSourceSignal
import coil.ImageLoader
import app.image.loader.ImageLoader2
import app.money.MoneyFormatter2
import home.notifications.NotificationClickAdapter2
import dagger.internal.Factory
import inject.ValueFactory
import java.util.Locale
import okhttp3.OkHttpClient
import dagger.internal.Provider

/**
 * One factory class for two bindings; the constructor used fixes kind and therefore what get()
 * builds.
 */
class ImageLoaderProvider : ValueFactory<Any> {
  private val firstProvider: Provider<*>
  private val secondProvider: Provider<*>
  private val kind: Int

  constructor(moneyFormatterProvider: Provider<MoneyFormatter2>,
    localeProvider: Provider<Locale>) {
    kind = 0
    firstProvider = moneyFormatterProvider
    secondProvider = localeProvider
  }

  constructor(applicationHolder: Factory<*>,
    okHttpClientProvider: Provider<*>) {
    kind = 1
    // Here secondProvider holds the Factory itself; get() casts it back to read
    // application instead of calling get() on it.
    secondProvider = applicationHolder
    firstProvider = okHttpClientProvider
  }

  /**
   * Each call builds a new instance; nothing is cached in this class.
   */
  override fun get(): Any = when (kind) {
    0 -> {
      val moneyFormatter = firstProvider.get() as MoneyFormatter2
      val locale = secondProvider.get() as Locale

      CardTabViewStateMapper(moneyFormatter, locale)
    }
    else -> {
      buildImageLoader(
        application = (secondProvider as Factory<*>).application as Application,
        okHttpClient = firstProvider.get() as OkHttpClient
      )
    }
  }

  companion object {
    fun buildImageLoader(
      application: Application,
      okHttpClient: OkHttpClient): ImageLoader = ImageLoader2.Builder(application).apply {
      httpClient(okHttpClient)
      memoryCache(NotificationClickAdapter2(application, 1))
      diskCache(ImageSourceSignal(application, 2))
    }.build()
  }
}

/*
 * One Dagger Factory class serves two bindings, chosen by which constructor built it. Kind 0
 * builds a CardTabViewStateMapper from the money formatter and locale providers. Kind 1 builds a
 * Coil ImageLoader from the application holder and the OkHttp client. Providers are read on each
 * get(), and each call constructs a new object.
 */
package app.cards.state

import android.app.Application
import coil.disk.DiskCache
import coil.ImageLoader
import coil.memory.MemoryCache
import app.money.MoneyFormatter2

import dagger.internal.Factory

import java.util.Locale
import okhttp3.OkHttpClient
import dagger.internal.Provider

class ImageLoaderProvider : Factory<Any> {
  private val firstProvider: Provider<*>
  private val secondProvider: Provider<*>
  /**
   * Set only by the constructors: 0 for the mapper binding, 1 for the image loader binding. get()
   * treats any value other than 0 as the image loader.
   */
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

  override fun get(): Any = when (kind) {
    0 -> {
      val moneyFormatter = firstProvider.get() as MoneyFormatter2
      val locale = secondProvider.get() as Locale

      CardTabViewStateMapper(moneyFormatter, locale)
    }
    else -> {
      buildImageLoader(
        application = (secondProvider as Factory<*>).get() as Application,
        okHttpClient = firstProvider.get() as OkHttpClient
      )
    }
  }

  companion object {
    fun buildImageLoader(
      application: Application,
      okHttpClient: OkHttpClient): ImageLoader = ImageLoader.Builder(application).apply {
      // Images load through the given OkHttp client. The memory cache uses the builder's default
      // sizing for this application, and the disk cache lives in the "image_cache" folder under
      // the app cache directory.
      okHttpClient(okHttpClient)
      memoryCache { MemoryCache.Builder(application).build() }
      diskCache { DiskCache.Builder().directory(application.cacheDir.resolve("image_cache")).build() }
    }.build()
  }
}

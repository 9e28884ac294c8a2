/*
 * Each get() casts the object from implProvider.get() to CameraWebChromeClient and throws
 * ClassCastException if it is another type.
 */
package app.di5


import dagger.internal.Provider

import app.core.CameraWebChromeClient
import app.core.CentralStoreFactory

class CameraWebChromeClientFactory(
    merchantTileClickHandler: Any,
    val implProvider: CentralStoreFactory
  ) : Provider<CameraWebChromeClient> {
    override fun get(): CameraWebChromeClient {
      return implProvider.get() as CameraWebChromeClient
    }
  }

/*
 * Each get() returns implProvider.get() cast to FileChooserHandler, so an object of any other type
 * fails with ClassCastException.
 */
package app.di5


import dagger.internal.Provider

import app.core.FileChooserHandler
import app.core.SecondaryStoreFactory

class FileChooserHandlerFactory(
    merchantTileClickHandler: Any,
    val implProvider: SecondaryStoreFactory
  ) : Provider<FileChooserHandler> {
    override fun get(): FileChooserHandler {
      return implProvider.get() as FileChooserHandler
    }
  }

package app.di5

import merchant.MerchantTileClickHandler

import inject.Provider2

import app.core.CameraWebChromeClient
import app.core.CentralStoreFactory

class CameraWebChromeClientFactory(
    merchantTileClickHandler: MerchantTileClickHandler,
    val implProvider: CentralStoreFactory
  ) : Provider2<CameraWebChromeClient> {
    override fun get(): CameraWebChromeClient {
      // The cast throws ClassCastException when the central store factory yields another type.
      return implProvider.get() as CameraWebChromeClient
    }
  }

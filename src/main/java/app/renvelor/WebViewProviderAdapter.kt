/*
 * Adapts a single untyped delegate to two roles, and each method casts the delegate to the type
 * its role needs. The provider factory methods need a WebViewProviderFactoryBoundaryInterface, and
 * apply needs a CoreJaldelinPfFlow. Calling a method from the other role throws
 * ClassCastException.
 */
package app.renvelor

import app.network.result.ApiResult
import boundary.BoundaryProxies
import io.reactivex.rxjava3.functions.Function
import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import webview.ProviderFactoryBridge

/**
 * Holds either a [WebViewProviderFactoryBoundaryInterface] or a [CoreJaldelinPfFlow].
 * As a provider factory it casts the boundary objects to the support library interfaces;
 * as a [Function] it maps PF responses through the coordinator.
 */
class WebViewProviderAdapter(val delegate: Any) : Function<Any, Any>, ProviderFactoryBridge {

  override fun supportedFeatures(): Array<String> {
    // Returns the delegate's feature array directly, with no BoundaryProxies cast.
    return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
  }

  override fun apply(data: Any): Any {
    val result = data as ApiResult<*, *>

    // The delegate must be a CoreJaldelinPfFlow, and the data must be an ApiResult.
    return CoreJaldelinPfFlow.handlePfResponse(delegate as CoreJaldelinPfFlow, result)
  }

  /**
   * Each boundary getter reads the raw object from the factory and converts it to the typed
   * interface via BoundaryProxies.cast.
   */
  override fun getStatics(): StaticsBoundaryInterface {
    return BoundaryProxies.cast(
      StaticsBoundaryInterface::class.java,
      (delegate as WebViewProviderFactoryBoundaryInterface).statics
    )
  }

  override fun getProxyController(): ProxyControllerBoundaryInterface {
    return BoundaryProxies.cast(
      ProxyControllerBoundaryInterface::class.java,
      (delegate as WebViewProviderFactoryBoundaryInterface).proxyController
    )
  }

  override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
    return BoundaryProxies.cast(
      WebkitToCompatConverterBoundaryInterface::class.java,
      (delegate as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
    )
  }
}

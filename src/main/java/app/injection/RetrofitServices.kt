package app.injection

import kotlin.jvm.internal.Intrinsics
import retrofit2.Retrofit

/**
 * Creates Retrofit service instances for the DI providers, failing with the given names when the
 * Retrofit instance or the created service is null.
 */
object RetrofitServices {

  @JvmStatic
  fun createService(
      retrofit: Retrofit,
      parameterName: String,
      serviceClass: Class<*>,
      expressionName: String,
  ): Any {
    Intrinsics.checkNotNullParameter(retrofit, parameterName)
    // Retrofit creates the service from serviceClass, which must be an interface or Retrofit throws.
    val service = retrofit.create(serviceClass)
    // A null service throws here with expressionName in the message.
    Intrinsics.checkNotNullExpressionValue(service, expressionName)
    return service
  }

  /** The same as [createService]; some providers call it by this name. */
  @JvmStatic
  fun create(
      retrofit: Retrofit,
      parameterName: String,
      serviceClass: Class<*>,
      expressionName: String,
  ): Any = createService(retrofit, parameterName, serviceClass, expressionName)
}

package app.injection

import kotlin.jvm.internal.Intrinsics
import retrofit2.Retrofit

/**
 * Creates a Retrofit service instance, failing with the given names when the
 * Retrofit instance or the created service is null.
 */
internal inline fun createService(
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

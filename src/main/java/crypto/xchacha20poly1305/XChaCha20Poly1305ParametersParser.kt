/*
 * Parses a serialized key record into a key object after checking its type URL and requiring a
 * zero value from the decoded record. Protocol buffer decode failures are turned into
 * GeneralSecurityException. The same class also acts as an Rx Function that casts its input to a
 * capture visibility command and forwards it to the presenter.
 */
package crypto.xchacha20poly1305

import A0.h_2
import Qq.u_2
import Xq.s_2
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.n_2
import com.ixsafen.android.sdk.capture.validation.CaptureValidationBubble
import com.ixsafen.android.sdk.capture.validation.CaptureValidationBubblePresenter
import cr.K_2
import io.reactivex.rxjava3.functions.Function
import java.security.GeneralSecurityException
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

class XChaCha20Poly1305ParametersParser : Xq.b_2.a_2, Function<Any?, Any?> {

  @Throws(GeneralSecurityException::class)
  override fun a(serialization: s_2): h_2 {
    val secretKeyAccess = u_2.a

    // A wrong type URL is rejected with IllegalArgumentException, not GeneralSecurityException,
    // before any bytes are decoded.
    if (serialization.a != "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
      throw IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters")
    }
    try {
      val proto = K_2.C(
        serialization.c,
        n_2.a()
      )
      // Nonzero values are rejected here, before any key object is created.
      if (proto.A() != 0) {
        throw GeneralSecurityException("Only version 0 keys are accepted")
      }

      return XChaCha20Poly1305KeyCreator.create(
        OutputPrefixMapper.toVariant(serialization.e),
        er.b_2.a(proto.z().n(), secretKeyAccess),
        serialization.f
      )
    } catch (e: InvalidProtocolBufferException) {
      // The protobuf exception is not kept as the cause, so its detail does not reach callers.
      throw GeneralSecurityException("Parsing XChaCha20Poly1305Key failed")
    }
  }

  override fun apply(t: Any?): Any? = apply_2(t)

  /**
   * The cast throws for null or for any input that is not a VisibilityCommand.
   */
  fun apply_2(command: Any?): Any? =
    CaptureValidationBubblePresenter.f(command as CaptureValidationBubble.VisibilityCommand)

  companion object {
    // Resolves the child name of the given parent and fails with the given expression text when it is null.
    @JvmStatic
    fun childOf(identifier: String, parent: FqName, expression: String): FqName {
      val child = parent.child(Name.identifier(identifier))
      Intrinsics.checkNotNullExpressionValue(child, expression)
      return child
    }
  }
}

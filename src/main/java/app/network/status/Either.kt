package app.network.status

/**
 * A container that holds either a [Left] value or a [Right] value of different types.
 * This must be subtyped with a Left and Right value.
 *
 * One way to think of this class is as though it were like a result type.
 */
public sealed class Either<out A, out B> {
  /**
   * Because of Nothing and covariance, Left(x) fits any Either<A, B> whatever B is.
   */
  public data class Left<out A>(public val value: A): Either<A, Nothing>()
  /**
   * Left and Right are the only subtypes, so a when over an Either can be exhaustive.
   */
  public data class Right<out B>(public val value: B): Either<Nothing, B>()
}

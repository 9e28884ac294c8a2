package app.textfield

/**
 * This is a no-op Transform.
 */
class PassThroughTransform : (String, Boolean) -> String {
  override fun invoke(
    input: String,
    isDeletion: Boolean
  ): String {
    // Returns the input unchanged and ignores isDeletion, for unformatted fields.
    return input
  }
}

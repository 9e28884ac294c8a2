package app.activities.ui2

/**
 * Runs [action] when invoked. With [id] 0 the argument is a Float, otherwise a String.
 */
public class ActionCallback(
  @JvmField public val action: () -> Unit,
  @JvmField public val id: Int,
) : (Any?) -> Unit {

  override fun invoke(value: Any?) {
    when (id) {
      0 -> {
        // A wrong type, or null, throws here, so action never runs.
        value as Float
        action()
      }
      else -> {
        value as String
        action()
      }
    }
  }
}

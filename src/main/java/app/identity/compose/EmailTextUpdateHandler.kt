/*
 * Stores each edit in the form query and resets valid, hiding the field error.
 */
package app.identity.compose

internal class EmailTextUpdateHandler(
  private val formState: FormState,
) : (String) -> Unit {
  override fun invoke(newText: String) {
    formState.query.value = newText
    formState.valid.value = false
  }
}

/*
 * No-argument callback that calls onResult with the stored entry id.
 */
package app.attachment.viewer

class ForwardEntryId(private val entryId: String, private val onResult: (String) -> Unit) :
  () -> Unit {

  override fun invoke() = onResult(entryId)
}

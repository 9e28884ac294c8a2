/*
 * Maps each stored option row of a select input to a TitleOptionItem. The body matches
 * PickerOptionMapper and also passes the owning section's id as the parent input id.
 */
package app.messaging.mapping

import app.database.entity.DatabaseOptionItem
import app.database.form.DatabaseSelectInput.DatabaseSelectInputWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem.TitleOptionItem

internal class SelectOptionMapper(
  private val inputOptions: DatabaseSelectInputWithRelated
) : (DatabaseOptionItem) -> TitleOptionItem {
  /**
   * The member extension toTitleOptionItem is only reachable inside with(OptionItemValueFactory).
   */
  override fun invoke(optionItem: DatabaseOptionItem) =
    with(OptionItemValueFactory) {
      optionItem.toTitleOptionItem(inputOptions.base.parentSectionId)
    }
}

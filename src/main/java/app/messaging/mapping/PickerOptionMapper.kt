/*
 * Maps each stored option row of an option-picker input to a TitleOptionItem. The id of the select
 * input's owning section is passed as the parent input id.
 */
package app.messaging.mapping

import app.database.entity.DatabaseOptionItem
import app.database.form.DatabaseSelectInput.DatabaseSelectInputWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem.TitleOptionItem

internal class PickerOptionMapper(
  private val inputOptions: DatabaseSelectInputWithRelated
) : (DatabaseOptionItem) -> TitleOptionItem {
  /**
   * Uses with() because toTitleOptionItem is a member extension of OptionItemValueFactory.
   */
  override fun invoke(optionItem: DatabaseOptionItem) =
    with(OptionItemValueFactory) {
      optionItem.toTitleOptionItem(inputOptions.base.parentSectionId)
    }
}

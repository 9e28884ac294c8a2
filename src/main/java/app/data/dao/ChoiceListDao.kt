package app.data.dao

import choicelist.ChoiceListValueInput

/**
 * Stores the values of pre-chat choice lists; ChoiceListDao_Impl supplies the Room-backed writes.
 */
abstract class ChoiceListDao : SuspendingMapper<ChoiceListValueInput>()

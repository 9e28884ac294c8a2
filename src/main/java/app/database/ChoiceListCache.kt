package app.database

import app.data.dao.SuspendingMapper

/**
 * Stores the cross-reference rows that tie a pre-chat field to its choice list.
 */
abstract class ChoiceListCache : SuspendingMapper<DatabaseChoiceListCrossRef>()

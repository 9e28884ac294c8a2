/*
 * Narrows the generic SuspendingMapper to UnknownEntry rows.
 */
package app.data.dao;

import chat.database.UnknownEntry;

public abstract class UnknownEntryAdapterBase extends SuspendingMapper<UnknownEntry> {}

package app.data.dao;

import entry.UnknownEntry;

/**
 * Fixes SuspendingMapper to UnknownEntry, so subclasses work on that entity type.
 */
public abstract class UnknownEntryAdapterBase extends SuspendingMapper<UnknownEntry> {}

package app.conversation2

import java.util.concurrent.ConcurrentHashMap

/** The entries a repository keeps in memory, by entry id. */
class EntryCache<T : Any> : ConcurrentHashMap<String, T>()

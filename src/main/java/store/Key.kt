package store

/** The key of a value in a [Store]: each instance is its own key, and its type argument is the type of the value kept under it. */
class Key<T>

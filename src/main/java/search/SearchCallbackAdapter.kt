package search

/**
 * What a search bar reports its searches to. SearchBar.setSearchCallbackAdapter takes one (its
 * callers pass none yet); the bar itself calls nothing on it.
 */
interface SearchCallbackAdapter

package app.ui.components

/** A page that shows the results of a search it runs. */
interface SearchResultView

package app.display

/**
 * One section of a section list: a header, a list, an image or a call to action.
 */
interface SectionItem

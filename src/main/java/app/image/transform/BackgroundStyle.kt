/*
 * Lists three background treatments for image transforms: unchanged, translucent or opaque.
 */
package app.image.transform

enum class BackgroundStyle { UNCHANGED, TRANSLUCENT, OPAQUE }

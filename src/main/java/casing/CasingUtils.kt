package casing

/** The pages' name for the locale-aware casing of instrument and label text (TitleCaser). */
typealias CasingUtils = app.input2.LocaleTranslator

package app.dateformat

/** The DI module that the date parser factories of this package belong to. */
class DateParsingModule

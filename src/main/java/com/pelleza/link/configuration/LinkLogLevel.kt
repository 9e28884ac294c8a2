package com.pelleza.link.configuration

/** How much the bank-link SDK writes to the log, from everything (VERBOSE) to fatal errors only (ASSERT). */
enum class LinkLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    ASSERT,
}

/*
 * Two takeover kinds with lowercase constants; renaming one changes its name() string.
 */
package com.eldarix.pelvofen.network.copies

enum class TakeoverType {
  activation,
  acquisition,
}

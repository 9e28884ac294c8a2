// Stand-in for the direct-deposit SDK's web page framework (not served): the host that keeps the
// browsers open in one activity.
package ui.pages

import app.state.Browser

abstract class BrowserRegistryBase<T> {
    val browsers: MutableList<Browser<T>> = mutableListOf()
}

package tabs

import app.tabs.PageDelegate

/** A tab page that the tabbed home hands its [PageDelegate] to when it shows the page. */
interface DelegateOwner {
  var delegate: PageDelegate
}

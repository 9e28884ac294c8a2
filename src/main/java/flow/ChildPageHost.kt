package flow

import app.ui.FlowHost

/**
 * A page that a presenter holds while it is attached, so the presenter can navigate or dismiss
 * the page's flow.
 */
interface ChildPageHost : FlowHost

package flow

import app.ui.FlowHost

/**
 * A page that navigates its own flow: the FlowHost members (flowNavigation, replaceHistory,
 * navigate, restartFlow …) under the name its pages implement.
 */
interface FlowPage : FlowHost

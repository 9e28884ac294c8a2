// Stand-in for the direct-deposit SDK's message handler (not served): the web app's messages of
// one session are handled against its controller.
package webbridge

import financial.atomic.transact.TransactController

class WebBridge(val controller: TransactController)

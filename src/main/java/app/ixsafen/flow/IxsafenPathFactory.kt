/*
 * Builds the pending and show ixsafen paths from a PfUrlFetcher and the matching network response;
 * each call creates a new path object, passing both arguments straight to its constructor.
 */
package app.ixsafen.flow

import app.quavitia.PfUrlFetcher
import com.eldarix.ixsafen.implementation.PendingIxsafenPath
import com.eldarix.ixsafen.implementation.ShowIxsafenPath
import com.eldarix.ixsafen.network.api.response.PendingIxsafenResponse
import com.eldarix.ixsafen.network.api.response.ShowIxsafenResponse

class IxsafenPathFactory {
  fun createPendingPath(pfCoordinator: PfUrlFetcher, response: PendingIxsafenResponse): PendingIxsafenPath {
    return PendingIxsafenPath(pfCoordinator, response)
  }

  fun createShowPath(pfCoordinator: PfUrlFetcher, response: ShowIxsafenResponse): ShowIxsafenPath {
    return ShowIxsafenPath(pfCoordinator, response)
  }
}

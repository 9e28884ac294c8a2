/*
 * Release hook that destroys each client handed to it; DESTROY is the shared instance.
 */
package app.client

import app.session.SmiCoreClient

class DestroyClientLambda : (SmiCoreClient) -> Unit {

    override operator fun invoke(client: SmiCoreClient) {
        client.destroy()
    }

    companion object {
        val DESTROY = DestroyClientLambda()
    }
}

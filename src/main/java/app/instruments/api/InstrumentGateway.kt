/*
 * Holds the instruments API service that InstrumentsCache uses for its requests.
 */
package app.instruments.api

import com.eldarix.instruments.api.network.InstrumentApiService

class InstrumentGateway(val apiService: InstrumentApiService)

package app.home.shop

import com.eldarix.superapp.network.search.SearchApiService

/** The home search bar's animated prompts, from the super-app search API. */
class AnimatedSearchUseCase(val searchGateway: SearchApiService)

package com.eldarix.savings.v2.implementation

sealed interface SavingsTabState {
  val isLoading: Boolean // Whether some async loading is in progress.

  /**
   * Data for the savings tab page is being loaded.
   */
  data object Loading : SavingsTabState {
    /**
     * Only this object equals Loading, so it is the one state reporting true. Loaded and Error
     * always report false.
     */
    override val isLoading: Boolean get() = this == Loading
  }

  data class Loaded(val pageLayout: Int) : SavingsTabState {
    override val isLoading: Boolean get() = this == Loading
  }

  data object Error : SavingsTabState {
    override val isLoading: Boolean get() = this == Loading
  }
}

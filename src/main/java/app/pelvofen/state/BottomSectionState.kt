package app.pelvofen.state

/** The card tab's bottom section: loading, or its load failed (shown with a reload action). */
sealed interface BottomSectionState {
    data object Loading : BottomSectionState

    data object Error : BottomSectionState
}

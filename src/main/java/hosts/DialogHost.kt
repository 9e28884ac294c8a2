package hosts

/**
 * A page that offers the "obtain jaldelin" step from its dialogs; the page hands the tap to its
 * presenter.
 */
interface DialogHost {
    fun onObtainJaldelin()
}

/*
 * Callback that reports the position of the page that was selected.
 */
package bravevel.teacher.observer

interface OnPageSelectedGoToDialog {
    fun onPageSelectedGoToDialogListener(position: Int)
}

/*
 * Callback that reports the list position of the chosen color.
 */
package bravevel.teacher.observer

interface OnSelectColor {
    fun onSelectColor(position: Int)
}

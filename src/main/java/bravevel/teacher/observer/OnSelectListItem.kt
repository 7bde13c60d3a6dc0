/*
 * Callback that reports the position of a selected list item.
 */
package bravevel.teacher.observer

interface OnSelectListItem {
    fun onSelectListItem(position: Int)
}

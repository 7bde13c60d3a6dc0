/*
 * Callback that reports the position of a list item to remove.
 */
package bravevel.teacher.observer

interface OnRemoveListItem {
    fun onRemoveListItem(position: Int)
}

/*
 * Callback that reports the position of a clicked bottom sheet item.
 */
package bravevel.teacher.observer

interface OnBottomSheetItemClickListener {
    fun onBottomSheetItemClickListener(position: Int)
}

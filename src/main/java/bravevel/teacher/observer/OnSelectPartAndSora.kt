/*
 * Callback that reports a selected part and sora as two integers.
 */
package bravevel.teacher.observer

interface OnSelectPartAndSora {
    fun onSelectListItem(part: Int, sora: Int)
}

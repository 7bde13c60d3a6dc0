/*
 * Callback pair that reports whether the positive or negative action was chosen.
 */
package bravevel.teacher.observer

interface OnAskUserAction {
    fun onPositiveAction()
    fun onNegativeAction()
}

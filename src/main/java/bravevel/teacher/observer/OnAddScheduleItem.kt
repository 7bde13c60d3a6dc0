/*
 * Callback that receives a list position with a ScheduleTimeModel.
 */
package bravevel.teacher.observer

import bravevel.teacher.model.ScheduleTimeModel

interface OnAddScheduleItem {
    fun onAddScheduleItem(position: Int, teacherSchedule: ScheduleTimeModel)
}

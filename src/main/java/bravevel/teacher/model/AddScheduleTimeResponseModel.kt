/*
 * Extends ParentResponseModel with one schedule entry; reading it unset throws.
 */
package bravevel.teacher.model

class AddScheduleTimeResponseModel : ParentResponseModel() {
    lateinit var teacher_schedule: ScheduleTimeModel
}

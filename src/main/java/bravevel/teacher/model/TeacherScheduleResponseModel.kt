/*
 * Extends ParentResponseModel with a lateinit list of ScheduleModel entries.
 */
package bravevel.teacher.model

import java.util.ArrayList

class TeacherScheduleResponseModel:ParentResponseModel(){
    lateinit var teacher_schedules:ArrayList<ScheduleModel>
}

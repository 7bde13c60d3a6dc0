/*
 * Holds one schedule time slot as day, from and to strings for a user_id.
 */
package bravevel.teacher.model

import java.io.Serializable

class ScheduleTimeModel : Serializable {
    lateinit var id: String
    lateinit var day: String
    lateinit var from: String
    lateinit var to: String
    lateinit var user_id: String
}

/*
 * Holds a named schedule and its list of ScheduleTimeModel entries.
 */
package bravevel.teacher.model

import java.io.Serializable

class ScheduleModel : Serializable {
    lateinit var id: String
    lateinit var name_en: String
    lateinit var name_ar: String
    lateinit var items: ArrayList<ScheduleTimeModel>

    /**
     * Check this before reading items, which throws if never assigned.
     */
    fun isItemsInitialized(): Boolean = this::items.isInitialized
}

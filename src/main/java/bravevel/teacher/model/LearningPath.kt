/*
 * Holds a learning path's names, descriptions and rate settings in a Serializable object; only
 * rate_type and session_rate have checkers, so callers can test them before reading.
 */
package bravevel.teacher.model

import java.io.Serializable

class LearningPath : Serializable{
    lateinit var id : String
    lateinit var name : String
    lateinit var name_ar : String
    lateinit var name_by_language : String
    lateinit var description : String
    lateinit var description_ar : String
    lateinit var description_by_language : String
    lateinit var created_at : String
    lateinit var updated_at : String
    lateinit var deleted_at : String
    lateinit var rate_type : String
    lateinit var session_rate : RateModel

    /**
     * Uses the property reference's isInitialized, so it answers without throwing.
     */
    fun isSessionRateInitialized(): Boolean {
        return ::session_rate.isInitialized
    }
    fun isRateTypeInitialized(): Boolean {
        return ::rate_type.isInitialized
    }
}

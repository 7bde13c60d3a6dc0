/*
 * Holds one user's profile as mutable fields, mostly strings, plus nested learning path, country,
 * recitation, mushaf and language models. It is Serializable, so any nested object that is
 * assigned must also be serializable for Java serialization to succeed.
 */
package bravevel.teacher.model

import java.io.Serializable

class UserModel : Serializable {
    /**
     * Reading any lateinit field here before it is assigned throws
     * UninitializedPropertyAccessException, so a field that may be absent should be checked first.
     */
    lateinit var name: String
    lateinit var name_ar: String
    lateinit var gender: String
    lateinit var phone: String
    lateinit var disable: String
    lateinit var current_balance: String
    lateinit var current_teacher_balance: String
    lateinit var rate: String
    lateinit var full_mobile_number: String
    lateinit var email: String
    lateinit var mobile_model: String
    lateinit var os_version: String
    lateinit var version_code: String
    lateinit var device_type: String
    lateinit var calling_code: String
    lateinit var is_online: String
    lateinit var bio: String
    lateinit var account_verified_at: String
    lateinit var updated_at: String
    lateinit var created_at: String
    lateinit var deleted_at: String
    lateinit var id: String
    lateinit var avatar_url: String
    lateinit var registration_type: String
    lateinit var learning_path: LearningPath
    lateinit var user_country: CountryModel
    lateinit var recitation_mode: RecitationModel
    lateinit var user_mushaf: MushafModel
    lateinit var date_of_birth: String
    lateinit var student_fav_teacherlanguage: LanguageModel
    lateinit var student_teacher_fav_language: String
    lateinit var language: String
    lateinit var learning_path_gender: String
    /**
     * This is the only field with a default value, so it can be read even if it is never set.
     */
    var video_preference: String = "1"

    /**
     * Each check uses a property reference's isInitialized to test a field without triggering the
     * exception.
     */
    fun isCurrentBalanceInitialized(): Boolean {
        return ::current_balance.isInitialized
    }

    fun isAvatarUrlInitialized(): Boolean {
        return ::avatar_url.isInitialized
    }

    fun isOnlineInitialized(): Boolean {
        return ::is_online.isInitialized
    }

    fun isGenderInitialized(): Boolean {
        return ::gender.isInitialized
    }
}

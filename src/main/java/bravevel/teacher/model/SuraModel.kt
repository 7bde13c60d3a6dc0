/*
 * Holds surah data with a selection flag, text fields, an ayah list and a nested SuraModel. All
 * fields but the flag are lateinit and throw if read unset.
 */
package bravevel.teacher.model

import java.io.Serializable
import java.util.ArrayList

class SuraModel : Serializable {
    var isSelected = false
    lateinit var LanguageNo: String
    lateinit var SuraName: String
    lateinit var id: String
    lateinit var ChapterID: String

    lateinit var name: String
    lateinit var revelationType: String
    lateinit var number: String
    lateinit var englishName: String
    lateinit var englishNameTranslation: String
    lateinit var ayahs: ArrayList<AyaModel>

    lateinit var surah: SuraModel

    lateinit var suras_id: String
    lateinit var reading_id: String

    lateinit var name_en:String
    lateinit var name_ar:String

    lateinit var chapter_id:String
    lateinit var created_at:String
    lateinit var updated_at:String

    /**
     * These report whether name_en or name_ar is set, since reading an unset one throws.
     */
    fun checkNameEn():Boolean = this::name_en.isInitialized
    fun checkNameAr():Boolean = this::name_ar.isInitialized
}

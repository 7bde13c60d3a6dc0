/*
 * Serializable record for a Quran part, with ids, names, reading, mushaf and page fields, plus
 * nested quarter lists, surah lists and a chapter of the same type. Every lateinit field stays
 * unset until assigned.
 */
package bravevel.student.model

import bravevel.teacher.model.SurahOfkoranModel

import java.io.Serializable
import java.util.ArrayList

class QuraanPartModel:Serializable{
    lateinit var id: String
    lateinit var name_en: String
    lateinit var name_ar: String
    lateinit var part_number: String
    lateinit var created_at: String
    lateinit var updated_at: String
    lateinit var Quarter: ArrayList<QuarterModel>
    lateinit var part: QuarterModel
    lateinit var parts: ArrayList<QuarterModel>
    lateinit var chapter: QuraanPartModel
    lateinit var surah_of_koran: ArrayList<SurahOfkoranModel>
    lateinit var number: String
    lateinit var chapter_id: String

    //reading_id	mushaf_id	page_number
    lateinit var reading_id: String
    lateinit var mushaf_id: String
    lateinit var page_number: String

    /**
     * Reading name_en while it is unset throws UninitializedPropertyAccessException, so callers
     * can test it here first.
     */
    fun checkNameEn():Boolean{
        return this::name_en.isInitialized
    }

}

/*
 * Pairs a SuraModel with page, part and mushaf numbers held as strings, plus a selection flag
 * defaulting to false.
 */
package bravevel.teacher.model

class SurahOfkoranModel {
    var isSelected = false
    lateinit var surah: SuraModel

    lateinit var id: String
    lateinit var part_number: String
    lateinit var surah_number: String
    lateinit var page_number: String
    lateinit var mushaf_id: String
    lateinit var created_at: String
    lateinit var updated_at: String
}

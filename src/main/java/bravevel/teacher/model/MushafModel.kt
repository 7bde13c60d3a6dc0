/*
 * Describes one mushaf, with its name variants, file, download URL, page count and its parts as
 * QuraanPartModel entries; it is Serializable.
 */
package bravevel.teacher.model

import bravevel.student.model.QuraanPartModel
import java.io.Serializable

class MushafModel:Serializable {
    lateinit var id : String
    lateinit var name: String
    lateinit var name_ar: String
    lateinit var name_by_language: String
    lateinit var file: String
    lateinit var download_url: String
    lateinit var number_of_pages: String
    lateinit var created_at: String
    lateinit var updated_at: String
    lateinit var deleted_at: String
    /**
     * Lateinit with no initializer, so reading the parts list before it is assigned throws.
     */
    lateinit var mushafs_parts: ArrayList<QuraanPartModel>
}

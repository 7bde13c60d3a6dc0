/*
 * Holds a rating form for one learning path, whose questions are the RateQueationModel entries in
 * form_builder.
 */
package bravevel.teacher.model

import java.io.Serializable

class RateModel:Serializable {
    lateinit var id:String
    lateinit var learning_path_id:String
    lateinit var created_at:String
    lateinit var updated_at:String
    lateinit var form_builder:ArrayList<RateQueationModel>
}

/*
 * Serializable user record whose id must be set before it is read, while the other fields start as
 * empty strings.
 */
package bravevel.teacher.model

import java.io.Serializable

class UserInfo : Serializable {
    lateinit var id: String
    var name :String = ""
    var gender : String = ""
    var avatar_url : String = ""
}

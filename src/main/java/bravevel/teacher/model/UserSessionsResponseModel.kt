/*
 * A response type that adds a sessions list to the inherited fields and is also marked
 * Serializable.
 */
package bravevel.teacher.model

import java.io.Serializable

class UserSessionsResponseModel : ParentResponseModel(), Serializable {
    lateinit var sessions: ArrayList<SessionsModel>
}

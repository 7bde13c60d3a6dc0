/*
 * Wraps one RequestModel in a ParentResponseModel subclass.
 */
package bravevel.teacher.model

class RequestDetailsResponseModel : ParentResponseModel(){
    lateinit var teacherRequest: RequestModel
}

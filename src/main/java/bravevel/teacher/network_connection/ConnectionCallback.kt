/*
 * Callbacks a network request reports through: start, success, failure and re-login; success
 * defaults to doing nothing.
 */
package bravevel.teacher.network_connection

interface ConnectionCallback {

    fun onStartConnection()

    fun onSuccessConnection(response: String?) {}

    fun onFailureConnection(errorMessage: String?)

    fun onLoginAgain(errorMessage: String?)
}

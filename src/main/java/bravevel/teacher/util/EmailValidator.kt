/*
 * Tests whether the whole string matches Android's Patterns.EMAIL_ADDRESS, through one shared
 * instance since the class keeps no state.
 */
package bravevel.teacher.util

import android.util.Patterns

class EmailValidator private constructor() {

    companion object {
        private val instance = EmailValidator()

        fun getInstance(): EmailValidator {
            return instance
        }
    }

    fun validate(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}

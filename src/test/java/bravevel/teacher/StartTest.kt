package bravevel.teacher

import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun anonymousSplashOpensLogin() {
        val splash = start(SplashActivity::class.java)
        assertEquals(LoginActivity::class.java.name, waitForNext(splash).component!!.className)
    }
}

package com.rensatra.brg.manager

import com.rensatra.stubs.catalyst.CatalystServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program start (not a test): `mvn -B test -Dtest=ProgramStart` prints each screen that shows. */
@RunWith(RobolectricTestRunner::class)
class ProgramStart {

    @Test
    fun start() {
        // ProgramStart builds its own server because it runs on its own.
        val server = CatalystServer()
        AppHost.startStandIns(server)
        try {
            val splash = AppHost.launch()
            println(AppHost.describe(splash))
            println(AppHost.describe(AppHost.nextScreen(splash)))
        } finally {
            server.stop()
        }
    }
}

package ru.tormerix.mobileapp

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubConfig
import stubserver.StubServer

/**
 * The start command of the README (not a test: surefire runs it only when named with -Dtest).
 * Starts the stand-in server on the loopback, points the app at it through the setting
 * tormerix.server, starts the launcher activity with App as the Application, prints the screen
 * and saves a PNG of it after the start and after each step of -Dsteps (separated by ';':
 * tap:<id|text>, type:<id>=<text>, back, wait:<seconds>, allow, deny; {code} in a step is the last code the
 * server "sent" by SMS). Server options: -Dport, -DgameStatus,
 * -DminAppVersion.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ru-w360dp-h720dp")
class StartApp {
    private val server = StubServer(
        StubConfig(
            port = System.getProperty("port")?.toInt() ?: 0,
            gameStatus = System.getProperty("gameStatus"),
            minAppVersion = System.getProperty("minAppVersion") ?: "1.0.0",
            verbose = true,
        )
    ).start()

    @After
    fun stop() {
        server.stop()
        stopKoin()
        System.setOut(console)
    }

    private val console = System.out

    @Test
    fun run() {
        // of what the app's libraries print, only the stand-in server's lines (e.g. the SMS codes) pass
        System.setOut(PrintStream(object : OutputStream() {
            val line = ByteArrayOutputStream()
            override fun write(b: Int) {
                if (b != '\n'.code) return line.write(b)
                val text = line.toString(Charsets.UTF_8)
                if ("[stub-server]" in text) console.println(text.substring(text.indexOf("[stub-server]")))
                line.reset()
            }
        }, true))
        System.setProperty("tormerix.server", server.baseUrl)
        val out = File("target/screens").apply { mkdirs() }
        val driver = AppDriver().launch()
        show(driver, out, 0, "start")
        System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }.forEachIndexed { i, step ->
            // {code} stands for the last code the server "sent" by SMS
            driver.step(step.replace("{code}", server.logs.lastOrNull { "SMS to " in it }?.substringAfterLast(": ").orEmpty()))
            show(driver, out, i + 1, step.trim())
        }
        driver.finish()
    }

    private fun show(driver: AppDriver, out: File, index: Int, step: String) {
        val png = File(out, "step-$index.png")
        driver.png(png)
        console.println("\n## step $index: $step  (screen saved to $png)\n" + driver.screen())
    }
}

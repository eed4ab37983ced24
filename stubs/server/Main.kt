/*
 * Stand-in for the app's backend (not part of the app): starts the stand-in server alone.
 *   --port N (8085)  --min-app-version V (1.0.0)  --game-status not_started|started|opening|ended
 *   --token-seconds N (900)  --seed PATH (stubs/server/seed.json)  --signature-key KEY
 *   --resend-seconds N (30)  --code-length N (4)  --quiet
 */
package stubserver

import kotlin.system.exitProcess

fun main(args: Array<String>) {
    var config = StubConfig(port = 8085, verbose = true)
    val it = args.iterator()
    try {
        while (it.hasNext()) {
            when (val opt = it.next()) {
                "--port" -> config = config.copy(port = it.next().toInt())
                "--min-app-version" -> config = config.copy(minAppVersion = it.next())
                "--game-status" -> config = config.copy(gameStatus = it.next())
                "--token-seconds" -> config = config.copy(tokenSeconds = it.next().toLong())
                "--seed" -> config = config.copy(seedPath = it.next())
                "--signature-key" -> config = config.copy(signatureKey = it.next())
                "--resend-seconds" -> config = config.copy(resendSeconds = it.next().toInt())
                "--code-length" -> config = config.copy(codeLength = it.next().toInt())
                "--quiet" -> config = config.copy(verbose = false)
                else -> throw IllegalArgumentException("unknown option $opt")
            }
        }
    } catch (e: RuntimeException) {
        System.err.println("${e.message}\noptions: --port N --min-app-version V --game-status not_started|started|opening|ended " +
            "--token-seconds N --seed PATH --signature-key KEY --resend-seconds N --code-length N --quiet")
        exitProcess(2)
    }
    val server = StubServer(config).start()
    println("API ${server.baseUrl}api/mobile/  refresh ${server.baseUrl}api/mobile/v1/auth/refresh  SSE ${server.baseUrl}sse/cart/updates?token=<access token>")
}

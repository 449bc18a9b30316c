package com.ixnerio.takeit

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (tools/start.sh): runs the backend replacement and the app from its launcher,
 * then reads steps, one a line, from the file that -Dstart.steps names (start.sh passes its
 * standard input): tap <id> [n], type <id> <text>, search <id>, send <id>, scroll <id> [up], taptext <text>, back, rotate, start <Activity> [key=value …],
 * open <uri>, pick <file>, shot <file.png>, quit. After each step it prints the screen and the intents sent to other apps.
 * Surefire's default includes skip it: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val host = Host()
        println("backend: ${backend.Backend.apiUrl()}")
        host.launch()
        println(host.screen())
        var seen = host.external.size
        val steps = System.getProperty("start.steps")?.let { File(it).bufferedReader() } ?: return host.stop()
        for (raw in steps.lineSequence()) {
            val line = raw.trim()
            if (line.isEmpty()) continue
            println("> $line")
            val words = line.split(Regex("\\s+"))
            try {
                when (words[0]) {
                    "tap" -> host.tap(words[1], words.getOrNull(2)?.toInt() ?: 0)
                    "type" -> host.type(words[1], line.split(Regex("\\s+"), 3).getOrElse(2) { "" })
                    "search" -> host.search(words[1])
                    "send" -> host.send(words[1])
                    "scroll" -> host.scroll(words[1], words.getOrNull(2) == "up")
                    "taptext" -> host.tapText(line.substringAfter(' ').trim())
                    "back" -> host.back()
                    "rotate" -> host.rotate()
                    "start" -> host.start(words[1], *words.drop(2).toTypedArray())
                    "open" -> host.open(words[1])
                    "pick" -> host.pick(*words.drop(1).toTypedArray())
                    "shot" -> host.shot(words[1])
                    "quit" -> break
                    else -> println("unknown step: ${words[0]}")
                }
            } catch (e: Throwable) {
                println("step failed: $e")
            }
            println(host.screen())
            host.external.drop(seen).forEach { println("outside: ${it.action ?: it.component?.className} ${it.data ?: ""}".trimEnd()) }
            seen = host.external.size
        }
        host.stop()
    }
}

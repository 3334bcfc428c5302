package com.qualezo.lotto

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.test.espresso.Espresso
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer
import androidx.compose.ui.semantics.SemanticsProperties as P

/**
 * Not a test (surefire does not match the name): runs the app, the real App and MainActivity, from
 * a plain main() with the stand-in server, then takes the steps given as arguments, printing the
 * screen's text after each:
 *   click:TEXT (a text or a content description)  type:FIELD=TEXT (a field's tag or label)  wait:TEXT  back
 * Intents the app starts (a web page, the dialer) are printed as they come. The camera is allowed.
 *   mvn -q test-compile exec:exec@run-app -Drun.args="wait:Welcome click:OK"
 *   (-Drun.jvmArgs="-Dstub.server.data=stubs/data -Dcamera.frames=stubs/data/camera/winner")
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // AppSession runs in Robolectric's sandbox class loader: the steps go in a JVM-wide property
        System.setProperty("runapp.steps", args.joinToString("\n"))
        val result = JUnitCore.runClasses(AppSession::class.java)
        result.failures.forEach { println(it.trace) }
        kotlin.system.exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Starts the stand-in server before the activity, as the device would find its server up. */
class StandInServerRule : ExternalResource() {
    override fun before() {
        StandInServer.start()
    }
}

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AppSession {
    @get:Rule(order = 0)
    val server = StandInServerRule()

    // Effects run on a queued dispatcher that the main thread drains, as on a device, where a
    // screen's effects resume on the main thread whatever thread the view model emitted from.
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    @Test
    fun session() {
        val app = AppDriver(rule)
        // the person running the app allows the camera when the scanner asks
        shadowOf(rule.activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        rule.waitForIdle()
        println("=== start\n" + app.screen())
        for (step in System.getProperty("runapp.steps").split("\n").filter { it.isNotBlank() }) {
            val (cmd, arg) = (step.split(":", limit = 2) + "").let { it[0] to it[1] }
            when (cmd) {
                "click" -> app.click(arg)
                "type" -> arg.split("=", limit = 2).let { app.type(it[0], it[1]) }
                "wait" -> app.waitFor(arg)
                "back" -> Espresso.pressBackUnconditionally()
                else -> error("unknown step '$step' (click:TEXT type:FIELD=TEXT wait:TEXT back)")
            }
            rule.waitForIdle()
            ShadowLooper.idleMainLooper()
            println("=== $step\n" + app.screen())
        }
    }
}

/** Uses the running app as a person would: clicks what shows a text, waits for a text, reads the screen. */
class AppDriver(private val rule: AndroidComposeTestRule<*, out ComponentActivity>) {
    /** Clicks the first node showing [text] or described so, once it shows. */
    fun click(text: String) {
        val node = hasText(text) or hasContentDescription(text)
        rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); rule.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        // the node's click action, so that one below the fold is reached as a person would
        // after scrolling
        val target = rule.onAllNodes(node)[0]
        if (SemanticsActions.OnClick in target.fetchSemanticsNode().config) {
            target.performSemanticsAction(SemanticsActions.OnClick)
        } else {
            target.performClick()
        }
    }

    /** Replaces the text of the field tagged or labelled [field] with [text]. */
    fun type(field: String, text: String) {
        val node = (hasTestTag(field) or hasText(field)) and hasSetTextAction()
        rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); rule.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(node)[0].performTextReplacement(text)
    }

    /** Waits up to 10 s for a node showing [text]; network answers arrive on other threads. */
    fun waitFor(text: String) = rule.waitUntil(10_000) {
        ShadowLooper.idleMainLooper()
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** The screen's text, after the intents the app started since the last look. */
    fun screen(): String {
        val started = generateSequence { shadowOf(rule.activity.application).nextStartedActivity }
            .joinToString("") { "started: ${it.action} ${it.data ?: ""}\n" }
        if (rule.activity.isFinishing) return started + "(the app closed)\n"
        return started + rule.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().joinToString("") { dump(it) }
    }

    /** One line per node: role, #tag, "text", [edit text], (content description); indented by depth. */
    private fun dump(node: SemanticsNode, depth: Int = 0): String {
        val c = node.config
        val line = listOfNotNull(
            c.getOrNull(P.Role)?.toString(), c.getOrNull(P.TestTag)?.let { "#$it" },
            c.getOrNull(P.Text)?.joinToString(" ") { "\"$it\"" }, c.getOrNull(P.EditableText)?.let { "[$it]" },
            c.getOrNull(P.ContentDescription)?.joinToString(" ") { "($it)" },
        ).joinToString(" ")
        val children = node.children.joinToString("") { dump(it, if (line.isEmpty()) depth else depth + 1) }
        return (if (line.isEmpty()) "" else "  ".repeat(depth) + line + "\n") + children
    }
}

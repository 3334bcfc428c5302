package com.qualezo.lotto

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer
import java.io.File
import androidx.compose.ui.semantics.SemanticsProperties as P

/**
 * Not a test (surefire does not match the name): runs the app, the real App and MainActivity, from
 * a plain main() with the stand-in server, then takes the steps given as arguments, printing the
 * screen's text once each step has settled:
 *   click:TEXT (a text or a content description, or a part of a text)  click:#N (the N-th clickable
 *   node without a text)  type:FIELD=TEXT (a field's tag or label)  swipe:left|right  wait:TEXT  back
 * Intents the app starts (a web page, the dialer) are printed as they come. The camera is allowed.
 * -Drunapp.storage=FOLDER keeps the app's stored preferences in FOLDER between runs.
 *   mvn -q test-compile exec:exec@run-app -Drun.args="wait:Welcome click:OK"
 *   (-Drun.jvmArgs="-Dstub.server.data=stubs/data -Dcamera.frames=stubs/data/camera/winner")
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // AppSession runs in Robolectric's sandbox class loader: the steps go in a JVM-wide property
        System.setProperty("runapp.steps", args.joinToString("\n"))
        // Run through JUnit so the Robolectric runner and the rules set the app up.
        val result = JUnitCore.runClasses(AppSession::class.java)
        result.failures.forEach { println(it.trace) }
        // The exit status is 0 only when the session passed.
        kotlin.system.exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Starts the stand-in server before the activity, as the device would find its server up. */
class StandInServerRule : ExternalResource() {
    override fun before() {
        StandInServer.start()
    }
}

/**
 * Keeps the app's stored preferences in the folder that `runapp.storage` names, as a device keeps
 * its storage: read back before the activity starts, saved when the run ends.
 */
class StorageRule : ExternalResource() {
    /**
     * The folder is null when the property is unset; then both before and after do nothing.
     */
    private val folder = System.getProperty("runapp.storage")?.let(::File)

    // the app keeps its preferences in a DataStore file under files/datastore
    private fun stored() = File(ApplicationProvider.getApplicationContext<App>().filesDir, "datastore")

    override fun before() {
        // Copied only when the kept folder has a datastore folder. Existing files are overwritten.
        folder?.let { kept -> File(kept, "datastore").takeIf { it.isDirectory }?.copyRecursively(stored(), true) }
    }

    override fun after() {
        folder?.let { kept -> stored().takeIf { it.isDirectory }?.copyRecursively(File(kept, "datastore"), true) }
    }
}

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
// so that a tap on a text lands on the character under it (a link inside a text)
@Config(shadows = [CharacterPaint::class])
class AppSession {
    @get:Rule(order = 0)
    val server = StandInServerRule()

    /**
     * Runs before the activity launches at order 2, so the app reads the restored preferences.
     */
    @get:Rule(order = 1)
    val storage = StorageRule()

    // Effects run on a queued dispatcher that the main thread drains, as on a device, where a
    // screen's effects resume on the main thread whatever thread the view model emitted from.
    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    @Test
    fun session() {
        val app = AppDriver(rule)
        // the person running the app allows the camera when the scanner asks
        shadowOf(rule.activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        // Lets the first screen load before it is printed.
        app.settle()
        println("=== start\n" + app.screen())
        for (step in System.getProperty("runapp.steps").split("\n").filter { it.isNotBlank() }) {
            // The appended "" gives steps without a colon an empty argument. "back" gives ("back",
            // ""), and "type:Name=a:b" gives ("type", "Name=a:b").
            val (cmd, arg) = (step.split(":", limit = 2) + "").let { it[0] to it[1] }
            when (cmd) {
                "click" -> app.click(arg)
                "type" -> arg.split("=", limit = 2).let { app.type(it[0], it[1]) }
                "swipe" -> app.swipe(arg)
                "wait" -> app.waitFor(arg)
                "back" -> Espresso.pressBackUnconditionally()
                else -> error("unknown step '$step' (click:TEXT click:#N type:FIELD=TEXT swipe:left|right wait:TEXT back)")
            }
            // Each printed screen is the one after the step has settled.
            app.settle()
            println("=== $step\n" + app.screen())
        }
    }
}

/**
 * Uses the running app as a person would: clicks what shows a text (scrolling its list to it
 * first), taps a clickable node that shows none, swipes a carousel, waits for a text, reads the
 * screen.
 */
class AppDriver(private val rule: AndroidComposeTestRule<*, out ComponentActivity>) {
    /**
     * Clicks the first node showing [text] or described so, once it shows; else the first whose
     * text contains [text], on that part of its text (a link inside a text). `#N` clicks the N-th
     * clickable node without a text or description, as [screen] numbers them.
     */
    fun click(text: String) {
        if (text.startsWith("#")) {
            // #N counts from 1, so "#1" is index 0. A number past the last node gives null and the
            // error below.
            val node = nodes().map { it.first }.filter(::untitledClickable).getOrNull(text.drop(1).toInt() - 1)
                ?: error("no clickable $text on the screen")
            reveal(node)
            interaction(node).performSemanticsAction(SemanticsActions.OnClick)
            return
        }
        val exact = hasText(text) or hasContentDescription(text)
        // An exact text or description is preferred. A text that only contains [text] is the
        // fallback.
        val target = find(exact, hasText(text, substring = true))
        val node = target.fetchSemanticsNode()
        // -1, meaning a plain click, for an exact match or for a node whose texts are not exactly
        // one.
        val part = if (exact.matches(node)) -1 else node.config.getOrNull(P.Text)?.singleOrNull()?.text?.indexOf(text) ?: -1
        val layout = mutableListOf<TextLayoutResult>()
        // The action fills the list with the node's layout and returns true when it did.
        if (part >= 0 && node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layout) == true) {
            // a spot, in the node's own coordinates, that the text maps to that part of it
            val shown = layout[0]
            // Tries every x pixel, 0 to width, at the vertical middle of each line. It keeps the
            // spots the layout maps into the part.
            val spots = (0 until shown.lineCount).flatMap { line ->
                (0..shown.size.width).map { Offset(it.toFloat(), (shown.getLineTop(line) + shown.getLineBottom(line)) / 2) }
            }.filter { shown.getOffsetForPosition(it) in part until part + text.length }
            // The middle matching spot is used: with 40 spots it is index 20.
            target.performTouchInput { click(spots.getOrElse(spots.size / 2) { error("no spot of the text shows '$text'") }) }
        } else if (SemanticsActions.OnClick in node.config) {
            // A node with a click action is clicked through that action. Otherwise performClick
            // touches its centre.
            target.performSemanticsAction(SemanticsActions.OnClick)
        } else {
            target.performClick()
        }
    }

    /** Replaces the text of the field tagged or labelled [field] with [text]. */
    fun type(field: String, text: String) {
        // hasSetTextAction restricts the match to editable fields, so a plain text equal to the
        // label is not picked.
        find((hasTestTag(field) or hasText(field)) and hasSetTextAction()).performTextReplacement(text)
    }

    /** Swipes the screen's first horizontally scrolling node (a carousel) to the left or right. */
    fun swipe(direction: String) {
        require(direction == "left" || direction == "right") { "swipe:left or swipe:right, not '$direction'" }
        // The first such node in print order.
        val carousel = nodes().map { it.first }.firstOrNull { P.HorizontalScrollAxisRange in it.config }
            ?: error("nothing on the screen scrolls horizontally")
        interaction(carousel).performTouchInput { if (direction == "left") swipeLeft() else swipeRight() }
    }

    /**
     * Waits up to 10 s for a node that [matcher] (else [fallback]) finds, scrolling the last list
     * that shows and scrolls (a dialog's before the screen's) down, then up, while there is none
     * (a lazy list holds only what shows); then scrolls its list so that it shows, as a person would.
     */
    private fun find(matcher: SemanticsMatcher, fallback: SemanticsMatcher = matcher): SemanticsNodeInteraction {
        // 1 scrolls down. At the bottom it turns to -1, and at the top, going up, scrolling stops
        // while the wait goes on.
        var direction = 1
        val found = { rule.onAllNodes(matcher or fallback).fetchSemanticsNodes().isNotEmpty() }
        rule.waitUntil(10_000) {
            ShadowLooper.idleMainLooper()
            // what is on its way (a dialog, a page, a list's items) lands before the list is scrolled
            found() || false.also {
                settle()
                if (found()) return@also
                // The last node in print order that can scroll and overlaps its root's bounds.
                // Dialog roots come after the screen's, so a dialog's list wins.
                val list = nodes().map { it.first }.lastOrNull { node ->
                    node.config.getOrNull(P.VerticalScrollAxisRange)?.maxValue()?.let { it > 0f } == true &&
                        node.boundsInRoot.overlaps(generateSequence(node) { it.parent }.last().boundsInRoot)
                } ?: return@also
                val range = list.config[P.VerticalScrollAxisRange]
                if (direction > 0 && range.value() >= range.maxValue()) direction = -1
                if (direction < 0 && range.value() <= 0f) return@also
                // Moves by 80% of the list's height, so views overlap by a fifth: a 1000 px list
                // moves 800 px.
                scroll(list, direction * list.size.height * 0.8f)
            }
        }
        // The exact match is preferred even when the wait ended on the fallback.
        val node = rule.onAllNodes(matcher).fetchSemanticsNodes().firstOrNull() ?: rule.onAllNodes(fallback).fetchSemanticsNodes()[0]
        reveal(node)
        return interaction(node)
    }

    /** Scrolls the list that holds [node] so that the node shows. */
    private fun reveal(node: SemanticsNode) {
        val list = generateSequence(node.parent) { it.parent }.firstOrNull { P.VerticalScrollAxisRange in it.config } ?: return
        val shown = list.boundsInRoot
        val bounds = node.boundsInRoot
        when {
            // Scrolls by the smaller amount so a node taller than the list ends with its top at
            // the list's top. With list 0..1000: node 900..1300 scrolls 300, node 1200..2500
            // scrolls 1200.
            bounds.bottom > shown.bottom -> scroll(list, minOf(bounds.bottom - shown.bottom, bounds.top - shown.top))
            bounds.top < shown.top -> scroll(list, bounds.top - shown.top)
        }
    }

    /**
     * Scrolls [list] by [pixels] through its scroll action and lets it settle. (Not performScrollTo:
     * it repeats the action until the node shows, while the scroll waits on the test dispatcher.)
     */
    private fun scroll(list: SemanticsNode, pixels: Float) {
        // The scroll action runs on the UI thread.
        rule.runOnUiThread { list.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, pixels) }
        settle()
    }

    /**
     * Node ids are unique, so this matcher finds exactly the node walked to.
     */
    private fun interaction(node: SemanticsNode) = rule.onAllNodes(SemanticsMatcher("node ${node.id}") { it.id == node.id })[0]

    /** Waits up to 10 s for a node showing [text]; network answers arrive on other threads. */
    fun waitFor(text: String) = rule.waitUntil(10_000) {
        // Idles the main looper on each poll so work posted by those threads runs.
        ShadowLooper.idleMainLooper()
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Lets what the last step started settle (navigation, dialogs, the stand-in server's answers):
     * returns once the screen has not changed for half a second, or after 10 s.
     */
    fun settle() {
        val end = System.currentTimeMillis() + 10_000
        var last = ""
        var since = 0L
        // Stops early once the app is finishing, since its screen will not change again.
        while (System.currentTimeMillis() < end && !rule.activity.isFinishing) {
            // Leaves time for other threads, such as the server's answers, to arrive.
            Thread.sleep(20)
            // as waitUntil does: effects queued on the test dispatcher run as the clock advances
            rule.mainClock.advanceTimeByFrame()
            ShadowLooper.idleMainLooper()
            rule.waitForIdle()
            val now = System.currentTimeMillis()
            // Any change restarts the half second. 500 ms unchanged ends the wait.
            tree().let { if (it != last) { last = it; since = now } else if (now - since >= 500) return }
        }
    }

    /** The screen's text, after the intents the app started since the last look. */
    fun screen(): String {
        // nextStartedActivity consumes each intent, so an intent is printed once. The sequence
        // ends at null.
        val started = generateSequence { shadowOf(rule.activity.application).nextStartedActivity }
            .joinToString("") { "started: ${it.action} ${it.data ?: ""}\n" }
        if (rule.activity.isFinishing) return started + "(the app closed)\n"
        return started + tree()
    }

    /**
     * One line per node: role, #tag, "text", [edit text], (content description), on or off (a
     * switch), and `Clickable #N` for a clickable node without a text or description; indented by
     * depth. Then the address each shown web view loaded.
     */
    private fun tree(): String {
        var clickables = 0
        return nodes().joinToString("") { (node, depth) ->
            val c = node.config
            val line = listOfNotNull(
                c.getOrNull(P.Role)?.toString(), c.getOrNull(P.TestTag)?.let { "#$it" },
                c.getOrNull(P.Text)?.joinToString(" ") { "\"$it\"" }, c.getOrNull(P.EditableText)?.let { "[$it]" },
                c.getOrNull(P.ContentDescription)?.joinToString(" ") { "($it)" },
                c.getOrNull(P.ToggleableState)?.let { if (it == ToggleableState.On) "on" else "off" },
                if (untitledClickable(node)) "Clickable #${++clickables}" else null,
            ).joinToString(" ")
            // A node with nothing to show prints no line. Its children still print, at the same
            // depth.
            if (line.isEmpty()) "" else "  ".repeat(depth) + line + "\n"
        } + webViews(rule.activity.window.decorView).joinToString("") { "WebView ${it.url}\n" }
    }

    /** The nodes of every root (the screen, dialogs, menus) in print order, with their depth among the printed ones. */
    private fun nodes(): List<Pair<SemanticsNode, Int>> {
        fun walk(node: SemanticsNode, depth: Int): List<Pair<SemanticsNode, Int>> {
            val c = node.config
            // Depth grows only under printed nodes, so indentation follows the printed nesting.
            val shown = listOf(P.Role, P.TestTag, P.Text, P.EditableText, P.ContentDescription, P.ToggleableState).any { it in c } || untitledClickable(node)
            // Unprinted nodes are listed too. Scrolling lists are found among them.
            return listOf(node to depth) + node.children.flatMap { walk(it, if (shown) depth + 1 else depth) }
        }
        return rule.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { walk(it, 0) }
    }

    /**
     * click("#N") and tree() number nodes in the same nodes() order with this same test, so #N in
     * a click names the printed Clickable #N.
     */
    private fun untitledClickable(node: SemanticsNode) =
        SemanticsActions.OnClick in node.config && P.Text !in node.config && P.ContentDescription !in node.config

    private fun webViews(view: View): List<WebView> = when {
        // Hidden web views are left out.
        view is WebView -> if (view.isShown) listOf(view) else emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/*
 * Renders single design components inside BclcTheme with a Compose test rule under Robolectric,
 * then checks the texts shown and the callbacks fired. Each test sets its content once and counts
 * clicks through local variables or a list captured by the callbacks, so the assertions after
 * performClick see what the component passed out.
 */
package com.qualezo.design

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import androidx.compose.material.Text
import com.qualezo.design.components.BoxWithNineteenPlusLogo
import com.qualezo.design.components.ErrorDialog
import com.qualezo.design.components.MasOptionType
import com.qualezo.design.components.MessageOption
import com.qualezo.design.components.ServiceMessage
import com.qualezo.design.components.ServiceMessageDialog
import com.qualezo.design.components.banners.NextDrawJackpotText
import com.qualezo.design.theme.BclcTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DesignKitTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun errorDialogFallsBackToGenericTextAndCallsBack() {
        var clicks = 0
        // Only the callback is given, so the dialog has to fall back to its generic text and an OK
        // button.
        rule.setContent { BclcTheme { ErrorDialog(confirmButtonClicked = { clicks++ }) } }
        rule.onNodeWithText("Something went wrong").assertExists()
        rule.onNodeWithText("OK").performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun serviceMessageDialogShowsEachOptionAndCallsBackWithIt() {
        val options = listOf(
            MessageOption(MasOptionType.OK, null, "Fine"),
            MessageOption(MasOptionType.LINK, "http://127.0.0.1/more", "Read more"),
        )
        val clicked = mutableListOf<MessageOption>()
        rule.setContent { BclcTheme { ServiceMessageDialog(ServiceMessage("notice", "Maintenance tonight", options)) { clicked += it } } }
        // The message type "notice" is shown upper-cased as its title.
        rule.onNodeWithText("NOTICE").assertExists()
        rule.onNodeWithText("Maintenance tonight").assertExists()
        // The link option is handed back whole, url included, for the caller to open.
        rule.onNodeWithText("Read more").performClick()
        rule.onNodeWithText("Fine").performClick()
        assertEquals(listOf(options[1], options[0]), clicked)
    }

    @Test
    fun nineteenPlusBoxShowsSpinnerWhileLoadingAndIgnoresClicksWhenDisabled() {
        var clicks = 0
        rule.setContent {
            BclcTheme { BoxWithNineteenPlusLogo(isLoading = true, onIconClick = { clicks++ }, isIconEnabled = false) { Text("content") } }
        }
        // Exactly one indeterminate progress indicator is expected while isLoading is true, and
        // the content is still shown beside it.
        rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertCountEquals(1)
        rule.onNodeWithText("content").assertExists()
        // onNode needs exactly one clickable node, the icon; disabled, its click never reaches
        // onIconClick, so clicks stays 0.
        rule.onNode(hasClickAction()).assertIsNotEnabled().performClick()
        assertEquals(0, clicks)
    }

    @Test
    fun jackpotTextHidesEstForTba() {
        rule.setContent {
            BclcTheme {
                androidx.compose.foundation.layout.Column {
                    NextDrawJackpotText(Modifier, "$12 MILLION", Color.Black)
                    NextDrawJackpotText(Modifier, "TBA", Color.Black)
                }
            }
        }
        rule.onNodeWithText("$12 MILLION").assertExists()
        rule.onNodeWithText("TBA").assertExists()
        // Two jackpot texts but only one "est.", so the amount gets the marker and TBA does not.
        rule.onAllNodesWithText("est.").assertCountEquals(1)
    }
}

/*
 * Builds the full-screen layout for an invalid scan result: an error icon, a title passed to
 * ResultStatusTitle, and an outlined button labeled with the scan-another-ticket string.
 * InvalidResult stacks these in a horizontally centered Column separated by fixed spacers. The
 * click callback passes unchanged from InvalidResult into ScanAnotherTicketButton, and none of
 * these composables hold state of their own.
 */
package com.qualezo.scan.results.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.qualezo.lotto.R

@Composable
fun ErrorLogo() {
    // A null content description marks the icon as decorative for accessibility services, and Fit
    // scales it to the 55dp height without cropping.
    Image(
        painterResource(R.drawable.ic_scan_results_error), null,
        Modifier.height(55.dp),
        contentScale = ContentScale.Fit
    )
}

@Composable
fun InvalidResult(
    title: String,
    onButtonClicked: () -> Unit,
) {
    Column(
        Modifier.fillMaxSize().padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed gaps of 65, 51 and 72dp give 188dp of vertical spacing in total, on top of the
        // heights of the icon, title and button.
        Spacer(modifier = Modifier.height(65.dp))
        ErrorLogo()
        Spacer(modifier = Modifier.height(51.dp))
        ResultStatusTitle(title)
        Spacer(modifier = Modifier.height(72.dp))
        ScanAnotherTicketButton(onButtonClicked)
    }
}

@Composable
fun ScanAnotherTicketButton(
    onButtonClicked: () -> Unit,
) {
    // Padding applied after fillMaxWidth insets the visible button 60dp from each side of the
    // column's content, which already has 8dp of padding per side; the theme background is used as
    // the fill behind the outline.
    OutlinedButton(
        onClick = onButtonClicked,
        Modifier.fillMaxWidth().padding(horizontal = 60.dp),
        shape = MaterialTheme.shapes.medium,
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = MaterialTheme.colors.background),
    ) {
        // The 6dp vertical padding on the label adds height on top of the button's own content
        // padding.
        Text(
            text = stringResource(id = R.string.scan_results_scan_another_ticket_button),
            modifier = Modifier.padding(vertical = 6.dp),
            color = MaterialTheme.colors.primary,
        )
    }
}

/*
 * Draws the clickable header of a collapsible results-table section. It shows the title text
 * followed by an icon taken from the expanded state, with a divider below, all tinted with one
 * colour.
 */
package com.qualezo.results.view.components.resulttable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.qualezo.results.view.TableExpandedState

@Composable
internal fun TableTitle(
    onHeaderClicked: () -> Unit,
    expandedState: TableExpandedState,
    titleText: String,
    color: Color
) {
    // The whole full-width row is the click target, so tapping either the text or the icon calls
    // onHeaderClicked; no state is held here.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 2.dp)
            .clickable(onClick = onHeaderClicked),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = titleText,
            color = color,
            style = MaterialTheme.typography.button
        )
        // The icon changes only when the caller passes a different expandedState; the null
        // description keeps accessibility services from announcing it.
        Icon(
            painter = painterResource(id = expandedState.iconRes),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 5.dp),
            tint = color
        )
    }
    // The divider is a sibling of the Row rather than a child, so it follows the row in the
    // caller's layout.
    TableSectionDivider(color = color)
}

/*
 * Draws the column header row, then a colored section divider, with the same 1, 1.3 and 1 column
 * weights TableRow uses, so the labels line up with the cells below.
 */
package com.qualezo.results.view.components.resulttable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.qualezo.lotto.R

@Composable
fun TableHeader(
    color: Color,
    matchText: Int,
) {
    // Weights split the row width in proportion, so with 330 dp free the columns get 100, 130 and
    // 100 dp.
    Row(modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 48.dp)) {
        // The first label comes from the caller's string resource id, so one header serves
        // different match labels.
        Text(
            text = stringResource(matchText),
            style = MaterialTheme.typography.body1,
            modifier = Modifier.weight(1f)
        )
        Text(
            text = stringResource(R.string.results_table_prize),
            style = MaterialTheme.typography.body1,
            modifier = Modifier.weight(1.3f)
        )
        Text(
            text = stringResource(R.string.results_table_winner),
            style = MaterialTheme.typography.body1,
            modifier = Modifier.weight(1f)
        )
    }
    TableSectionDivider(color)
}

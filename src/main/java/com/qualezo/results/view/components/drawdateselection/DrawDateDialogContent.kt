/*
 * Shows a scrollable, padded list of draw dates as radio rows. The caller owns the selected index
 * and the scroll state, and each tap is reported back as an index into optionsList.
 */
package com.qualezo.results.view.components.drawdateselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.qualezo.results.business.GameDrawDate

@Composable
fun DrawDateDialogContent(
    optionsList: List<GameDrawDate>,
    selectedOptionIndex: Int,
    onClick: (Int) -> Unit,
    scrollState: LazyListState
) {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 28.dp, vertical = 4.dp)
    ) {
        LazyColumn(
            modifier = Modifier.padding(bottom = 10.dp),
            state = scrollState,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            items(
                count = optionsList.size,
                key = { index -> optionsList[index].id },
                contentType = { null },
                itemContent = {index ->
                    val option = optionsList[index]
                    DrawDateOption(
                        text = option.formattedDate,
                        isSelected = option.id == optionsList[selectedOptionIndex].id,
                        onClick = { optionsList.indexOf(option).let(onClick) }
                    )
                }
            )
        }
    }
}

/*
 * Draw-date dialog state: whether it shows, the offered dates, and the selected option's index.
 */
package com.qualezo.results.view

import com.qualezo.results.business.GameDrawDate

data class DrawDateDialogState(
    val isVisible: Boolean,
    val optionsList: List<GameDrawDate>,
    val selectedOptionIndex: Int,
)

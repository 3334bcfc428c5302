package com.qualezo.results.view

import com.qualezo.results.business.DrawDate

/**
 * selectedOptionIndex is read as a position in optionsList.
 */
data class DrawDateDialogState(
    val isVisible: Boolean,
    val optionsList: List<DrawDate>,
    val selectedOptionIndex: Int,
)

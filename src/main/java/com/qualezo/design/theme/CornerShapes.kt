package com.qualezo.design.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

/**
 * Large shapes get square corners because the third radius is 0dp.
 */
object CornerShapes {
    /**
     * The radii 4, 8 and 0 are positional (small, medium, large). Reordering them moves each
     * radius to another slot.
     */
    val shapes = Shapes(
        RoundedCornerShape(4.dp),
        RoundedCornerShape(8.dp),
        RoundedCornerShape(0.dp)
    )
}

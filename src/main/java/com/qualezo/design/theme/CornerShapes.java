package com.qualezo.design.theme;

import androidx.compose.material.p1_2;

import shape.RoundedShapes;

public final class CornerShapes {
    /**
     * The radii 4, 8 and 0 are positional. Reordering them moves each radius to another slot.
     */
    public static final p1_2 shapes = new p1_2(
            RoundedShapes.rounded(4),
            RoundedShapes.rounded(8),
            RoundedShapes.rounded(0)
    );
}

package com.qualezo.results.view;

import java.util.List;

/**
 * Fixed three-entry list; it is marked deprecated.
 */
public final class LegacyBallIds {
    @Deprecated
    public static final List<Integer> ballIds = androidx.compose.foundation.l_2.d0(new Integer[]{11, 12, 13});
}

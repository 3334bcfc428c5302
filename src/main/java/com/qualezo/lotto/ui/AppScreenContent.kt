package com.qualezo.lotto.ui

import androidx.compose.runtime.d_2
import androidx.navigation.Navigator
import androidx.navigation.compose.e_2
import com.qualezo.lotto.navigation.RootNavGraph

internal class AppScreenContent(
    private val openUrl: (String) -> Unit,
    private val closeApp: () -> Unit,
    private val dirty: Int,
) : (d_2, Int) -> Unit {
    override fun invoke(
        composer: d_2,
        changed: Int,
    ) {
        // Skips only when no parameter changed and the composer allows skipping.
        if ((changed and 0x0000000b != 0x00000002 || !composer.s())) {
            RootNavGraph(
                e_2.a(arrayOf<Navigator<*>>(), composer),
                null,
                openUrl,
                closeApp,
                composer,
                (8) or (896 and (dirty shl 3)) or (7168 and (dirty shl 9)),
                // 2: the second argument takes its default value
                2,
            )
        } else {
            composer.w()
        }
    }
}

/*
 * Builds the BC49 draw banner. An outer Box, sized to its content, holds a centred Column with the
 * logo, then an inner Box that stacks the draw day over the jackpot. BannerShadow is declared
 * last, so it is laid over the column at the bottom centre. The caller's modifier goes to the
 * Column, not to the outer Box.
 */
package com.qualezo.design.components.banners

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.qualezo.design.theme.ColorYellow
import com.qualezo.design.theme.textDark
import com.qualezo.lotto.R

/**
 * Banner component displays BC49 draw information:
 * - BC49 logo
 * - Next draw day
 * - Jackpot
 */
@Suppress("FunctionName")
@Composable
fun Bc49Banner(
  modifier: Modifier = Modifier,
  nextDrawDay: String,
  nextDrawJackpot: String,
) {
  Box(Modifier.wrapContentSize(),) {

    Column(
      modifier.align(Alignment.Center),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // A null content description makes accessibility services skip the logo.
      Image(
        painter = painterResource(R.drawable.ic_bc49_banner),
        contentDescription = null,
      )

      // The two texts share a Box rather than a Column, so alignment alone places them. The day
      // sits at the top, and the jackpot is centred with 8 dp extra above it. The Box's height is
      // that of its taller child.
      Box(
        Modifier.padding(top = 8.dp, bottom = 8.dp),
      ) {
        Text(
          text = nextDrawDay,
          Modifier.align(Alignment.TopCenter),
          color = MaterialTheme.colors.textDark,
          style = MaterialTheme.typography.subtitle2,
        )

        NextDrawJackpotText(
          Modifier
            .padding(top = 8.dp)
            .align(Alignment.Center),
          nextDrawJackpot,
          ColorYellow,
        )
      }
    }

    // Box children draw in declaration order, so this is painted above the Column's bottom edge.
    BannerShadow(
      Modifier.align(Alignment.BottomCenter),
    )
  }
}

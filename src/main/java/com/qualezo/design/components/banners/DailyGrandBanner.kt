/*
 * Builds the Daily Grand draw banner in the same layered way. An outer Box, sized to its content,
 * holds a centred Column of logo, draw day, jackpot row and bonus draw. BannerShadow is drawn last
 * at the bottom centre. The jackpot amount and its suffix sit in a Row that lines them up on their
 * text baselines, even though their text styles differ in size. The caller's modifier is applied
 * to the inner Column only.
 */
package com.qualezo.design.components.banners

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.qualezo.design.theme.textDark
import com.qualezo.design.theme.textPaleGrey
import com.qualezo.lotto.R

/**
 * Banner component displays Daily Grand draw information:
 * - Daily Grand logo
 * - Next draw day
 * - Jackpot with its suffix
 * - Bonus draw
 */
@Suppress("FunctionName")
@Composable
fun DailyGrandBanner(
  modifier: Modifier = Modifier,
  nextDrawDay: String,
  nextDrawJackpot: String,
  nextDrawJackpotSuffix: String,  // shown after the jackpot amount, aligned by baseline
  bonusDraw: String,
) {
  Box(
    Modifier.wrapContentSize(),
  ) {

    Column(
      modifier.align(Alignment.Center),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Image(
        painter = painterResource(R.drawable.ic_dgrd_banner),
        contentDescription = null,
      )

      // Only top padding is set here, so the bonus draw text follows directly below this Box.
      Box(
        Modifier.padding(top = 8.dp),
      ) {
        Text(
          text = nextDrawDay,
          Modifier.align(Alignment.TopCenter),
          color = MaterialTheme.colors.textDark,
          style = MaterialTheme.typography.subtitle2,
        )

        // The Row is centred in the Box and pushed 8 dp down so it does not sit on the top-aligned
        // draw day.
        Row(
          Modifier
            .padding(top = 8.dp)
            .align(Alignment.Center),
        ) {
          // Both Row texts use alignByBaseline, so the large h2 amount and the smaller body1
          // suffix share one baseline. Without it, the suffix would be top-aligned beside the
          // amount.
          Text(
            text = nextDrawJackpot,
            Modifier.alignByBaseline(),
            color = textPaleGrey,
            style = MaterialTheme.typography.h2,
          )

          Text(
            text = nextDrawJackpotSuffix,
            Modifier.alignByBaseline(),
            color = textPaleGrey,
            style = MaterialTheme.typography.body1,
          )
        }
      }

      // This text is the Column's last item, so the Column's horizontal alignment centres it under
      // the jackpot Box.
      Text(
        text = bonusDraw,
        color = MaterialTheme.colors.textDark,
        style = MaterialTheme.typography.body1,
      )
    }

    // Declared after the Column, so it is drawn on top of the Column's bottom area.
    BannerShadow(
      Modifier.align(Alignment.BottomCenter),
    )
  }
}

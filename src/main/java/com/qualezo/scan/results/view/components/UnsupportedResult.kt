/*
 * Builds the screen for an unsupported scan result: a status title, a subtitle string, then
 * stacked rows of product images. UnsupportedResult lays these out in a Column whose last child,
 * SupportedProductImages, makes four ProductImagesRow calls. Each row spaces its content evenly
 * and adds a gap below it, and ProductImage draws one drawable resource scaled to fit.
 */
@file:JvmName("UnsupportedResultKt")

package com.qualezo.scan.results.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qualezo.lotto.R

@Composable
fun ProductImage(productImage: Int, modifier: Modifier) {
    // With a null contentDescription, accessibility services treat the image as decorative.
    Image(
        painter = painterResource(productImage),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit,
    )
}

@Composable
fun ProductImagesRow(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // SpaceAround gives each child equal space on both sides, so the gaps at the edges are half
    // the gaps between children.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceAround,
    ) {
        content()
    }
    // The spacer sits outside the Row and goes into the caller's layout, so every row, the last
    // one included, is followed by a 24 dp gap.
    Spacer(Modifier.height(24.dp))
}

@Composable
fun SupportedProductImages() {
    // Four calls in a row give four rows, with 4 × 24 = 96 dp of trailing gaps.
    ProductImagesRow(content = ComposableSingletonsUnsupportedResultKt.lambda1)
    ProductImagesRow(content = ComposableSingletonsUnsupportedResultKt.lambda2)
    ProductImagesRow(content = ComposableSingletonsUnsupportedResultKt.lambda3)
    ProductImagesRow(content = ComposableSingletonsUnsupportedResultKt.lambda4)
}

@Composable
fun UnsupportedResult(title: String) {
    // The vertical order is fixed: 59 dp, title, 35 dp, subtitle, 24 dp, images.
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp)) {
        Spacer(Modifier.height(59.dp))
        ResultStatusTitle(title)
        Spacer(Modifier.height(35.dp))
        Text(
            text = stringResource(R.string.scan_results_supported_tickets_subtitle),
            color = MaterialTheme.colors.background,
            style = MaterialTheme.typography.h4.copy(fontSize = 18.sp),
        )
        Spacer(Modifier.height(24.dp))
        SupportedProductImages()
    }
}

// Takes an equal share of the row's width at a fixed height.
fun RowScope.weightedHeight(height: Int): Modifier =
    Modifier.weight(1.0f, true).height(height.dp)

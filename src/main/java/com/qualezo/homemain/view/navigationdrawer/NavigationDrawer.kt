/*
 * Builds the content of a navigation drawer in Compose: a header image above a scrolling list in
 * which each settings section becomes a divider followed by its menu rows. Clicks flow up
 * unchanged, since each row's lambda hands its MenuItemResult to the onItemClick given to
 * DrawerContent. Icons load asynchronously from each item's iconUrl, with a local placeholder
 * shown meanwhile.
 */
package com.qualezo.homemain.view.navigationdrawer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import com.qualezo.homemain.business.MenuItemResult
import com.qualezo.homemain.business.SettingsItemResult

import com.qualezo.lotto.R

@Composable
fun DrawerContent(
    settings: List<SettingsItemResult>,
    onItemClick: (MenuItemResult) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
    ) {
        // The header sits outside the LazyColumn, so it does not scroll with the sections.
        DrawerHeader()

        LazyColumn {
            // indexOf returns the position of the first equal element, so the first section (index
            // 0) gets a flush divider and later sections get an inset one; a later section equal
            // to the first would also count as index 0.
            items(settings) { setting ->
                DrawerSection(
                    menuItems = setting.menuItems,
                    applyDividerPadding = settings.indexOf(setting) != 0,
                    onItemClick = onItemClick
                )
            }
        }
    }
}

@Composable
fun DrawerHeader() {
    // No content description is given, so accessibility services skip this image.
    Image(
        painter = painterResource(id = R.drawable.ic_menu_lotto),
        contentDescription = null,
        modifier = Modifier.padding(
            start = 25.dp,
            top = 50.dp,
            bottom = 16.dp
        )
    )

}

@Composable
fun DrawerMenuItem(icon: String, text: String, onItemClick: () -> Unit) {
    // clickable covers the whole row, icon and text together, not just the label.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        SubcomposeAsyncImage(
            model = icon,
            contentDescription = null
        ) {
            // Placeholder while the icon loads or when it fails to load
            val state = painter.state
            // Loading and Error show the same local drawable, so a failed icon URL keeps the
            // placeholder instead of leaving an empty slot; any other state, such as Success,
            // draws the fetched image.
            if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                Image(
                    painter = painterResource(id = R.drawable.ic_menu_placeholder_white),
                    contentDescription = null
                )
            } else {
                SubcomposeAsyncImageContent()
            }
        }

        Text(
            text = text,
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colors.onSurface,
        )
    }
}

@Composable
fun DrawerSection(
    menuItems: List<MenuItemResult>,
    applyDividerPadding: Boolean,
    onItemClick: (MenuItemResult) -> Unit
) {
    // The divider comes before the items, so it separates this section from the header or the
    // previous section; with the flag false every side but the bottom is 0dp, with it true the
    // divider gains 20dp above and stops 35dp short of the end edge.
    Divider(
        modifier = Modifier.padding(
            start = 0.dp,
            top = if (applyDividerPadding) 20.dp else 0.dp,
            end = if (applyDividerPadding) 35.dp else 0.dp,
            bottom = 20.dp
        ),
        thickness = 1.dp,
        color = MaterialTheme.colors.primaryVariant,
    )
    // Each row's lambda captures its own item, so DrawerMenuItem never needs to know about
    // MenuItemResult.
    menuItems.forEach { item ->
        DrawerMenuItem(icon = item.iconUrl, text = item.title, onItemClick = {
            onItemClick(item)
        })
    }
}

/**
 * Two sections are used, so the preview shows both the flush first divider and the inset one, and
 * the mix of empty and non-empty icon strings.
 */
@Preview(showBackground = false)
@Composable
private fun DrawerContentPreview() {
    DrawerContent(
        settings = listOf(
            SettingsItemResult(
                "Section 1",
                listOf(
                    MenuItemResult("Title 1", "", "", "", "", "", emptyList()),
                    MenuItemResult("Title 2", "", "", "icon", "", "", emptyList()),
                    MenuItemResult("Title 3", "", "", "icon", "", "", emptyList())
                )
            ),
            SettingsItemResult(
                "Section 2",
                listOf(
                    MenuItemResult("Title 1", "", "", "icon", "", "", emptyList()),
                    MenuItemResult("Title 2", "", "", "", "", "", emptyList())
                )
            )
        ),
        onItemClick = { }
    )
}

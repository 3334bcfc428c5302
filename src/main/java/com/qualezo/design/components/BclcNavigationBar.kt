package com.qualezo.design.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/** The bottom bar holding the top-level tabs. */
@Composable
fun BclcNavigationBar(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
    BottomNavigation(modifier, backgroundColor = MaterialTheme.colors.primary, content = content)

/** One tab: its icon and label, highlighted when [selected]. */
@Composable
fun RowScope.BclcNavigationBarItem(selected: Boolean, @StringRes label: Int, @DrawableRes icon: Int, onClick: () -> Unit) =
    BottomNavigationItem(
        selected = selected,
        onClick = onClick,
        icon = { Icon(painterResource(icon), contentDescription = null) },
        label = { Text(stringResource(label)) },
        selectedContentColor = MaterialTheme.colors.secondary,
        unselectedContentColor = MaterialTheme.colors.onSecondary,
    )

package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The arrow of the top bars' back buttons. */
fun backIcon(): ImageVector = Icons.Filled.ArrowBack

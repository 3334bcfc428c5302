/*
 * Hosts the Compose UI and gives it two actions: closing the activity, and opening a URL in
 * whatever app handles ACTION_VIEW.
 */
package com.qualezo.lotto

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import com.qualezo.lotto.ui.AppScreen

class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Keying remember on the activity keeps the same lambdas across recompositions.
            val finish = remember(this) { { finish() } }
            val openUrl = remember(this) {
                { url: String ->
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // If no installed app can handle the URL, the error is printed and nothing
                    // else happens.
                    try {
                        startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        println(ex)
                    }
                }
            }
            AppScreen(
                closeApp = finish,
                openUrl = openUrl,
            )
        }
    }
}

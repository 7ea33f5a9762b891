/*
 * Draws a screen with a field texture behind a top bar and a strip of coloured circles.
 * CreateTeam's content is a Box that stacks the background Image first and body() second, so body
 * is drawn on top. body is a Column holding a TopAppBar and, below it, TeamSelector. The bar's
 * overflow menu opens and closes through a remembered flag.
 */
package it.telronex.fantatennis

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class CreateTeam : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val campo = painterResource(id = R.drawable.campo_texture)
            // Box draws its children in declaration order, so the Image must stay before body() or
            // it would cover the bar.
            Box(modifier = Modifier.fillMaxSize()) {
                // aspectRatio(0.5f, true) fits height constraints first and derives width as half
                // the height. For example, a 2000px-tall area gives a 1000px-wide image, and
                // ContentScale.Crop fills that box and trims the texture's overflow.
                Image(
                    painter = campo,
                    contentDescription =null,
                    modifier = Modifier
                        .fillMaxSize()
                        .aspectRatio(0.5f, true),
                    contentScale = ContentScale.Crop,

                    )
                body()
            }
        }
    }
}

@Composable
private fun body(){
// Padding order is start, top, end, bottom, so only a 4dp gap is added above the bar.
Column(modifier = Modifier.padding(0.dp,4.dp,0.dp,0.dp)) {
    TopAppBar(
        modifier = Modifier.fillMaxWidth().height(70.dp),
        title = { Row{Icon(painter = painterResource(id = R.drawable.soccer), contentDescription = "")} },
        actions = {
            // RowScope here, so these icons will be placed horizontally
            IconButton(onClick = { }) {
                Icon(painter =  painterResource(id = R.drawable.soccer_player), contentDescription = null)
            }
            IconButton(onClick = { }) {
                Icon(painter = painterResource(id = R.drawable.money_bag), contentDescription = null)
            }

            val menuExpanded = remember { mutableStateOf(false) }

            IconButton(onClick = {
                menuExpanded.value = true
            }) {
                // Tapping sets menuExpanded to true, and remember keeps that flag across
                // recompositions. The menu's onDismissRequest sets it back to false when the user
                // taps outside.
                Icon(Icons.Default.MoreVert, contentDescription = "localized description")
            }
            DropdownMenu(
                expanded = menuExpanded.value,
                onDismissRequest = {
                    menuExpanded.value = false
                }
            ) {
                DropdownMenuItem(onClick = { }) {
                    Text("Refresh")
                }
                // The Divider separates Refresh from the other menu items.
                Divider()
                DropdownMenuItem(onClick = { }) {
                    Text("Settings")
                }
                DropdownMenuItem(onClick = { }) {
                    Text("Send Feedback")
                }
                DropdownMenuItem(onClick = { }) {
                    Text("Help")
                }
            }
        }
    )
    // Children are centered horizontally, but TeamSelector's Row fills the full width.
    Column(horizontalAlignment = Alignment.CenterHorizontally){TeamSelector()}
}

}

/**
 * Draws a full-width green strip with two circle icons, yellow then blue, left to right in Row
 * order. The tint recolours the circle_24 drawable for each icon.
 */
@Composable
fun TeamSelector() {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Green)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.circle_24),
            contentDescription = "",
            tint = Color.Yellow
        )
        Icon(
            painter = painterResource(id = R.drawable.circle_24),
            contentDescription = "",
            tint = Color.Blue
        )
    }
}

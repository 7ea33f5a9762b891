/*
 * Shows one large light-grey spinning progress indicator as this screen's whole content.
 */
package it.telronex.fantatennis

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class FirstRoundActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Without a progress value the indicator is indeterminate and spins until the content
            // is replaced; strokeWidth sets the ring's thickness.
            CircularProgressIndicator(

                color = Color(0xFFF5F5F5),
                modifier = Modifier
                    .size(100.dp),
                strokeWidth = 10.dp
            )
        }
    }
}

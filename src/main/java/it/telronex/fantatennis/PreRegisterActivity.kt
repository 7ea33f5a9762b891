package it.telronex.fantatennis

import androidx.navigation.compose.rememberNavController
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

class PreRegisterActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The whole screen is drawn by the SetPreRegisterData composable instead of an XML layout, so
        // UI changes belong there.
        setContent {
            SetPreRegisterData(rememberNavController())
        }
    }
}

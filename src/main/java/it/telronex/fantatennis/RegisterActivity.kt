package it.telronex.fantatennis

import androidx.navigation.compose.rememberNavController
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.ExperimentalMaterialApi

class RegisterActivity : AppCompatActivity() {

    /**
     * Opts in to experimental Material APIs used by the composed screen.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The whole screen comes from the SetRegisterData composable instead of an XML layout.
        setContent {
            SetRegisterData(rememberNavController())
        }
    }
}

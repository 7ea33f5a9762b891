/*
 * Lets the signed-in user set a new password. The button reads the field and, when it is
 * non-empty, calls updatePassword on FirebaseAuth's current user. On completion it shows "Password
 * Updated" and finishes, or shows "Update Failed" and stays open.
 */
package it.telronex.fantatennis

import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth

class UpdatePassword : AppCompatActivity() {

    private lateinit var updateBtn: Button
    private lateinit var passwordEt: EditText
    private lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_password)

        auth = FirebaseAuth.getInstance()
        passwordEt = findViewById(R.id.password_edt_text)
        updateBtn = findViewById(R.id.update_pass_btn)

        updateBtn.setOnClickListener {
            val password = passwordEt.text.toString()

            // An empty field sends no request and keeps the screen open with a toast.
            if (!TextUtils.isEmpty(password)) {
                // When currentUser is null, the ?. chain stops: no request is sent and no toast
                // appears.
                auth.currentUser?.updatePassword(password)
                    ?.addOnCompleteListener(this) { task ->
                        if (task.isSuccessful) {
                            Toast.makeText(this, "Password Updated", Toast.LENGTH_LONG).show()
                            // finish() returns to the screen that opened this one; the password
                            // test reads update.isFinishing for this.
                            finish()
                        } else {
                            Toast.makeText(this, "Update Failed", Toast.LENGTH_LONG).show()
                        }
                    }
            } else {
                Toast.makeText(this, "Please fill all the fields", Toast.LENGTH_LONG).show()
            }
        }
    }
}

/*
 * Shows the login form and signs the user in with Firebase email and password. onCreate binds the
 * four views and the FirebaseAuth instance, then sets two click handlers. Login checks both
 * fields, calls signInWithEmailAndPassword and, when that task completes, either opens
 * MainActivity and finishes or shows a toast. Sign up opens SignupActivity and finishes.
 */
package it.telronex.fantatennis

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth

class LoginActivity : AppCompatActivity() {

    private lateinit var loginBtn: Button
    private lateinit var signUpBtn: Button
    private lateinit var emailEt: EditText
    private lateinit var passwordEt: EditText
    private lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        auth = FirebaseAuth.getInstance()
        emailEt = findViewById(R.id.email_edt_text)
        passwordEt = findViewById(R.id.pass_edt_text)
        loginBtn = findViewById(R.id.login_btn)
        signUpBtn = findViewById(R.id.signup_btn)

        loginBtn.setOnClickListener {
            val email = emailEt.text.toString()
            val password = passwordEt.text.toString()

            // TextUtils.isEmpty rejects only empty text. With either field empty, no request is
            // made and the activity stays open, which emptyFieldsToast checks.
            if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
                auth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(this) { task ->
                        if (task.isSuccessful) {
                            // finish() after startActivity takes the login screen off the back
                            // stack, so Back from MainActivity does not lead here;
                            // logInOpensMainActivity reads login.isFinishing for this.
                            startActivity(Intent(this, MainActivity::class.java))
                            finish()
                        } else {
                            Toast.makeText(this, "Login Failed", Toast.LENGTH_LONG).show()
                        }
                    }
            } else {
                Toast.makeText(this, "Please fill all the fields", Toast.LENGTH_LONG).show()
            }
        }

        signUpBtn.setOnClickListener {
            // Finishing here too means the signup screen replaces login rather than stacking on
            // it.
            startActivity(Intent(this, SignupActivity::class.java))
            finish()
        }
    }
}

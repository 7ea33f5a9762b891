/*
 * Registers a new account through Firebase email and password authentication from a view-based
 * form. onCreate binds the layout's fields and buttons and attaches both click handlers. Sign-up
 * reads the two fields, rejects blanks, creates the user asynchronously, and on success opens
 * MainActivity and closes itself. The login button switches to LoginActivity instead.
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

class SignupActivity : AppCompatActivity() {

    private lateinit var signUpBtn: Button
    private lateinit var loginBtn: Button
    private lateinit var emailEt: EditText
    private lateinit var passwordEt: EditText
    /**
     * Obtained in onCreate before any listener is attached, so clicks always see it initialised.
     */
    private lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)

        auth = FirebaseAuth.getInstance()
        emailEt = findViewById(R.id.email_edt_text)
        passwordEt = findViewById(R.id.pass_edt_text)
        loginBtn = findViewById(R.id.login_btn)
        signUpBtn = findViewById(R.id.signup_btn)

        signUpBtn.setOnClickListener {
            val email = emailEt.text.toString()
            val password = passwordEt.text.toString()

            // Only zero-length text is rejected here, so an email or password made only of spaces
            // still reaches Firebase.
            if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
                // The listener is bound to this activity, so it is removed if the activity stops
                // before the task completes.
                auth.createUserWithEmailAndPassword(email, password)
                    .addOnCompleteListener(this) { task ->
                        if (task.isSuccessful) {
                            Toast.makeText(
                                this,
                                "Successfully Registered",
                                Toast.LENGTH_LONG
                            ).show()
                            val moveToMain = Intent(this, MainActivity::class.java)
                            startActivity(moveToMain)
                            // Finishing drops sign-up from the back stack, so pressing Back from
                            // MainActivity does not return here.
                            finish()

                        } else {
                            Toast.makeText(this, "Registration Failed", Toast.LENGTH_LONG).show()
                        }
                    }
            } else {
                Toast.makeText(this, "Please fill all the fields", Toast.LENGTH_LONG).show()
            }
        }

        loginBtn.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            // Same pattern as after registration: the login screen replaces this one rather than
            // stacking on it.
            finish()
        }
    }
}

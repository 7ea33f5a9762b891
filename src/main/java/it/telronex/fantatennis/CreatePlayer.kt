package it.telronex.fantatennis

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.hbb20.CountryPickerView

/**
 * Screen that stores the signed-in user's profile under users/<uid> and then opens MainActivity.
 */
class CreatePlayer : AppCompatActivity() {
    private lateinit var createBtn: Button
    private lateinit var playerEt: EditText
    private var nation: String = ""
    private var flagc: String = ""
    private lateinit var database: DatabaseReference
    private lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_player)

        val countryPickerView = findViewById<CountryPickerView>(R.id.countryPicker)
        playerEt = findViewById(R.id.player)
        createBtn = findViewById(R.id.create)
        database = Firebase.database.reference
        auth = FirebaseAuth.getInstance()
        val user = auth.currentUser
        val uid = user?.uid
        // nation and flagc are set only here; until a country is picked they stay empty, so create
        // shows the fill-fields toast.
        countryPickerView.cpViewHelper.setOnCountryChangedListener { country ->
            nation = country?.alpha3.toString()
            flagc = country!!.flagEmoji
        }
        // Every field except name, nation and flag is written with a fixed starting value (User has
        // no email field, so the email is not stored);
        // setValue replaces the whole node at users/<userId>.
        fun writeNewUser(userId: String, name: String, nation: String, flagEmoji: String, email: String?) {
            val user = User(name,nation,flagEmoji, null, "", 999, false, "", 99999, 99999, 0,null,null,null,0,"","","",true)
            database.child("users").child(userId).setValue(user)

        }


        createBtn.setOnClickListener{
            val player = playerEt.text.toString()
            // TextUtils.isEmpty treats both null and "" as empty, so a blank player name shows the
            // fill-fields toast.
            if(!TextUtils.isEmpty(player) && !TextUtils.isEmpty(nation)){
                if (uid != null) {
                    // Email is passed as an empty string, not the account email.
                    writeNewUser(uid, player, nation, flagc,"")
                    startActivity(Intent(this, MainActivity::class.java))
                    finish();
                }
                // Runs even when uid is null, so the success toast shows although nothing was
                // written and the screen stays open.
                Toast.makeText(this,"Successfully Created", Toast.LENGTH_LONG).show()

            }
            else{
                Toast.makeText(this,"Please fill all the fields", Toast.LENGTH_LONG).show()
            }
        }
    }
}

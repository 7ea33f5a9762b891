// Stand-in for the Firebase KTX entry point (stubs/): the receiver object for
// `Firebase.database`, `Firebase.database(url)` and `Firebase.messaging`.
package com.google.firebase.ktx

object Firebase

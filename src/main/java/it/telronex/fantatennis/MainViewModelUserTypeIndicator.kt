/*
 * Type token that lets Firebase turn a snapshot into a User.
 */
package it.telronex.fantatennis

import com.google.firebase.database.GenericTypeIndicator

class MainViewModelUserTypeIndicator : GenericTypeIndicator<User>()

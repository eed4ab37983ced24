/*
 * Holds data-binding state for the code entry screen and keeps isCodeOk in step with the entered
 * code's length.
 */
package ru.tormerix.mobileapp.presentation.auth

import android.app.Application
import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import ru.tormerix.mobileapp.R

internal class EnterCodeViewModel(app: Application) : AndroidViewModel(app) {

    private val context: Context
        get() = getApplication()

    val isLoading = ObservableBoolean()
    val isCodeOk = ObservableBoolean()
    val showResendCounter = ObservableBoolean(true)
    val timeRemaining = ObservableField<String>()
    val code = ObservableField<String>()

    /**
     * Read once from resources at construction; every later code change is compared against this
     * value.
     */
    private val maxCodeLength: Int = context.resources.getInteger(R.integer.max_auth_code_size)

    init {
        code.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Only an exact length match passes: with a limit of 6, a five-character or null
                // code sets false.
                isCodeOk.set(code.get()?.length == maxCodeLength)
            }
        })
    }

}

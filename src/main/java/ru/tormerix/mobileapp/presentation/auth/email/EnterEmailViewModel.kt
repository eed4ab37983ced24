/*
 * Drives an email-entry screen. On creation it starts collecting the user's profile and caches the
 * latest successful value. Each typed email is revalidated, and the first error is published.
 * Saving validates again, then sends a profile update that carries the new email and copies the
 * other fields from the cached profile. A successful save pushes contact data to supportInteractor
 * and emits EmailSaved. Outcomes reach the UI as single-use Event values on emailEvent.
 */
package ru.tormerix.mobileapp.presentation.auth.email

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.profile.ObserveProfileUseCase
import ru.tormerix.domain.profile.UpdateProfileUseCase
import ru.tormerix.domain.profile.model.Profile
import ru.tormerix.domain.profile.model.ProfileUpdateData
import ru.tormerix.domain.support.SupportInteractor
import ru.tormerix.domain.validation.ValidationUseCase
import ru.tormerix.domain.validation.model.ValidationRule
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.auth.email.model.EmailInfoAction
import ru.tormerix.mobileapp.presentation.cabinet.selfinfo.model.InputFieldError
import ru.tormerix.mobileapp.presentation.cabinet.selfinfo.model.InputFieldType
import ru.tormerix.mobileapp.presentation.common.extentions.getStringCompat
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class EnterEmailViewModel(
    private val validationUseCase: ValidationUseCase,
    private val observeProfileUseCase: ObserveProfileUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val supportInteractor: SupportInteractor
) : ViewModel() {

    companion object {
        val TAG: String? = EnterEmailViewModel::class.simpleName
        /**
         * Required characters for an email, passed to the ContainsExtraSymbols validation rule.
         */
        private val emailExtraSymbols = listOf("@", ".")

        /**
         * Keys of the custom attributes built in generateIntercomData.
         */
        private const val FIRSTNAME = "firstname"
        private const val SURNAME = "surname"
        private const val PATRONYMIC = "patronymic"
    }

    private val _emailEvent = MutableStateFlow<Event<EmailInfoAction>?>(null)
    val emailEvent: StateFlow<Event<EmailInfoAction>?> = _emailEvent.asStateFlow()

    private val _contentState = MutableStateFlow<ContentState?>(null)
    val contentState: StateFlow<ContentState?> = _contentState.asStateFlow()

    private val _profileDataLiveData = MutableStateFlow<Profile?>(null)
    val profileDataLiveData: StateFlow<Profile?> = _profileDataLiveData.asStateFlow()

    private val _inputErrorsLiveData = MutableStateFlow<InputFieldError?>(null)
    val inputErrorsLiveData: StateFlow<InputFieldError?> = _inputErrorsLiveData.asStateFlow()

    /**
     * Scratch list that validateFields clears and refills on every run; only its first entry is
     * published.
     */
    private val inputErrors = mutableListOf<InputFieldError>()

    private val _enteredEmail = MutableStateFlow("")
    val enteredEmail: StateFlow<String> = _enteredEmail.asStateFlow()

    init {
        // Collection starts immediately, so a profile is normally cached before a save is
        // attempted.
        observeProfile()
    }

    fun observeProfile() {
        viewModelScope.launch {
            // Each result switches to CONTENT: a success replaces the cached profile, and a failure
            // is posted as an error.
            observeProfileUseCase(Unit)
                .onStart { _contentState.value = ContentState.LOADING }
                .collect { result ->
                    result.onSuccess { profile ->
                        _contentState.value = ContentState.CONTENT
                        _profileDataLiveData.value = profile
                    }.onFailure {
                        _contentState.value = ContentState.CONTENT
                        _emailEvent.value = Event(EmailInfoAction.Error(it))
                    }
                }
        }
    }

    fun setEnteredEmail(email: String) {
        // Every change is validated at once, so the error shown always matches the current text.
        _enteredEmail.value = email
        viewModelScope.launch {
            validateFields()
        }
    }

    fun onSaveEmailClick(context: Context) {
        viewModelScope.launch {
            // Validation runs again here because the save may be tapped before any text has been
            // entered and validated.
            if (!validateFields()) {
                inputErrorsLiveData.value?.messageRes?.let {
                    _emailEvent.value =
                        Event(EmailInfoAction.Error(Throwable(context.getStringCompat(it))))
                }
                return@launch
            }
            // If no profile has arrived yet, the save silently does nothing and no event is
            // emitted.
            profileDataLiveData.value?.let { profile ->
                val queryModel = ProfileUpdateData(
                    email = enteredEmail.value,
                    firstName = profile.firstName,
                    lastName = profile.lastName,
                    patronymicName = profile.patronymicName,
                    city = profile.city
                )
                // The loading state is set when the update flow starts and cleared when it
                // finishes, including when it completes with an error.
                updateProfileUseCase(queryModel)
                    .onStart { _contentState.value = ContentState.LOADING }
                    .onCompletion { _contentState.value = ContentState.CONTENT }
                    .collect { result ->
                        result.onSuccess {
                            // This launches its own coroutine, so EmailSaved is emitted without
                            // waiting for the support updates.
                            sendDataToIntercom()
                            _emailEvent.value = Event(EmailInfoAction.EmailSaved)
                        }
                        // Any failed result is turned into an Error event carrying the original
                        // throwable.
                        result.exceptionOrNull()?.let { throwable ->
                            _emailEvent.value = Event(EmailInfoAction.Error(throwable))
                        }
                    }
            }
        }
    }

    internal fun sendDataToIntercom() {
        viewModelScope.launch {
            profileDataLiveData.value?.let {
                val email = enteredEmail.value
                // The name is joined as last, first and patronymic; for example, "Ivanov", "Ivan"
                // and "Petrovich" become "Ivanov Ivan Petrovich".
                supportInteractor.updateProfile(
                    phone = it.phone,
                    name = "${it.lastName} ${it.firstName} ${it.patronymicName}",
                    email = email,
                )
                supportInteractor.updateUser(
                    phone = it.phone,
                    items = generateIntercomData()
                )
            }
        }
    }

    /**
     * A missing profile or field becomes an empty string, so all three keys are always sent.
     */
    private fun generateIntercomData(): List<Pair<String, String>> {
        return listOf(
            FIRSTNAME to (profileDataLiveData.value?.firstName ?: ""),
            SURNAME to (profileDataLiveData.value?.lastName ?: ""),
            PATRONYMIC to (profileDataLiveData.value?.patronymicName ?: "")
        )
    }

    /**
     * Returns true when no error was found, and publishes either the first error or null so that a
     * stale message is cleared.
     */
    private suspend fun validateFields(): Boolean {
        inputErrors.clear()
        validateEmail(enteredEmail.value)
        _inputErrorsLiveData.value = inputErrors.toList().firstOrNull()
        return inputErrors.isEmpty()
    }

    private suspend fun validateEmail(email: String) {
        // The checks run in order and the first failure wins; empty text yields the empty-email
        // message without calling validationUseCase. The email format rule is checked only after
        // the symbol check passes.
        val resId: Int? = when {
            email.isEmpty() -> R.string.personal_cabinet_error_email_empty
            !validationUseCase.execute(ValidationRule.ContainsExtraSymbols(email, emailExtraSymbols)) ->
                R.string.personal_cabinet_error_email_not_contains_symbols
            !validationUseCase.execute(ValidationRule.Email(email)) ->
                R.string.personal_cabinet_error_email_incorrect
            else -> null
        }
        // A null resId means the email passed, so no error is recorded.
        resId?.let {
            inputErrors.add(
                InputFieldError(
                    fieldType = InputFieldType.EMAIL,
                    messageRes = it
                )
            )
        }
    }
}

/*
 * Backs the personal-info screen: it observes the stored profile, takes edited fields through
 * onInputDataChanged, and on save validates them, sends a profile update and passes the new names
 * and email to the support service. LiveData carries loading state, the save-enabled flag,
 * per-field errors and one-shot events to the screen. The mutable inputData and inputErrors are
 * shared by the validators and the save path, and validateFields must clear inputErrors before any
 * validator appends to it. Name checks and the changed-data comparison depend on the profile
 * having been emitted at least once.
 */
package ru.tormerix.mobileapp.presentation.cabinet.selfinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.profile.ObserveProfileUseCase
import ru.tormerix.domain.profile.UpdateProfileUseCase
import ru.tormerix.domain.profile.model.Profile
import ru.tormerix.domain.profile.model.ProfileUpdateData
import ru.tormerix.domain.session.UpdateTempTokenUseCase
import ru.tormerix.domain.support.SupportInteractor
import ru.tormerix.domain.validation.ValidationUseCase
import ru.tormerix.domain.validation.model.ValidationRule
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.cabinet.selfinfo.model.InputFieldError
import ru.tormerix.mobileapp.presentation.cabinet.selfinfo.model.InputFieldType
import ru.tormerix.mobileapp.presentation.cabinet.selfinfo.model.SelfInfoAction
import ru.tormerix.mobileapp.presentation.cabinet.selfinfo.model.SelfInfoInputData
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData
import ru.tormerix.mobileapp.presentation.views.state.ContentState

class SelfInfoViewModel(
    private val validationUseCase: ValidationUseCase,
    private val observeProfileUseCase: ObserveProfileUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val updateTempTokenUseCase: UpdateTempTokenUseCase,
    private val supportInteractor: SupportInteractor
) : ViewModel() {

    /**
     * FIRSTNAME, PATRONYMIC and SURNAME are the keys of the pairs sent to
     * supportInteractor.updateUser; emailExtraSymbols are the symbols a non-empty email is checked
     * for.
     */
    companion object {
        private const val FIRSTNAME = "firstname"
        private const val PATRONYMIC = "patronymic"
        private const val SURNAME = "surname"

        private val emailExtraSymbols = listOf("@", ".")
    }

    private val _contentState = MutableLiveData(ContentState.CONTENT)
    val contentState: LiveData<ContentState> get() = _contentState

    private val _selfInfoEvent = MutableLiveData<Event<SelfInfoAction>>()
    val selfInfoEvent = _selfInfoEvent.asLiveData()

    private val _isSaveEnabled = MutableLiveData(false)
    val isSaveEnabled = _isSaveEnabled.asLiveData()

    private val _profileDataLiveData = MutableLiveData<Profile>()
    val profileDataLiveData = _profileDataLiveData.asLiveData()

    /**
     * Null until observeProfile receives its first emission, so until then validateFields skips
     * the name and city checks.
     */
    private val profile get() = profileDataLiveData.value

    private val _inputErrorsLiveData = MutableLiveData<List<InputFieldError>>()
    val inputErrorsLiveData = _inputErrorsLiveData.asLiveData()

    /**
     * Ordered surname, first name, patronymic; with an empty patronymic the result keeps a
     * trailing space, e.g. "Ivanov Ivan ".
     */
    private val fullName get() = "${inputData.lastName} ${inputData.firstName} ${inputData.patronymic}"

    /**
     * Falls back to RU while no profile is loaded, whereas validateFields reads profile?.country
     * directly and sees null.
     */
    val country: Country
        get() = profileDataLiveData.value?.country ?: Country.RU

    /**
     * Replaced as a whole by onInputDataChanged and read by save, validation and the support-sync
     * helpers.
     */
    var inputData: SelfInfoInputData = SelfInfoInputData.empty()
        private set
    /**
     * Each validator appends at most one error for its field, so a full pass yields at most five
     * entries.
     */
    private val inputErrors: MutableList<InputFieldError> = mutableListOf()

    init {
        observeProfile()
    }

    /**
     * Every emission overwrites the profile, so a later update arriving through this flow also
     * changes what onInputDataChanged compares against.
     */
    private fun observeProfile() {
        viewModelScope.launch {
            observeProfileUseCase(Unit)
                .onStart { _contentState.value = ContentState.LOADING }
                .collect { profile ->
                    profile.onSuccess { _profileDataLiveData.value = it }
                    _contentState.value = ContentState.CONTENT
                }
        }
    }

    /**
     * With forEditPhone the saved profile leads to the phone screen (LaunchPhoneEdit) instead of
     * ProfileSaved; a failed request is posted as Error.
     */
    fun onSaveProfileClick(forEditPhone: Boolean = false) {
        viewModelScope.launch {
            // On failure the errors have already been published by validateFields and no request
            // is made.
            if (!validateFields()) return@launch
            val firstName = inputData.firstName
            val lastName = inputData.lastName
            val patronymic = inputData.patronymic
            val email = inputData.email
            val city = inputData.city
            val data = ProfileUpdateData(
                email = email,
                firstName = firstName,
                lastName = lastName,
                patronymicName = patronymic,
                city = city
            )
            // onCompletion runs whether the flow ends normally or with an error, so the loading
            // state is always reset to CONTENT.
            updateProfileUseCase(data)
                .onStart { _contentState.value = ContentState.LOADING }
                .onCompletion { _contentState.value = ContentState.CONTENT }
                .collect { result ->
                    result.onSuccess {
                        // Runs in its own coroutine, so ProfileSaved is posted without waiting for the
                        // support calls.
                        sendDataToIntercom()
                        _selfInfoEvent.value = Event(if (forEditPhone) SelfInfoAction.LaunchPhoneEdit else SelfInfoAction.ProfileSaved)
                    }.onFailure { _selfInfoEvent.value = Event(SelfInfoAction.Error(it)) }
                }
        }
    }

    fun onInputDataChanged(inputData: SelfInfoInputData) {
        this.inputData = inputData
        // Save is enabled only while the input differs from the profile's data, so typing a change
        // and then undoing it disables save again.
        _isSaveEnabled.value = inputData != SelfInfoInputData.fromProfile(profile)

    }

    fun onPhoneChangeCancelled() {
        // Passing null clears the temporary token held by the use case.
        viewModelScope.launch { updateTempTokenUseCase.execute(null) }
    }

    /**
     * Does nothing if no profile is loaded; the phone comes from the stored profile, while the
     * name and email come from the current input.
     */
    private fun sendDataToIntercom() {
        viewModelScope.launch {
            profileDataLiveData.value?.let { profile ->
                supportInteractor.updateProfile(
                    phone = profile.phone,
                    name = fullName,
                    email = inputData.email
                )
                supportInteractor.updateUser(
                    phone = profile.phone,
                    items = generateIntercomData()
                )
            }
        }
    }

    private fun generateIntercomData(): List<Pair<String, String>> =
        listOf(
            FIRSTNAME to inputData.firstName,
            SURNAME to inputData.lastName,
            PATRONYMIC to inputData.patronymic
        )

    /**
     * An empty email passes. The extra-symbol check runs before the format rule, so an address
     * without "@" or "." gets only the first error, never both.
     */
    private suspend fun validateEmail(email: String) {
        val errorId = when {
            email.isNotEmpty() -> {
                val containEmailExtra = validationUseCase.execute(
                    ValidationRule.ContainsExtraSymbols(
                        value = email,
                        symbols = emailExtraSymbols
                    )
                )
                when {
                    !containEmailExtra -> R.string.personal_cabinet_error_email_not_contains_symbols
                    !validationUseCase.execute(ValidationRule.Email(email)) -> {
                        R.string.personal_cabinet_error_email_incorrect
                    }
                    else -> null
                }
            }
            else -> null
        }

        errorId?.let {
            inputErrors.add(
                InputFieldError(
                    fieldType = InputFieldType.EMAIL,
                    messageRes = it
                )
            )
        }
    }

    /**
     * Empty values pass; a non-empty value failing the CyrillicSymbols rule gets one error tagged
     * with the given field type.
     */
    private suspend fun validateCyrillicField(value: String, filedType: InputFieldType) {
        val errorId = when {
            value.isNotEmpty() -> {
                when {
                    !validationUseCase(ValidationRule.CyrillicSymbols(value)) ->
                        R.string.self_info_cyrillic_error
                    else -> null
                }
            }
            else -> null
        }

        errorId?.let {
            inputErrors.add(
                InputFieldError(
                    fieldType = filedType,
                    messageRes = it
                )
            )
        }
    }

    private suspend fun validateCity(city: String) {
        val errorId = when {
            city.isNotEmpty() -> {
                when {
                    // The city is checked with the CityName rule but reports the same Cyrillic
                    // error text as the name fields.
                    !validationUseCase(ValidationRule.CityName(city)) -> R.string.self_info_cyrillic_error
                    else -> null
                }
            }
            else -> null
        }

        errorId?.let { inputErrors.add(InputFieldError(fieldType = InputFieldType.CITY, messageRes = it)) }
    }


    /**
     * Returns true only when no validator added an error; the email is checked for every country,
     * names and city only for RU.
     */
    private suspend fun validateFields(): Boolean {
        inputErrors.clear()
        // Name and city checks apply only to profiles known to be Russian
        if (profile?.country == Country.RU) {
            validateCyrillicField(inputData.firstName, InputFieldType.FIRST_NAME)
            validateCyrillicField(inputData.lastName, InputFieldType.LAST_NAME)
            validateCyrillicField(inputData.patronymic, InputFieldType.PATRONYMIC)
            validateCity(inputData.city)
        }
        validateEmail(inputData.email)
        // Publishes a copy, so the next clear() does not alter the list the screen already holds.
        _inputErrorsLiveData.value = inputErrors.toList()
        return inputErrors.isEmpty()
    }

}

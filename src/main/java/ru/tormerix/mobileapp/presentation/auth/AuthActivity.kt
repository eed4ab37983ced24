/*
 * Hosts the two-step phone sign-in: the view model's currentState decides which fragment fills
 * layoutContainer, and reaching CODE_CONFIRMED ends the activity. Fragments reach the view model
 * only through the contract methods the activity implements, which forward one-to-one. Launch
 * extras pick the launch type and country the view model is built with, and may carry a scanned
 * code that is handed on after confirmation. Errors arrive as events and are shown as snack bars.
 */
package ru.tormerix.mobileapp.presentation.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import kotlinx.serialization.json.Json
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import ru.tormerix.data.net.sse.CartSseManager
import ru.tormerix.domain.auth.model.Country
import ru.tormerix.domain.common.CodeCheckAttemptsExceededFailure
import ru.tormerix.domain.common.CodeSendingLockedFailure
import ru.tormerix.domain.common.Event
import ru.tormerix.domain.common.ForbiddenFailure
import ru.tormerix.domain.common.UnauthorizedFailure
import ru.tormerix.domain.common.WrongCodeFailure
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ActivityAuthBinding
import ru.tormerix.mobileapp.presentation.common.NotificationPermissionRequestStateHolder
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.common.extentions.replaceTopFragmentIfNotPresent
import ru.tormerix.mobileapp.presentation.common.extentions.setupToolbar
import ru.tormerix.mobileapp.presentation.scan.ScanResultActivity
import ru.tormerix.mobileapp.presentation.utils.KeyboardUtils

/**
 * Авторизация. Состоит из двух шагов:
 *
 * 1. Ввод номера телефона, переход ко 2 шагу
 * 2. Ввод полученного кода
 */
class AuthActivity : AppCompatActivity(),
    AuthContract,
    EnterPhoneFragmentContract,
    EnterCodeFragmentContract {

    /**
     * Assigned at the start of onCreate. Every member that reads it, including the lazy insets
     * controller, must run after that.
     */
    private lateinit var binding: ActivityAuthBinding
    /**
     * Koin builds the view model from the launch type and country in the intent extras. A missing
     * or wrongly typed extra falls back to LOGIN and RU, so start() and startAfterQrScan() always
     * give a LOGIN flow for RU.
     */
    private val viewModel: AuthViewModel by viewModel {
        val authLaunchType = (intent?.extras?.get(KEY_LAUNCH_TYPE) as? AuthLaunchType)
            ?: AuthLaunchType.LOGIN
        val country = (intent?.extras?.get(KEY_COUNTRY) as? Country)
            ?: Country.RU
        parametersOf(authLaunchType, country)
    }
    /**
     * The application object must implement NotificationPermissionRequestStateHolder, or the cast
     * throws on first access, which happens in onCreate.
     */
    private val notificationPermissionsRequestStateHolder
            : NotificationPermissionRequestStateHolder by lazy {
        applicationContext as NotificationPermissionRequestStateHolder
    }
    private val windowInsetsController: WindowInsetsControllerCompat by lazy {
        WindowInsetsControllerCompat(
            window,
            binding.rootView
        )
    }
    private val cartSseManager: CartSseManager by lazy {
        CartSseManager(
            getKoin().get<Json>(),
            getKoin().get<() -> String?>(named("ACCESS_TOKEN"))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Binds the inflated root again to give the layout the view model and this activity as
        // lifecycle owner, so layout expressions follow its LiveData.
        DataBindingUtil.bind<ActivityAuthBinding>(binding.rootView)?.apply {
            viewModel = this@AuthActivity.viewModel
            lifecycleOwner = this@AuthActivity
        }
        // Only the top padding follows the system bar height, and the other sides keep their
        // values. Returning the insets unchanged lets them still reach child listeners such as the
        // container's.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView) { view, insets ->
            val sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, sysBars.top, view.paddingRight, view.paddingBottom)
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutContainer) { view, insets ->
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // Pads the container by the keyboard height minus a twentieth, in integer division. An
            // 800 px keyboard gives 800 - 40 = 760 px, and with no keyboard the padding drops to
            // 0.
            val adjustedBottom = imeBottom - (imeBottom / 20)

            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, adjustedBottom)

            insets
        }
        setupToolbar(binding.toolbar, showHomeAsUp = true)
        binding.toolbar.setBackgroundResource(R.color.baseWhite)
        initObservers()
        // Runs on every creation of the activity, including recreation, so the permission request
        // state is reset each time.
        notificationPermissionsRequestStateHolder.resetNotificationPermissionRequestState()
    }

    private fun initObservers() {
        // Each input state maps to a fixed fragment tag in layoutContainer. CODE_CONFIRMED leaves
        // the screen instead, and a null value changes nothing.
        viewModel.currentState.observe(this) { nextStep ->
            when (nextStep) {
                AuthState.ENTER_PHONE -> replaceTopFragmentIfNotPresent(R.id.layoutContainer) {
                    "EnterPhoneFragment" to EnterPhoneFragment.newInstance()
                }
                AuthState.ENTER_CODE -> replaceTopFragmentIfNotPresent(R.id.layoutContainer) {
                    "EnterCodeFragment" to EnterCodeFragment.newInstance()
                }
                AuthState.CODE_CONFIRMED -> {
                    continueUsingTheApp()
                }

                null -> {
                    // Не критичное состояние, ничего не делаем
                }
            }
        }
        // Hides the keyboard before any snack bar. The lambda returns true for each failure it
        // shows with its own texts and false for any other, leaving that one to handleError.
        viewModel.error.observe(this) { event ->
            KeyboardUtils.hideKeyboard(this)
            SnackBarUtils.handleError(event.contentIfNotHandled, activity = this, handleSpecific = {
                when (it) {
                    is WrongCodeFailure -> {
                        SnackBarUtils.showSnackMessage(
                            activity = this,
                            getString(R.string.error_code_text),
                            getString(R.string.error_code_title),
                        )
                        true
                    }
                    is CodeCheckAttemptsExceededFailure -> {
                        SnackBarUtils.showSnackMessage(
                            activity = this,
                            getString(R.string.error_try_limit_text),
                            getString(R.string.error_try_limit_title),
                        )
                        true
                    }
                    is ForbiddenFailure -> {
                        SnackBarUtils.showSnackMessage(
                            activity = this,
                            getString(R.string.error_user_blocked_text),
                            getString(R.string.error_user_blocked_title),
                        )

                        true
                    }
                    is UnauthorizedFailure -> {
                        SnackBarUtils.showSnackMessage(
                            activity = this,
                            getString(R.string.error_code_expired_text),
                            getString(R.string.error_code_expired_title),
                        )
                        // An expired code also resets the flow, the same call that
                        // returnToEnterPhone makes.
                        viewModel.resetFlow()
                        true
                    }
                    is CodeSendingLockedFailure -> {
                        SnackBarUtils.showSnackMessage(
                            activity = this,
                            getString(R.string.error_code_sending_locked_text),
                            getString(R.string.error_code_sending_locked_title),
                        )
                        true
                    }
                    else -> false
                }
            })
        }
    }

    /**
     * Has three outcomes. A phone change reports RESULT_OK to the caller. A login started with a
     * scanned code records the attempt and opens ScanResultActivity with the current phone and
     * that code. A login without a code just closes. The activity finishes in every case.
     */
    private fun continueUsingTheApp() {
        val code = intent.getStringExtra(KEY_CODE)
        if (viewModel.getLaunchType() == AuthLaunchType.CHANGE_PHONE) {
            setResult(RESULT_OK)
        } else if (code != null) {
            viewModel.trackAttempt()
            ScanResultActivity.startWithCode(this, viewModel.phoneNumber.value.orEmpty(), code)
        }

        finish()
    }

    /**
     * These contract methods are the fragments' only route to the view model, and each forwards
     * straight to it.
     */
    override val loading: LiveData<Boolean> get() = viewModel.loading
    override val error: LiveData<Event<Throwable>> get() = viewModel.error

    override val currentPhone: LiveData<String> get() = viewModel.phoneNumber
    override val currentCountry: LiveData<Country> get() = viewModel.currentCountry
    override fun onPhoneSendClicked(phone: String) = viewModel.sendPhone(phone)

    override fun setCountry(country: Country) {
        viewModel.setCountry(country)
    }

    override val resendAvailableIn: LiveData<Int?> get() = viewModel.resendAvailableIn

    override fun onCodeConfirmClicked(code: String) = viewModel.sendCode(code)
    override fun resendCode() {
        viewModel.resendCode()
    }

    override fun returnToEnterPhone() {
        viewModel.resetFlow()
    }

    companion object {
        /**
         * Read by continueUsingTheApp. Only startAfterQrScan sets it.
         */
        private const val KEY_CODE = "qr.code"
        private const val KEY_LAUNCH_TYPE = "KEY_LAUNCH_TYPE"
        private const val KEY_COUNTRY = "KEY_COUNTRY"

        fun start(context: Context) {
            val intent = Intent(context, AuthActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * qrResult may be null, in which case getStringExtra yields null and confirmation finishes
         * without opening ScanResultActivity.
         */
        fun startAfterQrScan(context: Context, qrResult: String?) {
            val intent = Intent(context, AuthActivity::class.java).putExtra(KEY_CODE, qrResult)
            context.startActivity(intent)
        }

        /**
         * Returns the intent without starting it, so the caller can launch it and, for
         * CHANGE_PHONE, receive the RESULT_OK set on confirmation.
         */
        fun newIntent(
            context: Context,
            launchType: AuthLaunchType,
            country: Country
        ): Intent =
            Intent(context, AuthActivity::class.java)
                .putExtra(KEY_LAUNCH_TYPE, launchType)
                .putExtra(KEY_COUNTRY, country)
    }
}

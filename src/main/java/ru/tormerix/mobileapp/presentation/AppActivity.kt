/*
 * Base for screens that react to the user session and to app-wide events. onCreate starts two
 * subscriptions. Session results arrive through LiveData bound to this activity, and events are
 * collected in lifecycleScope while the activity is at least started. Subclasses override
 * handleSession, which does nothing by default, and handleAppEvent, which sends events to the auth
 * screen, a success snackbar or the hard-update screen.
 */
package ru.tormerix.mobileapp.presentation

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import org.koin.android.ext.android.inject
import ru.tormerix.domain.appevents.AppEventManager
import ru.tormerix.domain.appevents.events.AppEvent
import ru.tormerix.domain.appevents.events.AppVersionEvent
import ru.tormerix.domain.appevents.events.AuthEvent
import ru.tormerix.domain.session.ObserveSessionUseCase
import ru.tormerix.domain.session.model.Session
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.auth.AuthActivity
import ru.tormerix.mobileapp.presentation.common.SnackBarUtils
import ru.tormerix.mobileapp.presentation.forceupdate.HardUpdateActivity

abstract class AppActivity : AppCompatActivity {

    constructor() : super()
    constructor(@LayoutRes layoutRes: Int) : super(layoutRes)

    private val observeSessionUseCase: ObserveSessionUseCase by inject()
    private val appEventManager: AppEventManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeSession()
        observeAppEvents()
    }

    private fun observeSession() {
        // Only successful results reach handleSession, and failed results are dropped without any
        // handling.
        observeSessionUseCase(Unit).asLiveData().observe(this) { result ->
            result.onSuccess { handleSession(it) }
        }
    }

    private fun observeAppEvents() {
        // launchWhenStarted pauses collection while the activity is below the started state and
        // resumes it when the activity is started again.
        lifecycleScope.launchWhenStarted {
            appEventManager.observeEvents().collect { handleAppEvent(it) }
        }
    }

    protected open fun handleSession(session: Session) = Unit

    protected open fun handleAppEvent(event: AppEvent) {
        when (event) {
            is AuthEvent.RefreshTokenFailure -> AuthActivity.start(this)
            is AuthEvent.NewUser -> SnackBarUtils.showSnackMessage(
                this,
                getString(R.string.auth_thanks_for_registration_message),
                getString(R.string.auth_thanks_for_registration_title),
                SnackBarUtils.SnackType.SUCCESS
            )
            is AppVersionEvent.AppVersionRequiresHardUpdate -> {
                HardUpdateActivity.start(this)
                // finishAffinity closes this activity and those below it in the same task, so back
                // navigation cannot return past the update screen.
                finishAffinity()
            }
        }
    }
}

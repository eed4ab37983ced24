/*
 * Hosts the game screen as an activity that answers the game side's requests for the user token,
 * API URL, app version, secret key and the main screen by passing each straight to SharedClass. It
 * owns a ViewModelStore of its own and reports start and stop through a view model taken from
 * Koin.
 */
package ru.tormerix.mobileapp.presentation.main.playgame

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.company.product.OverrideUnityActivity
import com.unity.tormerix.SharedClass
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class UnityGameActivity : OverrideUnityActivity(), ViewModelStoreOwner, KoinComponent {

    private val unityGameViewModel: UnityGameViewModel by lazy {
        get()
    }

    override val viewModelStore: ViewModelStore by lazy { ViewModelStore() }

    companion object {
        fun start(context: Context) {
            val i = Intent(context, UnityGameActivity::class.java)
            // NEW_TASK together with MULTIPLE_TASK makes every launch open a fresh task instead of
            // reusing one, and NEW_TASK also lets a non-activity context start it.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            context.startActivity(i)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        unityGameViewModel.trackStart()
    }

    override fun ShowMainActivity() {
        SharedClass.ShowMainActivity()
    }

    override fun GetUserToken(): String {
        return SharedClass.GetUserToken()
    }

    override fun GetApiUrl(): String {
        return SharedClass.GetApiUrl()
    }

    override fun GetAppVersion(): String {
        return SharedClass.GetAppVersion()
    }

    override fun GetSecretKey(): String {
        return SharedClass.GetSecretKey()
    }

    override fun onDestroy() {
        unityGameViewModel.trackStop()
        viewModelStore.clear()
        super.onDestroy()
    }
}

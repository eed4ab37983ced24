/*
 * Holds an application-wide coroutine scope and ties its lifetime to the lifecycle it is
 * registered with, cancelling the scope on destroy.
 */
package ru.tormerix.mobileapp.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel

object AppScopeObserver : DefaultLifecycleObserver {

    /**
     * Created on first access; the SupervisorJob keeps one failing child from cancelling the
     * others, and work runs on four fixed threads.
     */
    private val _appScope by lazy {
        CoroutineScope(SupervisorJob() + Executors.newFixedThreadPool(4).asCoroutineDispatcher())
    }

    val appScope: CoroutineScope
        get() = run { _appScope }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Once cancelled, the scope stays cancelled, so coroutines launched in it afterwards do
        // not run.
        _appScope.cancel()
    }
}

/*
 * Registers manager-type definitions into a given Koin module, each backed by its own definition
 * object. Four are singles created lazily on first request, while NotificationManagerWrapper and
 * WorkManager are factories rebuilt on every lookup. Only the dispatcher carries a qualifier, so
 * consumers must ask for it by that name.
 */
package ru.tormerix.mobileapp.app.koin

import androidx.work.WorkManager
import io.intercom.android.sdk.push.IntercomPushClient
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import ru.tormerix.domain.appevents.AppEventManager
import ru.tormerix.domain.messaging.NotificationManagerWrapper
import ru.tormerix.domain.messaging.PushTokenManager

internal object ManagersModuleDefinitions : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Callers must inject this dispatcher with named("session_dispatcher"); an unqualified
        // ExecutorCoroutineDispatcher request will not match it.
        module.single<ExecutorCoroutineDispatcher>(
            qualifier = named("session_dispatcher"),
            createdAtStart = false,
            override = false,
            definition = SessionDispatcherDefinition
        )

        // As a factory, NotificationManagerDefinition runs again on each resolution, so no
        // instance is cached.
        module.factory<NotificationManagerWrapper>(
            qualifier = null,
            override = false,
            definition = NotificationManagerDefinition
        )

        module.factory<WorkManager>(
            qualifier = null,
            override = false,
            definition = WorkManagerDefinition
        )

        module.single<IntercomPushClient>(
            qualifier = null,
            createdAtStart = false,
            override = false,
            definition = IntercomPushClientDefinition
        )

        module.single<PushTokenManager>(
            qualifier = null,
            createdAtStart = false,
            override = false,
            definition = PushTokenManagerDefinition
        )

        module.single<AppEventManager>(
            qualifier = null,
            createdAtStart = false,
            override = false,
            definition = AppEventManagerDefinition
        )
    }
}

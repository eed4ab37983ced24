package ru.tormerix.mobileapp

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Runs the app under Robolectric the way a launcher and a user do: starts the launcher activity,
 * follows the activities the app starts (and their results back), taps, types and goes back, and
 * tells what the screen shows. Intents for other apps (browser, dialer, store) are recorded only.
 */
class AppDriver {
    private companion object {
        // the system's permission dialog, answered by answerPermissionRequest
        const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"
    }

    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayDeque<Pair<ActivityController<out Activity>, Intent>>()
    val outside = mutableListOf<Intent>()
    private var answered: Any? = null
    private val results = mutableListOf<Triple<ActivityController<out Activity>, Intent, Pair<Int, Intent?>>>()

    val activity: Activity get() = stack.last().first.get()

    fun launch(): AppDriver = apply {
        installProviders()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle()
    }

    /** Lets the app's background work run and the main looper's clock go on for a while, following new activities. */
    fun settle(seconds: Double = 1.5): AppDriver = apply {
        repeat((seconds * 10).toInt().coerceAtLeast(1)) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            follow()
        }
    }

    /**
     * A step of the start command: tap:<id|text>, type:<id>=<text>, back, wait:<seconds>, and
     * allow / deny to answer the permission request on screen.
     */
    fun step(step: String): AppDriver = apply {
        val (verb, arg) = step.trim().split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (verb) {
            "tap" -> tap(arg)
            "type" -> type(arg.substringBefore('='), arg.substringAfter('='))
            "back" -> back()
            "wait" -> settle(arg.toDouble())
            "allow" -> answerPermissionRequest(true)
            "deny" -> answerPermissionRequest(false)
            else -> error("unknown step $step")
        }
        settle()
    }

    fun tap(target: String): AppDriver = apply {
        var view: View? = find(target) ?: error("no view '$target' on screen:\n${screen()}")
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: error("'$target' is not clickable")).performClick()
    }

    fun type(target: String, text: String): AppDriver = apply {
        (find(target) as? EditText ?: error("no field '$target' on screen:\n${screen()}")).setText(text)
    }

    /** Recreates the top activity, as a rotation does. */
    fun recreate(): AppDriver = apply { stack.last().first.recreate() }

    fun back(): AppDriver = apply {
        val dialog = dialogs().lastOrNull()
        if (dialog != null) dialog.cancel() else activity.onBackPressed()
    }

    /** Answers the system's permission dialog as a user would. */
    fun answerPermissionRequest(allow: Boolean): AppDriver = apply {
        val (asker, request) = permissionRequest() ?: error("no permission request on screen")
        if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val results = IntArray(request.requestedPermissions.size) {
            if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        answered = request
        // as the system's answer does, this ends the request, so that the activity may ask again
        Activity::class.java.getDeclaredField("mHasCurrentPermissionsRequest").apply { isAccessible = true }.setBoolean(asker, false)
        asker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
    }

    /** The last permission request not answered yet, of the topmost activity that made one. */
    private fun permissionRequest() = stack.reversed().firstNotNullOfOrNull { (controller, _) ->
        shadowOf(controller.get()).lastRequestedPermission?.takeIf { it !== answered }?.let { controller.get() to it }
    }

    /** The visible views that have an id or a text, indented by depth, then dialogs, toast and outside intents. */
    fun screen(): String = buildString {
        append("== ").append(activity.javaClass.simpleName).append('\n')
        roots().forEach { dump(it, 0, this) }
        ShadowToast.getTextOfLatestToast()?.let { append("toast: ").append(it).append('\n') }
        permissionRequest()?.let { (_, request) ->
            append("permission request (allow / deny): ").append(request.requestedPermissions.joinToString()).append('\n')
        }
        outside.forEach { append("-> other app: ").append(it.action).append(' ').append(it.dataString ?: "").append('\n') }
    }

    fun png(file: File) {
        val root = roots().last()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun find(target: String): View? {
        val id = app.resources.getIdentifier(target, "id", app.packageName)
        return roots().reversed().firstNotNullOfOrNull { root ->
            visible(root).firstOrNull { (id != 0 && it.id == id) || (it is TextView && it.text.toString() == target) }
        }
    }

    /**
     * Android creates the manifest's content providers (the initialisers of Firebase, WorkManager
     * and the process lifecycle) when the app starts; Robolectric doesn't, so this does.
     */
    fun installProviders() {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            }
    }

    /** Fragments of the current activity that are shown, deepest last. */
    fun fragments(): List<Fragment> {
        fun all(fragments: List<Fragment>): List<Fragment> =
            fragments.filter { it.isVisible }.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return (activity as? FragmentActivity)?.let { all(it.supportFragmentManager.fragments) }.orEmpty()
    }

    fun finish() {
        while (stack.isNotEmpty()) stack.removeLast().first.pause().stop().destroy()
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // a singleTask activity already running (not finishing) gets the intent (onNewIntent) once those above it are closed;
        // a singleTop one gets it only while it is on top
        val running = stack.indexOfLast { it.first.get().javaClass == type && !it.first.get().isFinishing }
        val mode = app.packageManager.getActivityInfo(intent.component!!, 0).launchMode
        if (running >= 0 && (mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_TOP && running == stack.lastIndex)) {
            val wasTop = running == stack.lastIndex
            if (!wasTop) stack.last().first.pause().stop()
            while (stack.lastIndex > running) stack.removeLast().first.destroy()
            stack.last().first.newIntent(intent).apply { if (!wasTop) restart().start().resume() }
            return
        }
        stack.lastOrNull()?.first?.pause()?.stop()
        stack.addLast(Robolectric.buildActivity(type, intent).setup() to intent)
        animateOnUiThread()
    }

    /**
     * Robolectric has no RenderThread, where animated vectors run by default, so a started one would
     * never end: move them to the UI thread, as on a software-rendered device.
     */
    private fun animateOnUiThread() {
        visible(activity.window.decorView).filterIsInstance<ImageView>().forEach { image ->
            (image.drawable as? AnimatedVectorDrawable)?.let { drawable ->
                AnimatedVectorDrawable::class.java.getDeclaredMethod("forceAnimationOnUI").invoke(drawable)
            }
        }
    }

    private fun follow() {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            when {
                intent.component?.packageName == app.packageName -> start(intent)
                intent.action != REQUEST_PERMISSIONS -> outside += intent
            }
        }
        var topFinished = false
        val resumed = stack.lastOrNull()
        for (entry in stack.toList().asReversed()) {
            val (controller, intent) = entry
            if (!controller.get().isFinishing) continue
            val wasTop = entry === stack.last()
            val shadow = shadowOf(controller.get())
            if (entry === resumed) controller.pause().stop()
            controller.destroy()
            val below = stack.getOrNull(stack.indexOf(entry) - 1)?.first
            stack.remove(entry)
            // the result goes to the activity below (if it started this one for a result) once it is on top again
            if (below != null) results += Triple(below, intent, shadow.resultCode to shadow.resultIntent)
            topFinished = topFinished || wasTop
        }
        val top = stack.lastOrNull()?.first ?: return
        results.filter { it.first === top }.forEach { (_, intent, result) ->
            results.remove(Triple(top, intent, result))
            // delivered only when the activity below started this one for a result
            runCatching { shadowOf(top.get()).receiveResult(intent, result.first, result.second) }
        }
        if (topFinished) top.restart().start().resume()
    }

    private fun dialogs(): List<Dialog> {
        val fragmentDialogs = fragmentsOf(activity).filterIsInstance<DialogFragment>().mapNotNull { it.dialog }
        return fragmentDialogs.filter { it.isShowing }
    }

    private fun fragmentsOf(activity: Activity): List<Fragment> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return (activity as? FragmentActivity)?.let { all(it.supportFragmentManager.fragments) }.orEmpty()
    }

    private fun roots(): List<View> = listOf(activity.window.decorView) + dialogs().mapNotNull { it.window?.decorView }

    /** On screen: shown and not clipped away (as the pages of a pager beside the current one are). */
    private fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())

    private fun visible(view: View): List<View> =
        if (!onScreen(view)) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visible(group.getChildAt(it)) } }.orEmpty())

    private fun dump(view: View, depth: Int, out: StringBuilder) {
        if (!onScreen(view)) return
        val id = if (view.id != View.NO_ID && view.id ushr 24 != 0) runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = when (view) {
            is EditText -> "[${view.text}]" + (view.hint?.let { " ($it)" } ?: "")
            is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }?.let { "\"$it\"" }
            else -> view.contentDescription?.let { "($it)" }
        }
        val next = if (id != null || text != null) {
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            id?.let { out.append(" #").append(it) }
            text?.let { out.append(' ').append(it.replace('\n', ' ')) }
            out.append('\n')
            depth + 1
        } else depth
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { dump(group.getChildAt(it), next, out) } }
    }
}

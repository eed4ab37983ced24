/*
 * Activity helpers for permission checks, fragment swapping, toolbar setup, short toasts and
 * finishing. checkPermission calls exactly one of its two callbacks. The two replace helpers both
 * key fragments by tag. replaceTopFragment reuses a fragment already registered under the tag and
 * commits asynchronously. replaceTopFragmentIfNotPresent commits immediately, and only when the
 * tag is free.
 */
package ru.tormerix.mobileapp.presentation.common.extentions

import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import ru.tormerix.mobileapp.R

fun FragmentActivity.checkPermission(
    permissions: Array<String>,
    onGranted: () -> Unit = {},
    onDenied: () -> Unit = {}
) {
    // Denied is true if any permission is not granted. With camera granted and storage refused,
    // onDenied runs. An empty array makes any() false, so onGranted runs.
    permissions.map { ContextCompat.checkSelfPermission(this, it) }.any { it != PERMISSION_GRANTED }
        .also { denied ->
            if (denied) {
                onDenied()
            } else {
                onGranted()
            }
        }
}

/**
 * The block is called only when no fragment carries the tag, so an existing instance is put back
 * rather than rebuilt.
 */
fun AppCompatActivity.replaceTopFragment(
    container: Int,
    fragmentTag: String? = null,
    addToBackStack: Boolean = false,
    block: () -> Fragment
) {
    val transaction = supportFragmentManager
        .beginTransaction()

    // The back stack entry is named with the same tag used to find the fragment.
    if (addToBackStack) {
        transaction.addToBackStack(fragmentTag)
    }

    supportFragmentManager
        .findFragmentByTag(fragmentTag)
        ?.let { transaction.replace(container, it, fragmentTag) }
        ?: run {
            val newFragment = block()
            transaction.replace(container, newFragment, fragmentTag)
        }

    // commit is asynchronous, so the swap has not happened when this function returns.
    transaction.commit()
}

fun AppCompatActivity.replaceTopFragmentIfNotPresent(
    container: Int,
    block: () -> Pair<String, Fragment>
) {
    // The block always runs, even when a fragment with that tag already exists and the new one is
    // discarded.
    val (fragmentTag, newFragment) = block()
    if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
        // commitNow applies the transaction at once, so an immediate second call finds the tag and
        // does nothing.
        supportFragmentManager
            .beginTransaction()
            .replace(container, newFragment, fragmentTag)
            .commitNow()
    }
}


fun AppCompatActivity.setupToolbar(
    toolbar: Toolbar,
    title: String? = null,
    showHomeAsUp: Boolean = false,
    @ColorRes homeUpColor: Int = R.color.primaryTextColor
) {
    setSupportActionBar(toolbar)
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(showHomeAsUp)
        // A null title becomes an empty string, so the bar shows no text.
        this.title = title ?: ""
    }
    // mutate gives this toolbar its own drawable state, so the tint does not spread to other users
    // of the same icon. The icon is null when none is set.
    toolbar.navigationIcon?.mutate().also {
        it?.setTint(getColorFromRes(homeUpColor))
    }
    // The navigation icon acts like the system back action.
    toolbar.setNavigationOnClickListener {
        onBackPressed()
    }
}

fun FragmentActivity.showToast(resMsg: Int) {
    // Using the application context keeps the toast from holding a reference to the activity.
    Toast.makeText(applicationContext, resMsg, Toast.LENGTH_SHORT).show()
}

fun FragmentActivity.showWillBeDoneLaterToast() {
    showToast(R.string.will_be_done_later)
}

/**
 * finish is reached only if block returns normally.
 */
fun Activity.doThenFinish(block: () -> Unit) {
    block()
    finish()
}

/*
 * Shows an animated splash image and opens the main screen once the animation has played through.
 * onCreate inflates the layout, forces light mode and starts the drawable with a callback
 * registered. The callback's onAnimationEnd unregisters itself, launches MainActivity and finishes
 * this activity.
 */
package ru.tormerix.mobileapp.presentation

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import ru.tormerix.mobileapp.databinding.ActivitySplashBinding
import ru.tormerix.mobileapp.presentation.main.MainActivity

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding

    private var splashDrawable: Animatable2? = null
    private val animationCallback = object : Animatable2.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            super.onAnimationEnd(drawable)
            // The callback detaches itself before navigating, so the drawable no longer holds it
            // after this point.
            splashDrawable?.unregisterAnimationCallback(this)
            MainActivity.start(this@SplashActivity)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        animateSplash()
    }

    private fun animateSplash() {
        // The cast throws if the image view holds a drawable that is not an Animatable2.
        splashDrawable = (binding.imgAnimatedSplash.drawable as Animatable2).apply {
            registerAnimationCallback(animationCallback)
            start()
        }
    }

    override fun onResume() {
        super.onResume()
        splashDrawable?.apply {
            unregisterAnimationCallback(animationCallback)
            registerAnimationCallback(animationCallback)
            start()
        }
    }

    override fun onPause() {
        super.onPause()
        splashDrawable?.unregisterAnimationCallback(animationCallback)
        splashDrawable?.stop()
    }
}

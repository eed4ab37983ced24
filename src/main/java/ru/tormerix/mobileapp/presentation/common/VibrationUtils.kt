/*
 * Plays short haptic patterns through the system Vibrator service: a single fixed pulse, a looping
 * stepped waveform for opening a chest, and a cancel. Each public call looks up the service and
 * returns quietly if it is missing. It then uses VibrationEffect on API 26 and above, or the
 * deprecated raw Vibrator calls on older releases. The chest pattern keeps looping until
 * cancelVibration stops it.
 */
package ru.tormerix.mobileapp.presentation.common

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.annotation.RequiresApi

object VibrationUtils {

    private const val ONE_SHOT_DURATION = 500L
    /**
     * This is a repeat index into the timing array: -1 plays the pattern once, and 0 loops from
     * the first entry.
     */
    private const val NO_REPEAT = -1
    private const val REPEAT_FROM_BEGIN = 0

    /**
     * Entries alternate off and on durations in ms, starting with an off delay, so one cycle lasts
     * 800 ms. Amplitudes pair with timings by index, where 0 means silent and 255 means strongest.
     */
    private val openChestTimings = longArrayOf(0, 200, 100, 200, 100, 200)
    private val openChestAmplitude = intArrayOf(0, 85, 0, 170, 0, 255)

    fun vibrateOnce(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createOneShotVibrationUsingVibrationEffect(vibrator)
        } else {
            createOneShotVibrationUsingVibrator(vibrator)
        }
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createOneShotVibrationUsingVibrationEffect(vibrator: Vibrator) {
        vibrator.vibrate(VibrationEffect.createOneShot(ONE_SHOT_DURATION, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    private fun createOneShotVibrationUsingVibrator(vibrator: Vibrator) {
        vibrator.vibrate(ONE_SHOT_DURATION)
    }

    fun createOpenChestVibration(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            waveVibrationWithAmplitude(vibrator, REPEAT_FROM_BEGIN)
        } else {
            // The legacy pattern call ignores amplitudes, so the three pulses play at the device's
            // fixed strength.
            waveVibrationWithoutAmplitude(vibrator, REPEAT_FROM_BEGIN)
        }
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.O)
    private fun waveVibrationWithAmplitude(vibrator: Vibrator, repeat: Int = NO_REPEAT) {
        vibrator.vibrate(VibrationEffect.createWaveform(openChestTimings, openChestAmplitude, repeat))
    }

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    private fun waveVibrationWithoutAmplitude(vibrator: Vibrator, repeat: Int = NO_REPEAT) {
        vibrator.vibrate(openChestTimings, repeat)
    }

    /**
     * This also ends the looping chest waveform, which otherwise never stops on its own.
     */
    fun cancelVibration(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        vibrator.cancel()
    }
}

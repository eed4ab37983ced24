/*
 * Stand-in for the Unity-as-a-Library export's activity base (com.company.product.OverrideUnityActivity
 * over Unity's UnityPlayerActivity): an engine is not rebuilt. A plain Activity with an empty view
 * where the player would be, and the calls the game makes into its host, for the subclass to answer.
 */
package com.company.product

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout

abstract class OverrideUnityActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }

    abstract fun ShowMainActivity()

    abstract fun GetUserToken(): String

    abstract fun GetApiUrl(): String

    abstract fun GetAppVersion(): String

    abstract fun GetSecretKey(): String
}

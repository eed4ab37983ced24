/*
 * Declares main-screen data as LiveData, so implementers expose observable model updates.
 */
package ru.tormerix.mobileapp.presentation.main

import androidx.lifecycle.LiveData
import ru.tormerix.domain.main.models.MainScreenModel

interface MainScreenListener {
    val mainData: LiveData<MainScreenModel>
}

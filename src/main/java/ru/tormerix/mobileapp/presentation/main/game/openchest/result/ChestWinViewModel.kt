/*
 * Holds whether the chest win animation has already been shown, starting as false and switched to
 * true by onAnimationShown.
 */
package ru.tormerix.mobileapp.presentation.main.game.openchest.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.tormerix.mobileapp.presentation.common.extentions.asLiveData

class ChestWinViewModel : ViewModel() {
    /**
     * Only ever set to true here; nothing in this class resets it to false.
     */
    private val _isAnimationShown = MutableLiveData(false)
    val isAnimationShown: LiveData<Boolean> = _isAnimationShown.asLiveData()

    fun onAnimationShown() {
        _isAnimationShown.value = true
    }

}

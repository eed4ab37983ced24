/*
 * Runs the product-result and current-game interactors against a real preferences DataStore file
 * in a temporary folder. Each test builds one store, writes through the interactor's setters and
 * reads back the first value of its flows.
 */
package ru.tormerix.mobileapp.presentation.datastore

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import ru.tormerix.domain.products.models.ProductResultData
import java.io.File

class DataStoreInteractorsTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * TemporaryFolder gives each test a new root, so the file starts empty in every test; each
     * test calls this once, because DataStore allows only one active instance per file.
     */
    private fun dataStore() = PreferenceDataStoreFactory.create(
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile = { File(folder.root, "settings.preferences_pb") }
    )

    @Test
    fun `an added product keeps its coins until the success is seen`() = runBlocking {
        val interactor = ProductResultInteractorImpl(dataStore())

        // Stores the add success together with its coin amount; both stay readable until the
        // success is marked as seen.
        interactor.setProductAddedSuccess(150)
        assertEquals(ProductResultData(isAddSuccess = true, coinsAmount = 150), interactor.getProductResultAddedNew().first())
        interactor.setProductSuccessSeen()
        // Marking the success as seen clears the flag and resets the coins to 0, not only the
        // flag.
        assertEquals(ProductResultData(isAddSuccess = false, coinsAmount = 0), interactor.getProductResultAddedNew().first())
    }

    @Test
    fun `the remember dialog counts as shown only for the last stored game`() = runBlocking {
        val interactor = CurrentGameInteractorImpl(dataStore())

        // The second game id replaces the first, so the remember dialog reads as shown for "g2"
        // only and as not shown for "g1".
        interactor.setCurrentGame("g1")
        interactor.setCurrentGame("g2")
        assertEquals(false, interactor.getRememberDialogShown("g1").first())
        assertEquals(true, interactor.getRememberDialogShown("g2").first())
        // On a fresh file onboarding reads false until setOnBoardingShown is called.
        assertEquals(false, interactor.onBoardingShown.first())
        interactor.setOnBoardingShown()
        assertEquals(true, interactor.onBoardingShown.first())
    }
}

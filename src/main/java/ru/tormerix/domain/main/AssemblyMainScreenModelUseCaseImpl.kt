/*
 * Builds the main screen model for the current session. Logged-in users get their products and
 * receipts in one list, and guests get an empty list. Stories and promos, sorted by their sort
 * field, are fetched for everyone. Logged-in users also trigger a cart sync and a profile fetch
 * whose return values are ignored. All calls run in order inside a cold flow that emits one
 * successful Result.
 */
package ru.tormerix.domain.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.tormerix.domain.analytics.AnalyticsDispatcher
import ru.tormerix.domain.catalog.CatalogDataSource
import ru.tormerix.domain.main.models.MainScreenModel
import ru.tormerix.domain.products.ProductsDataSource
import ru.tormerix.domain.profile.ProfileNetworkDataSource
import ru.tormerix.domain.promos.PromosDataSource
import ru.tormerix.domain.scan.ReceiptDataSource
import ru.tormerix.domain.session.SessionDataSource
import ru.tormerix.domain.stories.StoriesDataSource

class AssemblyMainScreenModelUseCaseImpl(
    private val productsDataSource: ProductsDataSource,
    private val receiptDataSource: ReceiptDataSource,
    private val profileNetworkDataSource: ProfileNetworkDataSource,
    private val sessionDataSource: SessionDataSource,
    private val storiesDataSource: StoriesDataSource,
    private val promosDataSource: PromosDataSource,
    private val catalogDataSource: CatalogDataSource,
    private val analyticsDispatcher: AnalyticsDispatcher,
) : AssemblyMainScreenModelUseCase {

    override fun execute(param: Unit): Flow<Result<MainScreenModel>> = flow {
        val session = sessionDataSource.getSessionEager()
        val isLogged = session.isLogged

        val myProducts = getMyProducts(isLogged) ?: emptyList()
        val receiptData = getAllReceipts(isLogged) ?: emptyList()

        // Products come first, then receipts, so a guest ends up with an empty list.
        val mainProducts = (myProducts + receiptData)

        val stories = storiesDataSource.getStories()
        val promos = promosDataSource.getPromos().sortedBy { it.sort }

        // Runs before emit, so the model appears only after these calls finish.
        if(isLogged) {
            catalogDataSource.cartSync()
            getProfile(isLogged)
        }

        emit(Result.success(MainScreenModel(mainProducts, stories, promos)))
    }

    private fun getMyProducts(
        isLoggedIn: Boolean
    ) = if (isLoggedIn) {
        productsDataSource.getMyProducts()
    } else null

    /**
     * Returns null for guests, and execute turns that into an empty list.
     */
    private fun getAllReceipts(
        isLoggedIn: Boolean
    ) = if (isLoggedIn) {
        receiptDataSource.getAllReceipts()
    } else null

    private fun getProfile(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            profileNetworkDataSource.getProfile()
        }
    }
}

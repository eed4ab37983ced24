package ru.tormerix.domain.scan

import ru.tormerix.domain.products.models.MainProduct
import ru.tormerix.domain.products.models.ReceiptDetails

/**
 * Источник данных чеков
 */
interface ReceiptDataSource {
    /**
     * Обработка кода
     */
    fun processCode(code: String): Receipt

    /**
     * Сохранение чека
     */
    fun saveReceipt(receiptId: String): Int

    /**
     * Получаем все чеки
     */
    fun getAllReceipts(): List<MainProduct.Receipt>

    /**
     * Получить чек по id
     */
    fun getReceiptDetails(receiptId: String): ReceiptDetails
}

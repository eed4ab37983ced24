package ru.tormerix.domain.scan

import ru.tormerix.domain.common.FlowUseCase

/**
 * Обрабатывает код
 * @return чек, полученный по коду
 */
interface ProcessCodeUseCase : FlowUseCase<String, Receipt>

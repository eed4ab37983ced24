package ru.tormerix.mobileapp.presentation.cabinet.menu.model

import ru.tormerix.mobileapp.R

/**
 * Модель данных для пунктов меню.
 *
 * @property nameRes ID ресурса строки, которая будет отображаться в качестве названия пункта.
 */
enum class PersonalCabinetMenuType(
    val nameRes: Int,
) {
    /** Информация пользователя. */
    SELF_INFO(R.string.personal_cabinet_menu_self_info),

    /** Текущие заказы. */
    ORDERS_INFO(R.string.personal_cabinet_menu_orders_info),

    /** Отправка чека. */
    RECEIPTS_INFO(R.string.personal_cabinet_menu_user_receipts),

    /** Любимые товары. */
    FAVORITES(R.string.personal_cabinet_menu_favorites),

    /** История выигрышей. */
    PRIZES_HISTORY(R.string.personal_cabinet_menu_prizes_history),

    /** Информация о приложении. */
    ABOUT_APP(R.string.personal_cabinet_menu_about_app),

    /** Выйти из аккаунта. */
    LOGOUT(R.string.personal_cabinet_menu_logout),

    /** Удалить профиль. */
    DELETE_PROFILE(R.string.personal_cabinet_menu_delete_profile),
}

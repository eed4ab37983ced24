/*
 * Asks the user to confirm saving their profile changes. create resolves the message and the Yes
 * and Cancel labels from the context and stores them in the dialog arguments through the base
 * class bundle helper. A click on the positive button is passed to the listener that
 * FragmentListenerUtils finds for this fragment, as onConfirmSave.
 */
package ru.tormerix.mobileapp.presentation.cabinet.selfinfo

import android.content.Context

import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.presentation.confirmation.ConfirmListener
import ru.tormerix.mobileapp.presentation.confirmation.ConfirmationDialogFragment
import ru.tormerix.mobileapp.presentation.utils.FragmentListenerUtils

/**
 * Диалог сохранения информации в профиле пользователя.
 *
 */
class SaveChangesDialog : ConfirmationDialogFragment<SaveChangesDialog.SaveChangesDialogListener>() {

    /**
     * The lazy delegate delays the listener lookup until the first access, for example the first
     * onPositive call, rather than doing it when the dialog object is built. The listener must
     * implement SaveChangesDialogListener.
     */
    override val callback: SaveChangesDialogListener by lazy {
        FragmentListenerUtils.getFragmentListener(this, SaveChangesDialogListener::class.java)
    }

    /**
     * Only the positive button is overridden here, and it is reported as onConfirmSave.
     */
    override fun onPositive() {
        callback.onConfirmSave()
    }

    /**
     * Интерфейс связи диалога сохранения информации с вызывающим фрагментом.
     */
    interface SaveChangesDialogListener : ConfirmListener {

        /**
         * Клик на кнопку "Да".
         */
        fun onConfirmSave()
    }

    companion object {

        /** Тэг диалога. */
        val TAG: String = "SaveChangesDialog"

        /**
         * Метод создания диалога.
         * @param context контекст.
         * @return созданный диалог.
         */
        fun create(context: Context): SaveChangesDialog {
            val dialog = SaveChangesDialog()
            val message = context.getString(R.string.self_info_save_dialog_message)
            val positive = context.getString(R.string.common_yes)
            val negative = context.getString(R.string.common_cancel)
            // The labels are already resolved to text here, so the arguments hold plain strings
            // and not resource IDs.
            dialog.arguments = createBundle(message = message, positive = positive, negative = negative)
            return dialog
        }
    }
}

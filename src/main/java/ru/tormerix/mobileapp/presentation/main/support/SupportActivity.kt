/*
 * Hosts the support screen: it inflates its binding, switches to edge-to-edge drawing, sets a back
 * toolbar and places a SupportFragment in layoutContainer. Each time window insets arrive, the
 * root listener pads the container by the system bar heights and makes sure a brand-colored strip
 * of status bar height sits first in the root layout. Status bar icon style follows the brightness
 * of that same brand color, while the navigation bar is always given the light-bar style with dark
 * icons.
 */
package ru.tormerix.mobileapp.presentation.main.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import ru.tormerix.mobileapp.R
import ru.tormerix.mobileapp.databinding.ActivitySupportBinding
import ru.tormerix.mobileapp.presentation.AppActivity
import ru.tormerix.mobileapp.presentation.cabinet.menu.PersonalCabinetMenuFragment
import ru.tormerix.mobileapp.presentation.common.extentions.replaceTopFragment
import ru.tormerix.mobileapp.presentation.common.views.ToolbarView

class SupportActivity : AppActivity(R.layout.activity_support) {

    lateinit var binding: ActivitySupportBinding

    /**
     * Lazy because binding is lateinit and only assigned in onCreate; building this earlier would
     * fail on the uninitialized binding.
     */
    private val windowInsetsController by lazy {
        WindowInsetsControllerCompat(window, binding.rootView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // Must follow the binding assignment, since the setup reads binding.rootView and
        // binding.layoutContainer.
        setupEdgeToEdgeUI()
        initToolbar()

        replaceTopFragment(
            R.id.layoutContainer,
            PersonalCabinetMenuFragment.TAG
        ) {
            SupportFragment.newInstance()
        }
    }

    /**
     * Настраивает Edge-to-Edge режим с использованием современного API.
     */
    private fun setupEdgeToEdgeUI() {
        // Включаем Edge-to-Edge режим
        enableEdgeToEdge()
        
        // Настраиваем WindowInsetsListener для корректной обработки отступов
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView) { view, insets ->
            // Получаем все системные инсеты (включая navigation bar)
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the status bar height sizes the protection strip, while the combined system bar
            // insets drive the container padding.
            val statusBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            
            // Настраиваем цвет основной status bar
            setupStatusBarProtection(statusBarsInsets.top)
            
            // Применяем отступы к контейнеру фрагментов для корректного отображения контента
            binding.layoutContainer.updatePadding(
                bottom = systemInsets.bottom,
                top = systemInsets.top
            )
            
            insets // возвращаем insets для дальнейшей обработки дочерними элементами
        }
        
        // Настраиваем внешний вид системных баров
        configureSystemBarsAppearance()
    }

    /**
     * Настраивает защитный слой для status bar.
     * Создает View с основным цветом приложения и размером status bar.
     */
    private fun setupStatusBarProtection(statusBarHeight: Int) {
        // Создаем защитный View
        val protectionView = View(this).apply {
            setBackgroundColor(getColor(R.color.baseBrand))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )
            // Later inset passes find the strip by this tag, so this code adds at most one.
            tag = "BAR_PROTECTION"
        }
        
        // Добавляем защитный View в корневой layout, если его там еще нет
        val existingProtection = binding.rootView.findViewWithTag<View>("BAR_PROTECTION")
        // A strip added earlier is kept as it is, and the view built above is then left unused.
        if (existingProtection == null) {
            // Index 0 puts the strip first among the root's children.
            binding.rootView.addView(protectionView, 0)
        }
    }

    /**
     * Настраивает внешний вид системных баров (цвета иконок).
     */
    private fun configureSystemBarsAppearance() {
        // Настраиваем светлые/темные иконки в зависимости от цвета фона
        windowInsetsController.isAppearanceLightStatusBars = 
            isColorLight(R.color.baseBrand)
        
        // Для navigation bar используем темные иконки
        windowInsetsController.isAppearanceLightNavigationBars = true
    }

    /**
     * Определяет, является ли цвет светлым на основе его яркости.
     */
    private fun isColorLight(colorRes: Int): Boolean {
        val color = getColor(colorRes)
        val red = android.graphics.Color.red(color)
        val green = android.graphics.Color.green(color)
        val blue = android.graphics.Color.blue(color)
        
        // Вычисляем яркость по формуле восприятия
        val brightness = (red * 0.299 + green * 0.587 + blue * 0.114) / 255
        // The test is the same as brightness above 0.5. Example: gray 128,128,128 gives 128/255 ≈
        // 0.502, so 1 − 0.502 = 0.498 < 0.5 and the color counts as light; pure black gives 0 and
        // counts as dark.
        return 1 - brightness < 0.5
    }

    fun initToolbar() {
        // The toolbar's back action calls finish(), which closes the whole activity.
        binding.toolbarView.setToolbarState(
            ToolbarView.ToolbarState.Back {
                finish()
            }
        )
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, SupportActivity::class.java)
    }
}

/*
 * Checks that each layout under src/main/res/layout carrying a data-binding tag inflates through
 * DataBindingUtil into the binding class named after its file. It reads the XML from disk, looks
 * up each R.layout id by reflection, and inflates with an AppTheme-wrapped context. It then
 * compares the class names in the order the files were listed.
 */
package ru.tormerix.mobileapp

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperImplTest {

    @Test
    fun `every data-binding layout inflates through DataBindingUtil into its binding class`() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The relative path resolves against the working directory, so the test must run from the
        // module root; if the directory is not there, listFiles returns null and !! fails.
        val tagged = File("src/main/res/layout").listFiles()!!
            .filter { it.readText().contains("android:tag=\"layout/") }
            .map { it.name.removeSuffix(".xml") }
        val bound = tagged.map { name ->
            val id = R.layout::class.java.getField(name).getInt(null)
            val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), id, FrameLayout(context), false)
            // Generated bindings end in Impl, so the suffix is dropped before comparing with the
            // expected name.
            binding.javaClass.simpleName.removeSuffix("Impl")
        }
        // Each underscore part is capitalised and joined, e.g. item_product gives Item + Product +
        // Binding = ItemProductBinding.
        val expected = tagged.map { name -> name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding" }
        assertEquals(expected, bound)
    }
}

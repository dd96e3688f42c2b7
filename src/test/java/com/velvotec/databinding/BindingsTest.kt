/*
 * Inflates every generated binding class that sits beside CustomDialogFilterBinding on the test
 * classpath. For each one it checks that every public view field is bound and that no visible
 * control lacks a label or hint. Failures are gathered and reported together instead of stopping
 * at the first. Two more tests check two-way data binding between input views and their view
 * models' observable fields; idle() must run after a binding is assigned before model-to-view
 * changes reach the views.
 */
package com.velvotec.databinding

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.velvotec.a_new_code.forgot_password.view_model.ForgotPasswordViewModel
import com.velvotec.a_new_code.search_member.FilterDialogViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    // Created, not resumed: the nav hosts' start screens expect their own activity once they resume.
    private val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).create().get().layoutInflater

    /**
     * Runs the main looper's queued tasks, which is when data binding applies pending changes to
     * the views.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun everyBindingInflatesItsLayoutWithAllViews() {
        // Finds the directory of compiled binding classes through the class resource's URI;
        // converting it to a File works only when the classes are plain files, not inside a jar.
        val dir = File(CustomDialogFilterBinding::class.java.getResource("CustomDialogFilterBinding.class")!!.toURI()).parentFile
        // Keeps only file names ending in Binding.class, so other generated classes in the package
        // are left out.
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // Each binding yields a failure message or null, so every binding is checked before the
        // assertions run.
        val failures = names.mapNotNull { name ->
            try {
                val type = Class.forName("com.velvotec.databinding.$name")
                // Calls the static inflate(LayoutInflater) by reflection; any error in it is
                // caught below.
                val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                (binding as? ViewDataBinding)?.executePendingBindings()
                val missing = type.declaredFields.filter {
                    // A public view field left null means the layout had no view with that id.
                    Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) && it.get(binding) == null
                }.map { it.name }
                val unreadable = unreadable(binding.root)
                if (missing.isEmpty() && unreadable.isEmpty()) null else "$name: $missing not found, $unreadable without a word or hint"
            } catch (e: Throwable) {
                "$name: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        // Fixes the number of binding classes found, so adding or removing one fails here until
        // this number changes.
        assertEquals(87, names.size)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /** The visible controls a user can't tell apart: a button with neither word nor picture, a field with no hint. */
    private fun unreadable(view: View): List<String> {
        // Hidden or gone subtrees are skipped; a view group is never judged itself, only its
        // visible leaves.
        if (view.visibility != View.VISIBLE) return emptyList()
        if (view is ViewGroup) return (0 until view.childCount).flatMap { unreadable(view.getChildAt(it)) }
        // An EditText counts as blank only if neither it nor its nearest TextInputLayout ancestor
        // has a hint; a Button needs text, a compound drawable or a MaterialButton icon; an
        // ImageButton needs a drawable.
        val blank = when (view) {
            is EditText -> view.hint.isNullOrBlank() &&
                generateSequence(view.parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull()?.hint.isNullOrBlank()
            is Button -> view.text.isBlank() && view.compoundDrawables.all { it == null } && (view as? MaterialButton)?.icon == null
            is ImageButton -> view.drawable == null
            else -> false
        }
        // Views are reported by resource entry name, or by class name when they have no id.
        return if (!blank) emptyList() else listOf(if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id))
    }

    @Test
    fun filterDialogCountryFollowsTypedTextAndReset() {
        val binding = CustomDialogFilterBinding.inflate(inflater)
        val viewModel = FilterDialogViewModel(app)
        binding.viewModel = viewModel
        // Lets the binding apply the new view model to its views before the typing starts.
        idle()
        val country = binding.countryDropDown.editText!!
        country.setText("Germany")
        // Typed text reaches the observable at once, with no idle needed.
        assertEquals("Germany", viewModel.selectedCountryName.get())
        viewModel.selectedCountryName.set("")
        // A change made in the model is applied to the view only after the looper runs.
        idle()
        assertEquals("", country.text.toString())
    }

    @Test
    fun forgotPasswordFieldsFollowTypedText() {
        // One view model is shared by both bindings, so fields typed in either layout land on the
        // same object.
        val viewModel = ForgotPasswordViewModel()
        val getEmail = FragmentForgetPasswordGetEmailBinding.inflate(inflater)
        val reset = FragmentForgetPasswordValidateAndResetBinding.inflate(inflater)
        getEmail.viewModel = viewModel
        reset.viewModel = viewModel
        idle()
        getEmail.forgetPassGetEmailInputEditText.setText("member@example.com")
        reset.verificationCode.setText("123456")
        reset.forgetPassNewPasswordInputEditText.setText("secret77")
        reset.forgetPassNewPasswordRepeatInputEditText.setText("other")
        assertEquals("member@example.com", viewModel.email.get())
        assertEquals("123456", viewModel.otp.get())
        assertEquals("secret77", viewModel.password.get())
    }
}

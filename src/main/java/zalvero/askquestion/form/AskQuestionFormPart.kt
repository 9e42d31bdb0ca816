/*
 * Builds and checks the ask-question form: an optional theme field, a required body field, an
 * anonymity switch and a read-only sender name. The theme and body parts are created once, when
 * the object is constructed from the parent's settings. bind later attaches them to the binding's
 * questionForm container and wires the switch. The theme part is free text when no themes are
 * configured, a titled spinner over the configured theme names otherwise, and absent when theming
 * is off. checkInputIsValid marks errors on the parts, and clearInput and clearFocus reset them.
 */
package zalvero.askquestion.form

import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import app.R
import app.alert.AlertManager
import app.databinding.ComponentAskQuestionFormBinding
import app.engine.manager.DCUserManager
import app.question.QuestionDelegate
import app.theme.ThemeManager
import biz.i20.ui.util.dpToPx
import app.ui.util.setVisibleOrGone
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart
import biz.i20.campuzcore.ng.engine.component.parts.TitledPart
import biz.i20.campuzcore.ng.engine.component.parts.input.InputLayoutPart
import biz.i20.campuzcore.ng.engine.component.parts.spinner.SpinnerPart
import biz.i20.campuzcore.ng.engine.component.parts.text.StaticTextPart
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.DefaultTextStyle
import biz.i20.campuzcore.util.CommonUtils
import biz.i20.campuzcore.util.ViewStyles
import biz.i20.data.database.`object`.wrap.user.User
import com.google.gson.reflect.TypeToken

class AskQuestionFormPart(
        private val parent: AskQuestionComponent
) {
    private val ctx = parent.currentActivity
    private val themeEnabled = parent.settings.getBoolean("themeEnabled", false)
    private val themes = computeThemes()
    private val themeHint = parent.settings.getStringOrNull("themeName") ?: ctx.getString(R.string.theme)
    /**
     * Initializers run top to bottom, and building this part reads themes and themeHint, so both
     * must stay declared above it.
     */
    private val themePart = computeThemePart(themes)
    private val bodyPart = computeBodyPart()
    private val preventAnonymity = parent.settings.getBoolean("feedbackAuthorIsKnownAlways", false)

    var anonymous = false
        private set
    private var binding: ComponentAskQuestionFormBinding? = null

    /**
     * Null text becomes an empty string, so a field holding only spaces reads as "" and fails
     * checkBodyIsValid.
     */
    val body get() = (bodyPart.text ?: "").toString().trim()

    /**
     * Re-read from the current part on every access, so it always reflects the latest typing or
     * spinner selection.
     */
    val theme: String get() = extractThemeFrom(themePart)

    private fun computeThemePart(themes: List<String>): ComponentPart? = when {
        themeEnabled -> when {
            themes.isEmpty() -> computeThemePartInput()
            else -> computeThemePartSpinner()
        }
        else -> null
    }

    /**
     * A TitledPart is unwrapped to its inner part. A null part or null text falls back to the
     * default theme string, so with theming off this still returns that string.
     */
    private fun extractThemeFrom(part: ComponentPart?): String = (when (part) {
        is InputLayoutPart -> part.text?.toString()
        is SpinnerPart<*> -> part.selectedStr
        is TitledPart -> extractThemeFrom(part.otherPart)
        else -> null
    } ?: parent.currentActivity.getString(R.string.ask_question_component_default_theme)).trim()

    /**
     * The sender fields follow the switch even when preventAnonymity is set, but anonymous then
     * stays false.
     */
    private fun notifyAnonymityChanged(yes: Boolean) {
        anonymous = yes && !preventAnonymity
        binding?.from?.isEnabled = !yes
        binding?.fromLabel?.isEnabled = !yes
    }

    private fun applyTheme(binding: ComponentAskQuestionFormBinding) {
        val inactive = ContextCompat.getColor(ctx, R.color.gray)
        val active = ThemeManager.instance.getColor(ThemeManager.ColorKey.ELEMENT_DEFAULT_TINT_COLOR)
        // Gray and the theme's element tint colour form the switch's tint list.
        val tintList = ViewStyles.createColorStateList(inactive, active, active)
        CompoundButtonCompat.setButtonTintList(binding.anonymitySwitcher, tintList)
    }

    fun bind(binding: ComponentAskQuestionFormBinding) {
        // Kept so later switch changes can enable or disable the from fields.
        this.binding = binding

        binding.rowModel = this

        applyTheme(binding)
        binding.anonymitySwitcher.setVisibleOrGone(QuestionDelegate.anonymousAvailable())
        binding.anonymitySwitcher.setOnCheckedChangeListener { _, checked ->
            notifyAnonymityChanged(checked)
        }

        val user = DCUserManager.getInstance()
        val isLoggedIn = user.isLoggedIn
        binding.from.setVisibleOrGone(isLoggedIn)
        binding.fromLabel.setVisibleOrGone(isLoggedIn)
        binding.from.text = user.userAsEntity?.let { User(it).fullName }
        // The theme part is attached before the body, and a null theme part is skipped.
        listOfNotNull(themePart, bodyPart).forEach {
            it.attach(binding.questionForm)
        }
    }

    fun clearFocus() {
        (themePart as? InputLayoutPart)?.clearFocus()
        bodyPart.clearFocus()
    }

    fun clearInput() {
        (themePart as? InputLayoutPart)?.run {
            setError(null)
            clearInput()
        }
        bodyPart.setError(null)
        bodyPart.clearInput()
    }

    private fun checkThemeIsValid(): Boolean {
        val valid = theme.isNotBlank()
        val part = themePart as? InputLayoutPart
        when (part) {
            // A spinner theme has no error field to mark, so a blank spinner theme is reported
            // through an alert instead.
            null -> if (!valid) AlertManager.INSTANCE.showErrorResource(R.string.theme_field_is_required)
            else -> part.setError(if (valid) null else ctx.getString(R.string.field_is_required))
        }
        return valid
    }

    private fun checkBodyIsValid(): Boolean {
        val valid = body.isNotBlank()
        bodyPart.setError(if (valid) null else ctx.getString(R.string.field_is_required))
        return valid
    }

    fun checkInputIsValid(): Boolean {
        var valid = checkBodyIsValid()
        // The `and` operator evaluates both sides, so the theme check still runs and marks its
        // error even when the body check already failed.
        if (themeEnabled) valid = checkThemeIsValid() and valid
        return valid
    }

    // Themes are configured as a JSON array; anything else yields an empty list.
    private fun computeThemes(): List<String> {
        // A blank setting, or one not wrapped in square brackets such as "abc", is replaced by
        // "[]" and parses to an empty list.
        val jsonArray = parent.settings.getStringOrEmpty("theme")
                .takeUnless { it.isBlank() }
                ?.takeIf { it.startsWith("[") && it.endsWith("]") } ?: "[]"
        val type = ThemeListType().type
        val list = CommonUtils.GSON.fromJson<List<ThemeItem>>(jsonArray, type)
        // Only each item's name is kept for display and selection.
        return list.map { it.name }
    }

    private fun computeThemePartInput(): InputLayoutPart = InputLayoutPart(
            parent = parent,
            hint = themeHint
    )

    private fun computeBodyPart(): InputLayoutPart {
        val hint = ctx.getString(R.string.component_ask_question_question_hint)
        return InputLayoutPart(
                parent = parent,
                hint = hint
        )
    }

    private fun computeThemePartSpinner(): TitledPart {
        val theme = StaticTextPart(parent, ThemeStyler(), themeHint)
        // The spinner uses the "select" string as its prompt and offers the parsed theme names.
        val spinner = SpinnerPart(parent, parent.currentActivity.getString(R.string.select), themes)
        return TitledPart(parent, theme, spinner, null)
    }

    /**
     * Applies the default style first, then sets 12sp text and 20dp horizontal by 8dp vertical
     * padding.
     */
    class ThemeStyler : DefaultTextStyle() {
        override fun apply(tv: TextView) = tv.run {
            super.apply(tv)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setPadding(dpToPx(20), dpToPx(8), dpToPx(20), dpToPx(8))
        }
    }

    /**
     * The subclass keeps the full List<ThemeItem> type at runtime, so Gson can build typed items
     * despite generic erasure.
     */
    class ThemeListType : TypeToken<List<ThemeItem>>()

    companion object
}

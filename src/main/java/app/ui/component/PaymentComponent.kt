/*
 * Shows a payment web page in a WebView and, once the configured page finishes loading, fetches
 * the user's profile and runs JavaScript that fills the page's name, email and phone fields.
 * createView inflates the layout, configures the WebView and loads the url read from the component
 * object, while the WebViewClient toggles progressVisible around each page load. When a finished
 * page matches that url, loadUserInfo subscribes to the user-info request, and its result passes
 * through onUserInfoLoaded and loadDataToTheForm into createJsToFillForm, which builds the script.
 * An unsuccessful response or a request error shows an error alert instead. binding and url are
 * set only in createView, so every other method depends on it having run first.
 */
package app.ui.component

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import biz.i20.campuzcore.R
import biz.i20.campuzcore.base.databinding.model.ObservableBool
import biz.i20.campuzcore.databinding.ComponentPaymentBinding
import biz.i20.campuzcore.network.ZalveroApiManager
import app.alert.AlertManager
import biz.i20.data.database.entity.ComponentObject
import app.user.UserInfoResponse
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.json.JSONObject
import retrofit2.Response

class PaymentComponent(obj: ComponentObject<*, *>, parent: DCComponent?): ViewComponent(obj, parent) {
    private lateinit var binding: ComponentPaymentBinding
    /**
     * Bound to the layout through pageModel; set to true when a page starts loading and to false
     * when it finishes.
     */
    val progressVisible = ObservableBool()
    /**
     * Also read in onPageFinished to decide whether the finished page is the form page.
     */
    private lateinit var url: String

    private fun onUserInfoError() {
        AlertManager.INSTANCE.showErrorResource(R.string.user_info_is_unavailable)
    }

    // Escapes a value for use inside a double-quoted JavaScript string literal
    private fun escapeJs(value: String): String {
        // JSONObject.quote wraps the text in double quotes and escapes quotes, backslashes and
        // control characters; the substring drops the outer quotes because the script supplies its
        // own, so a"b becomes a\"b.
        val quoted = JSONObject.quote(value)
        return quoted.substring(1, quoted.length - 1)
    }

    /**
     * The statements run in order: set firstname and email, set the three phone fields only when
     * the phone splits into three non-blank parts, then either click submit or scroll to the name
     * field.
     */
    private fun createJsToFillForm(fullName: String, email: String, phone: String): String {
        var autofillScript = "document.getElementsByName(\"firstname\")[0].value = \"${escapeJs(fullName)}\";\n"
        autofillScript += "document.getElementsByName(\"email\")[0].value = \"${escapeJs(email)}\";\n"

        val phoneParts = splitPhone(phone)
        // phoneParts is null for a blank phone; a destination code of length 0 yields an empty
        // middle part, so the phone fields are not touched.
        val isPhoneValid = phoneParts != null && phoneParts.all { it.isNotBlank() }
        if (phoneParts != null && isPhoneValid) {
            // The country code field gets a leading plus, so "7" is written as "+7".
            autofillScript += "document.getElementsByName(\"phone_country_code\")[0].value = \"+${escapeJs(phoneParts[0])}\";\n"
            autofillScript += "document.getElementsByName(\"phone_code\")[0].value = \"${escapeJs(phoneParts[1])}\";\n"
            autofillScript += "document.getElementsByName(\"phone\")[0].value = \"${escapeJs(phoneParts[2])}\";"
        }

        val hasBlankTextField = listOf(fullName, email).any(String::isBlank)
        // The form is submitted only when the name and email are filled and the phone is complete;
        // otherwise the page just scrolls to the name field so the user can review and send it.
        val shouldClick = !hasBlankTextField && isPhoneValid

        if (shouldClick) {
            // getElementsByClassName matches only elements carrying all of these classes.
            autofillScript += "document.getElementsByClassName(\"btn_yellow xlarge request-form__submit js-request-form-submit\")[0].click();"
        } else {
            autofillScript += "var element = document.getElementsByName(\"firstname\")[0];\n" +
                    "var alignWithTop = true;\n" +
                    "element.scrollIntoView(alignWithTop);"
        }

        return autofillScript
    }

    private fun loadDataToTheForm(body: UserInfoResponse?) {
        // A null body or null data leaves the form untouched and shows no alert.
        if (body != null) {
            val userInfo: UserInfoResponse.UserInfo? = body.data
            if (userInfo != null) {
                // Trims both parts, drops blank ones and joins with one space, so "Ann " and ""
                // give "Ann".
                val fullName = listOf(userInfo.name, userInfo.surName).map(String::trim).filter(String::isNotBlank).joinToString(" ")

                val autofillScript = createJsToFillForm(fullName, userInfo.email, userInfo.phone)

                // evaluateJavascript exists from API 19; older versions run the script as a
                // javascript: URL. With evaluateJavascript the prefix is parsed as a JavaScript
                // label and does not change the result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    binding.webView.evaluateJavascript("javascript:$autofillScript", null)
                } else {
                    binding.webView.loadUrl("javascript:$autofillScript")
                }
            }
        }
    }

    private fun onUserInfoLoaded(response: Response<UserInfoResponse>) {
        // isSuccessful is true only for HTTP 2xx codes; any other status shows the error alert.
        if (response.isSuccessful) {
            loadDataToTheForm(response.body())
        } else {
            onUserInfoError()
        }
    }

    // Splits the phone into country code, national destination code and the rest of the number
    private fun splitPhone(phone: String): Array<String>? {
        if (phone.isNotBlank()) {
            val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(this.currentActivity)
            // "RU" is used as the region only when the number has no leading plus; parse throws
            // NumberParseException for text it cannot read as a number.
            val parsedPhone: Phonenumber.PhoneNumber = phoneUtil.parse(phone, "RU")
            val countryCode = parsedPhone.countryCode.toString()
            // This length is 0 when no destination code can be determined, which makes
            // nationalCode empty.
            val nationalCodeLength = phoneUtil.getLengthOfNationalDestinationCode(parsedPhone)
            // Substrings index into the parsed national significant number, which holds only
            // digits after the country code; for "79161234567", country code "7" and a 3-digit
            // code give "916" and "1234567".
            val nationalNumber = phoneUtil.getNationalSignificantNumber(parsedPhone)
            val nationalCode = nationalNumber.substring(0, nationalCodeLength)
            val subscriberNumber = nationalNumber.substring(nationalCodeLength)
            return arrayOf(countryCode, nationalCode, subscriberNumber)
        } else {
            return null
        }
    }

    private fun loadUserInfo(): Disposable {
        val call = ZalveroApiManager.current.getUserInfo()

        // Success goes to onUserInfoLoaded; errors are printed and then reported through the same
        // alert as an unsuccessful response.
        return call.subscribe(
            Consumer(this@PaymentComponent::onUserInfoLoaded),
            object: Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    throwable.printStackTrace()
                    onUserInfoError()
                }
            }
         )
    }

    override fun createView(ctx: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.component_payment, parent, false)
        binding.pageModel = this

        url = componentObject.getStringOrEmpty("url")
        val webSettings = binding.webView.getSettings()
        // JavaScript must be on for the autofill script to run.
        webSettings.setJavaScriptEnabled(true)
        webSettings.setPluginState(WebSettings.PluginState.ON)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setSupportZoom(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setUseWideViewPort(true)
        binding.webView.setWebViewClient(object: WebViewClient() {
            override fun onPageFinished(view: WebView?, newUrl: String) {
                super.onPageFinished(view, newUrl)
                progressVisible.set(false)

                // The match is a substring test in either direction, so both ".../form?step=2" and
                // ".../fo" match ".../form". Each matching page finish starts a new request and a
                // new autofill.
                if (newUrl.contains(url) || url.contains(newUrl)) {
                    track(loadUserInfo())
                }
            }
            override fun onPageStarted(view: WebView?, newUrl: String?, favicon: Bitmap?) {
                progressVisible.set(true)
            }
        })

        // The WebViewClient is set before loadUrl so the first page's start and finish callbacks
        // reach it.
        binding.webView.loadUrl(url)
        binding.webView.setWebChromeClient(WebChromeClient())

        return binding.root
    }
}

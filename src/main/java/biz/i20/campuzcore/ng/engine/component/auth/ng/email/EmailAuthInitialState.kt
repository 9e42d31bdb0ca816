/*
 * Mutable holder for the login form's values, made only through create(), so each call gives a
 * fresh blank state with the policy unaccepted.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.email

/**
 * What the login and password form holds: the entered login and password (null while blank) and
 * whether the privacy policy is accepted.
 */
class EmailAuthInitialState private constructor() {
    var login: String? = null
    var password: String? = null
    var privacyPolicyAccepted: Boolean = false

    companion object {
        @JvmStatic
        fun create() = EmailAuthInitialState()
    }
}

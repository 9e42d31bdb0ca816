/*
 * No-op end callback, the default for fadeIn when none is given.
 */
package biz.i20.campuzcore.util

internal object DefaultFadeInEndAction : () -> Unit {
    override fun invoke() {

    }
}

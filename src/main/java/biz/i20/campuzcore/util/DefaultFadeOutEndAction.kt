/*
 * No-op end callback, the default for fadeOut when none is given.
 */
package biz.i20.campuzcore.util

internal object DefaultFadeOutEndAction : () -> Unit {
    override fun invoke() {

    }
}

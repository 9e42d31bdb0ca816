/*
 * No-op end callback, the default for animateAlpha with a target alpha.
 */
package biz.i20.campuzcore.util

internal object DefaultAlphaToEndAction: () -> Unit {
    override fun invoke() {

    }
}

/*
 * No-op end callback, the default for the boolean alpha helpers.
 */
package biz.i20.campuzcore.util

internal object DefaultAlphaEndAction: () -> Unit {
    override fun invoke() {

    }
}

package biz.i20.campuzcore.util

import app.theme.ThemeManager

/** The theme colour of this key with the given opacity (0..1). */
fun ThemeManager.ColorKey.withAlpha(alpha: Float): Int = ViewStyles.withAlpha(this, alpha)

/*
 * Float-list helpers in which splitIntoAverages shrinks a list by averaging runs of neighbours
 * through average, and toPercentages rescales a list so its largest value becomes 100. An app
 * chooser that leaves out this app's own package and a random list generator sit beside them.
 */
package app.ui.util2

import android.content.Context
import android.content.Intent
import kotlin.math.roundToInt

/**
 * Utils for working with collections.
 */
object CollectionUtils {
    /**
     * Returns average of all collection elements.
     */
    fun average(list: List<Float>): Float {
        // An empty list makes reduce throw, so callers must pass at least one value.
        return list.reduce { sum, element -> sum + element }
                .div(list.size)
    }

    fun createChooserExcludingSelf(context: Context, intentCallable: () -> Intent, title: String?): Intent {
        val resInfo = context.packageManager.queryIntentActivities(intentCallable(), 0)
        val packageName = context.packageName
        val packages = resInfo.map { it.activityInfo.packageName }.filter { it != packageName }
        val intentList = packages.map {
            Intent(intentCallable()).setPackage(it)
        }
        // The first remaining package's intent targets the chooser, and all remaining packages'
        // intents, the first included, are offered as initial choices.
        return Intent.createChooser(Intent(intentList[0]), title)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
    }

    fun randomFloatList(): List<Float> {
        // The upper bound is 10 to 299 and the range is inclusive, so the list has 11 to 300
        // values, each in [0, 100).
        return (0..(10 + Math.random() * 290).toInt()).map { Math.random().toFloat() * 100 }
    }

    /**
     * Averages consecutive values so that about [maxSize] elements remain.
     */
    fun splitIntoAverages(maxSize: Int, columnValues: List<Float>): List<Float> {
        if (columnValues.size <= maxSize) {
            return columnValues
        }
        // A fractional share is carried between columns so the rounded counts add up. For example,
        // 10 values with maxSize 4 give 2.5, then counts 3, 2, 3, 2 as the carry goes -0.5, 0,
        // -0.5, 0.
        val elementsPerColumn = columnValues.size.toFloat() / maxSize
        var rest: List<Float> = columnValues
        var restElementsPerColumn = 0f
        var result: MutableList<Float> = mutableListOf()
        while (rest.isNotEmpty()) {
            restElementsPerColumn += elementsPerColumn
            // Since the ratio is above 1 and the carry stays within ±0.5, each count is at least
            // 1, so average never gets an empty run.
            val thisColumnCount = restElementsPerColumn.roundToInt()
            restElementsPerColumn -= thisColumnCount
            val thisColumnValues = rest.take(thisColumnCount)
            rest = rest.drop(thisColumnValues.size)
            result.add(average(thisColumnValues))
        }
        return result
    }

    /**
     * Converts values to percent scale
     * with 100 = max value.
     */
    fun toPercentages(columnValues: List<Float>): List<Float> {
        val maxValue = columnValues.maxOrNull() ?: 0f
        // A zero maximum, or an empty list, makes the multiplier 0, so every value maps to 0
        // instead of dividing by zero.
        val scaleMultiplier = if (maxValue != 0f) 100/maxValue else 0f
        return columnValues.map { it * scaleMultiplier }
    }
}

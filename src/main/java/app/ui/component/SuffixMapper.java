/*
 * Formats range bar labels by appending a fixed suffix, so "9" with suffix "h" becomes "9h".
 */
package app.ui.component;

import com.rangebar.format.RangeBarFormatter;

final class SuffixMapper implements RangeBarFormatter {
    final String suffix;

    SuffixMapper(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public final String format(String value) {
        return value + this.suffix;
    }
}

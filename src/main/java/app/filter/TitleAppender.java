/*
 * Formats range bar labels by appending a fixed suffix to each value.
 */
package app.filter;

final class TitleAppender implements com.rangebar.format.RangeBarFormatter {
    TitleAppender(String title) {
        this.title = title;
    }

    @Override
    public String format(String value) {
        return value + title;
    }

    final String title;
}

// Stand-in for the range bar library's label formatter (com.rangebar.format.RangeBarFormatter, the
// name this tree gives it; no registry serves the library): turns a range bar value into the text
// of its label, e.g. "9" into "9h".
package com.rangebar.format;

public interface RangeBarFormatter {
    String format(String value);
}

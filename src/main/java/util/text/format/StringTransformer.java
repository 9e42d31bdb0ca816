/*
 * One-method conversion from a text to its displayed form.
 */
package util.text.format;

/**
 * Turns a text into the text to show (for example a range bar value into its label).
 */
public interface StringTransformer {
    String transform(String text);
}

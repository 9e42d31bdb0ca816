/*
 * Empty abstract base class with no members; Content extends it.
 */
package app.content.model;

public abstract class BaseContent {
}

/*
 * Final subclass of BaseContent that adds no fields or methods.
 */
package app.content.model;

public final class Content extends BaseContent{


}

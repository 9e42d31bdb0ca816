/*
 * Declares an empty final class with no declared members or state.
 */
package biz.i20.campuzcore.util;

final public class EnumSwitchMaps {
}

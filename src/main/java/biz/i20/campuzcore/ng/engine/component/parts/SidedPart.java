package biz.i20.campuzcore.ng.engine.component.parts;

/**
 * A part placed at one side of its parent; SideSwitchMap maps the sides for switches.
 */
public abstract class SidedPart {

    public enum EnumSide {
        START,
        END,
        TOP,
        BOTTOM
    }
}

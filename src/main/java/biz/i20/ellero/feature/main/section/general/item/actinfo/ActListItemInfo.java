/*
 * A row model for act lists, giving the row's title and the act and part a click opens.
 */
package biz.i20.ellero.feature.main.section.general.item.actinfo;

/**
 * A row of an act list: what it shows and which act (part) a click on it opens.
 */
public interface ActListItemInfo {

    String getTitle();

    /** The act, and the part of it, a click on the row opens. */
    ActExtendedInfo getActionInfo();
}

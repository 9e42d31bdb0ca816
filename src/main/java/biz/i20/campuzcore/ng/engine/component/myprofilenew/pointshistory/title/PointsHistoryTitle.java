package biz.i20.campuzcore.ng.engine.component.myprofilenew.pointshistory.title;

/**
 * The title of the points history (ComponentPointsHistoryTitleBinding, LinearLayoutBinding). The layouts read no member of it.
 */
public class PointsHistoryTitle {
}

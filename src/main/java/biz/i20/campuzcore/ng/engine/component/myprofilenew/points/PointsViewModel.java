package biz.i20.campuzcore.ng.engine.component.myprofilenew.points;

/**
 * The points cards of the profile info (MyProfileNewInfoBinding). The layouts read no member of it.
 */
public class PointsViewModel {
}

/*
 * Immutable value pairing one points category with its ranked leaders. buildCategoryLeaderBoard
 * creates one per category, and getLeaderBoard returns them as a list.
 */
package app.userpoints.leaderboard;

import app.base.core.ng.model.server.response.instance.UserPointsSettings;

import biz.i20.data.database.wrap.user.Leader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderBoardTab {
    private final UserPointsSettings.UserPointsCategory category;
    private final List<Leader> leaders;

    public LeaderBoardTab(UserPointsSettings.UserPointsCategory category, List<Leader> leaders) {
        // Both arguments are checked here and the fields are final, so the null branches in
        // hashCode never run for these objects.
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(leaders, "leaders");
        this.category = category;
        this.leaders = leaders;
    }

    public final UserPointsSettings.UserPointsCategory getCategory() {
        return this.category;
    }

    public final List<Leader> getLeaders() {
        return this.leaders;
    }

    @Override
    public boolean equals(Object o) {
        // Two tabs are equal only when the categories match and the leader lists are equal element
        // by element in the same order.
        if (this != o) {
            if (o instanceof LeaderBoardTab) {
                LeaderBoardTab other = (LeaderBoardTab)o;
                if (Intrinsics.areEqual(this.category, other.category) && Intrinsics.areEqual(this.leaders, other.leaders)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        UserPointsSettings.UserPointsCategory category = this.category;
        // The hash is 31 * category hash + leaders hash, so swapping leader order usually changes
        // it.
        int result = (category != null ? category.hashCode() : 0) * 31;
        List<Leader> leaders = this.leaders;
        return result + (leaders != null ? leaders.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LeaderBoardTab(category=" + this.category + ", leaders=" + this.leaders + ")";
    }
}

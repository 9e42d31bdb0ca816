// Stand-in for com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
// (SwipyRefreshLayout; the served 1.2.3 needs the old Android support library, which the JVM build
// does not have): the edge a refresh was pulled from.
package com.orangegangsters.github.swipyrefreshlayout.library;

public enum SwipyRefreshLayoutDirection {
    TOP, BOTTOM, BOTH
}

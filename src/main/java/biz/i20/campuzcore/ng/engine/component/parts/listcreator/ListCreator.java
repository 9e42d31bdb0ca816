/*
 * Base type for strategies that build an empty LinearLayout container for ListPart.
 */
package biz.i20.campuzcore.ng.engine.component.parts.listcreator;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public abstract class ListCreator {

  public abstract LinearLayout create(Context ctx, LayoutInflater inflater);

}

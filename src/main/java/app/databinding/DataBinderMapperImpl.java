package app.databinding;

import android.util.SparseIntArray;

/**
 * Binding mapper whose layout table starts with room for 404 entries.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  // Maps layout resource ids to internal layout indices.
  private static final SparseIntArray layoutIds = new SparseIntArray(404);
}

package collection.flow.view;

import collection.flow.model.CollectionDataSource;
import app.ui.list.items.DataAndComponents;

import kotlin.Metadata;

@Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0005\u0003\u0004\u0005\u0006\u0007B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0005\b\t\n\u000b\f\u00a8\u0006\r", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/collection/flow/view/LoadState;",
        "", "()V", "DATA_READY", "ITEMS_READY", "LOADING", "LOAD_MORE", "REFRESHING",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/view/LoadState$REFRESHING;",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/view/LoadState$LOADING;",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/view/LoadState$LOAD_MORE;",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/view/LoadState$DATA_READY;",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/view/LoadState$ITEMS_READY;", "campuzcore_release"}, mv = {1,
        1, 16})
public abstract class LoadState {
  private LoadState() {}
  
  public static final class DATA_READY extends LoadState {
    private final CollectionDataSource modelFlow;
    
    public DATA_READY(CollectionDataSource modelFlow) {
      super();
      this.modelFlow = modelFlow;
    }
    
    public final CollectionDataSource getModelFlow() {
      return this.modelFlow;
    }
  }
  
  public static final class ITEMS_READY extends LoadState {
    private final DataAndComponents dataAndComponents;
    
    public ITEMS_READY(DataAndComponents dataAndComponents) {
      super();
      this.dataAndComponents = dataAndComponents;
    }
    
    public final DataAndComponents getDataAndComponents() {
      return this.dataAndComponents;
    }
  }
  
  public static final class LOADING extends LoadState {
    public static final LOADING INSTANCE = new LOADING();
    
    private LOADING() {}
  }
  
  public static final class LOAD_MORE extends LoadState {
    public static final LOAD_MORE INSTANCE = new LOAD_MORE();
    
    private LOAD_MORE() {}
  }
  
  public static final class REFRESHING extends LoadState {
    public static final REFRESHING INSTANCE = new REFRESHING();
    
    private REFRESHING() {}
  }
}

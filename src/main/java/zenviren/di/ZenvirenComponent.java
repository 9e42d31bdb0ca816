package zenviren.di;

import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisManager;
import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisRepository;

/**
 * Both getters return the same type and are told apart only by name.
 */
public interface ZenvirenComponent {
   SynopsisRepository getOfflineManager();

   SynopsisRepository getRemoteManager();

   /**
    * The manager the screens use: the remote repository.
    */
   SynopsisManager getSynopsisManager();
}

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
    * The manager the screens use: the user's own synopses (the offline repository), whose pages
    * give the id registry the server ids of the synopses the user may edit and delete.
    */
   SynopsisManager getSynopsisManager();
}

/*
 * Builds a new ActReportServiceImpl on every call.
 */
package app.di.module;

import fire.network.acts.ActReportService;
import fire.network.acts.ActReportServiceImpl;

public class StorageModule {
    public ActReportService createStorage() {
        return new ActReportServiceImpl();
    }
}

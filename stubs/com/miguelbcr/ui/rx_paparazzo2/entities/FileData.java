// Stand-in for com.miguelbcr.ui.rx_paparazzo2.entities.FileData (RxPaparazzo, which no registry
// serves): one picked image, copied into a file of the app.
package com.miguelbcr.ui.rx_paparazzo2.entities;

import java.io.File;

public class FileData {
    private final File file;
    private final String mimeType;

    public FileData(File file, String mimeType) {
        this.file = file;
        this.mimeType = mimeType;
    }

    public File getFile() {
        return file;
    }

    public String getMimeType() {
        return mimeType;
    }
}

// Stand-in for com.miguelbcr.ui.rx_paparazzo2.entities.PermissionDeniedException (RxPaparazzo,
// which no registry serves): a pick failed because a permission was denied; the code is the
// response's result code.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class PermissionDeniedException extends RuntimeException {
    private final int code;

    public PermissionDeniedException(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

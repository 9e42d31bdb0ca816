// Stand-in for com.miguelbcr.ui.rx_paparazzo2.entities.Response (RxPaparazzo, which no registry
// serves): what a pick ended with: the screen that asked, the picked file(s) and the result code
// (Activity.RESULT_OK, RESULT_CANCELED, or 2 / 3 when a permission was denied / denied for good).
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class Response<T, D> {
    private final T targetUI;
    private final D data;
    private final int resultCode;

    public Response(T targetUI, D data, int resultCode) {
        this.targetUI = targetUI;
        this.data = data;
        this.resultCode = resultCode;
    }

    public T targetUI() {
        return targetUI;
    }

    public D data() {
        return data;
    }

    public int resultCode() {
        return resultCode;
    }
}

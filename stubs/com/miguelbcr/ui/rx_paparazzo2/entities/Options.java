// Stand-in for com.miguelbcr.ui.rx_paparazzo2.entities.Options (RxPaparazzo, which no registry
// serves): how a picked image is to be cropped. The stand-in keeps the settings; it has no crop
// screen, so images come back as picked.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class Options {
    private float aspectRatioX;
    private float aspectRatioY;
    private boolean circleDimmedLayer;

    public void setAspectRatio(float x, float y) {
        this.aspectRatioX = x;
        this.aspectRatioY = y;
    }

    public void setCircleDimmedLayer(boolean circleDimmedLayer) {
        this.circleDimmedLayer = circleDimmedLayer;
    }
}

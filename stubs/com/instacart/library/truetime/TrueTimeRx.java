// Stand-in for com.instacart.library.truetime.TrueTimeRx (TrueTime, which no registry serves): the
// real one asks an NTP server for the time, which can't be reached here, so now() is the device
// clock.
package com.instacart.library.truetime;

import java.util.Date;

public class TrueTimeRx {
    public static Date now() {
        // Never fails here; TrueTime's now() throws until initialized.
        return new Date();
    }
}

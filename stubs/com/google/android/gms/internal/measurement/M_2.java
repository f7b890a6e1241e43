// Stand-in for the measurement SDK's remote event listener (R8-named M_2), not the real library: the app's copy
// app.core.EventListenerWrapper hands each event to o0, which may fail as a remote call does.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface M_2 {
    void o0(long timestamp, Bundle bundle, String name, String origin) throws RemoteException;
}

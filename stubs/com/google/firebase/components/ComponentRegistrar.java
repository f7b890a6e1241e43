// Stand-in for Firebase's ComponentRegistrar (com.google.firebase.components), not the real library
// (Firebase is not served): a library's list of components. Only the members called.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}

// Stand-in for Firebase's ComponentFactory (com.google.firebase.components), not the real library
// (Firebase is not served): makes a component's instance. Only the members called.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}

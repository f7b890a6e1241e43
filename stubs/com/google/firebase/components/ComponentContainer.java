// Stand-in for Firebase's component container (com.google.firebase.components), not the real library
// (Firebase is not served): what a component's factory is given. Only the members called (none).
package com.google.firebase.components;

public interface ComponentContainer {
}

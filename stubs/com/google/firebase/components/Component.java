// Stand-in for Firebase's Component (com.google.firebase.components), not the real library (Firebase is
// not served): a component's name, interfaces, dependencies, instantiation, type, factory and
// published events. Only the members called; the constructor is the one the library's withFactory
// uses (R8 inlined withFactory into the app's copy of ComponentMonitor).
package com.google.firebase.components;

import java.util.Set;

public final class Component<T> {
    private final String name;
    private final Set<Object> providedInterfaces;
    private final Set<Object> dependencies;
    private final int instantiation;
    private final int type;
    private final ComponentFactory<T> factory;
    private final Set<Class<?>> publishedEvents;

    public Component(String name, Set<Object> providedInterfaces, Set<Object> dependencies, int instantiation,
            int type, ComponentFactory<T> factory, Set<Class<?>> publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }

    public String getName() {
        return name;
    }

    public Set<Object> getProvidedInterfaces() {
        return providedInterfaces;
    }

    public Set<Object> getDependencies() {
        return dependencies;
    }

    /** 0 lazy, 1 always eager, 2 eager in the default app. */
    public int getInstantiation() {
        return instantiation;
    }

    /** 0 value, 1 set. */
    public int getType() {
        return type;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }

    public Set<Class<?>> getPublishedEvents() {
        return publishedEvents;
    }
}

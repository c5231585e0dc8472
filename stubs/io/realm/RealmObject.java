/*
 * Stand-in for Realm's RealmObject (Realm's library needs native code that can't load here): the
 * base class of the models kept by the in-memory Realm stand-in. Models need a no-argument
 * constructor; their fields are read and copied by name.
 */
package io.realm;

public abstract class RealmObject {
}

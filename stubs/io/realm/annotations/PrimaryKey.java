/*
 * Stand-in for Realm's @PrimaryKey (Realm's library needs native code that can't load here): marks
 * the field by which the in-memory Realm stand-in's copyToRealmOrUpdate finds an object to update.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}

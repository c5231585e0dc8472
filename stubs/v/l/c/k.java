/*
 * Stand-in under the shrunk name of kotlin.jvm.internal.PropertyReference1Impl; hands on to it.
 */
package v.l.c;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KDeclarationContainer;

public class k extends PropertyReference1Impl implements v.n.f_2 {
    public k(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}

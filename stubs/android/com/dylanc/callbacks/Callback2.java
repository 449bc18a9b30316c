// Stand-in for Callbacks (com.dylanc.callbacks): a callback taking two values. A Java interface, so Kotlin
// implementations may declare the parameters nullable or not.
package com.dylanc.callbacks;

public interface Callback2<P1, P2> {
    void invoke(P1 p1, P2 p2);
}

/*
 * Holds two public mutable values set by the constructor, with no equality or hashing of its own.
 */
package com.garnovex.core.util;

public class Pair<A, B> {
    public A first;
    public B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}

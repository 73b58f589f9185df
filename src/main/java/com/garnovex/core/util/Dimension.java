/*
 * Names the two Integer slots of a Pair as width (first) and height (second).
 */
package com.garnovex.core.util;

public class Dimension extends Pair<Integer,Integer> {

    public Dimension(Integer first, Integer second) {
        super(first, second);
    }

    public Integer width(){
        return first;
    }

    public Integer height(){
        return second;
    }
}

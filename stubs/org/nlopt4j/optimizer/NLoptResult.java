// Stand-in for nlopt4j's NLoptResult (org.nlopt4j.optimizer): the result code and the minimum
// found by the NLopt stand-in.
package org.nlopt4j.optimizer;

public class NLoptResult {
    /**
     * The NLopt stub never returns SUCCESS.
     */
    public static final int SUCCESS = 1;
    public static final int XTOL_REACHED = 4;
    public static final int MAXEVAL_REACHED = 5;

    private final int result;
    private final double minValue;

    public NLoptResult(int result, double minValue) {
        this.result = result;
        this.minValue = minValue;
    }

    public int result() { return result; }
    public double minValue() { return minValue; }
}

// Stand-in for nlopt4j's NLopt (org.nlopt4j.optimizer), a JNI wrapper of the NLopt library that
// is not served on Maven Central. Whatever algorithm number is asked for, it minimises the
// objective inside the bounds by a derivative-free pattern (compass) search, with the inequality
// constraints fc(x) <= tol kept as a penalty; it stops on the relative x tolerance or maxEval.
package org.nlopt4j.optimizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NLopt {

    public interface NLopt_func {
        double execute(double[] x, double[] gradient);
    }

    private final int algorithm;
    private final int n;
    private double[] lower;
    private double[] upper;
    private NLopt_func objective;
    private final List<NLopt_func> constraints = new ArrayList<>();
    private final List<Double> constraintTols = new ArrayList<>();
    private int maxEval = 100000;
    private double xtolRel = 1e-8;

    public NLopt(int algorithm, int n) {
        this.algorithm = algorithm;
        this.n = n;
        lower = new double[n];
        upper = new double[n];
        Arrays.fill(lower, Double.NEGATIVE_INFINITY);
        Arrays.fill(upper, Double.POSITIVE_INFINITY);
    }

    public void setLowerBounds(double[] lb) { lower = lb.clone(); }
    public void setUpperBounds(double[] ub) { upper = ub.clone(); }
    public void setMinObjective(NLopt_func f) { objective = f; }
    public void setMaxEval(int maxEval) { this.maxEval = maxEval; }
    public void setRelativeToleranceOnX(double tol) { xtolRel = tol; }

    public void addInequalityConstraint(NLopt_func fc, double tol) {
        constraints.add(fc);
        constraintTols.add(tol);
    }

    /**
     * Does nothing here, while the real wrapper frees its native optimizer.
     */
    public void release() {
    }

    private int evals;

    private double value(double[] x) {
        evals++;
        double f = objective.execute(x.clone(), new double[0]);
        for (int i = 0; i < constraints.size(); i++) {
            double c = constraints.get(i).execute(x.clone(), new double[0]) - constraintTols.get(i);
            if (c > 0) {
                // Violations are penalised rather than forbidden, and minValue includes the
                // penalty: a violation of c = 0.01 adds 1e6·0.0001 + 1e3·0.01 = 110.
                f += 1e6 * c * c + 1e3 * c;
            }
        }
        return f;
    }

    private double clamp(int i, double v) {
        return Math.max(lower[i], Math.min(upper[i], v));
    }

    /** Minimises from x (overwritten with the best point found). */
    public NLoptResult optimize(double[] x) {
        evals = 0;
        double[] step = new double[n];
        for (int i = 0; i < n; i++) {
            x[i] = clamp(i, x[i]);
            boolean bounded = !Double.isInfinite(lower[i]) && !Double.isInfinite(upper[i]);
            step[i] = bounded ? (upper[i] - lower[i]) / 4 : Math.max(Math.abs(x[i]) * 0.1, 0.1);
        }
        double best = value(x);
        int code = NLoptResult.XTOL_REACHED;
        while (true) {
            boolean improved = false;
            for (int i = 0; i < n; i++) {
                for (int sign = -1; sign <= 1; sign += 2) {
                    if (evals >= maxEval) {
                        // Only MAXEVAL_REACHED or XTOL_REACHED come back here, never SUCCESS or a
                        // failure code.
                        return new NLoptResult(NLoptResult.MAXEVAL_REACHED, best);
                    }
                    double old = x[i];
                    x[i] = clamp(i, old + sign * step[i]);
                    double v = x[i] == old ? best : value(x);
                    if (v < best) {
                        best = v;
                        improved = true;
                    } else {
                        x[i] = old;
                    }
                }
            }
            if (!improved) {
                boolean small = true;
                for (int i = 0; i < n; i++) {
                    step[i] /= 2;
                    if (step[i] > xtolRel * Math.max(Math.abs(x[i]), 1e-12)) {
                        small = false;
                    }
                }
                if (small) {
                    return new NLoptResult(code, best);
                }
            }
        }
    }
}

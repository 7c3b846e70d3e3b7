package ralnedor.model.fields;

import ralnedor.math.FirstOrderDifferentialEquations;

/**
 * Freier Flug außerhalb aller Felder: gleichförmige Bewegung des Zustands (x, vx, y, vy).
 */
public class OdeKeinFeld implements FirstOrderDifferentialEquations {

    @Override
    public void computeDerivatives(double t, double[] y, double[] yp) {
        yp[0] = y[1];
        yp[1] = 0;
        yp[2] = y[3];
        yp[3] = 0;
    }

    @Override
    public int getDimension() {
        return 4;
    }
}

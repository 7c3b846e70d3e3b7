/*
 * Advances an ODE system by one step of the classical fourth-order Runge-Kutta method, overwriting
 * the state array in place.
 */
package ralnedor.math;

public class RungeKuttaIntegrator {
    
	/**
	 * y must have at least getDimension() entries; the caller keeps ownership and sees the new
	 * state in the same array.
	 */
	public void integrateStep(double x, double[] y, FirstOrderDifferentialEquations equations, double h) {
		double h2 = h/2;
		int dimension = equations.getDimension();
		double[] k1 = new double[dimension];
		double[] k2 = new double[dimension];
		double[] k3 = new double[dimension];
		double[] k4 = new double[dimension];
		double[] yp = new double[dimension];
		// yp is one scratch buffer that all four derivative calls reuse.
		equations.computeDerivatives(x, y, yp);
		for (int i = 0; i < dimension; ++i) { k1[i] = h*yp[i]; }
		double[] y1 = new double[dimension];
		for (int i = 0; i < dimension; ++i) { y1[i] = y[i] + k1[i]/2; }
		equations.computeDerivatives(x + h2, y1, yp);
		for (int i = 0; i < dimension; ++i) { k2[i] = h*yp[i]; }
		for (int i = 0; i < dimension; ++i) { y1[i] = y[i] + k2[i]/2; }
		equations.computeDerivatives(x + h2, y1, yp);
		for (int i = 0; i < dimension; ++i) { k3[i] = h*yp[i]; }
		for (int i = 0; i < dimension; ++i) { y1[i] = y[i] + k3[i]; }
		equations.computeDerivatives(x + h, y1, yp);
		for (int i = 0; i < dimension; ++i) { k4[i] = h*yp[i]; }
		// Weights 1, 2, 2, 1 over 6; for y' = y, y = 1, h = 0.1 this gives 1.1051708.
		for (int i = 0; i < dimension; ++i) { y[i] += (k1[i] + 2*k2[i] + 2*k3[i] + k4[i])/6; }
	}
	
}

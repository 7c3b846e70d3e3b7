/*
 * Contract for a first-order ODE system: fill yp with the derivatives of state y at x.
 */
package ralnedor.math;

public interface FirstOrderDifferentialEquations {
	
	void computeDerivatives(double x, double[] y, double[] yp);    
    
    int getDimension();
        
}

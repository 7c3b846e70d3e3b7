package ralnedor.model.fields;

import java.awt.Graphics;

import ralnedor.math.FirstOrderDifferentialEquations;
import ralnedor.model.Particle;
import ralnedor.view.Transformation;

/**
 * Rectangular field area from (x1,y1) to (x2,y2) in model coordinates. It is its own system of
 * equations of motion for the state (x, vx, y, vy) of the particle last set.
 */
public abstract class AbstractField implements FirstOrderDifferentialEquations {

    private double x1, y1, x2, y2;
    /**
     * Set by Model.step right before the particle's step is integrated.
     */
    Particle particle;

    public AbstractField(double x1, double y1, double x2, double y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public abstract void paint(Graphics g, Transformation transformation);

    public AbstractField getOde() {
        return this;
    }

    public void setParticle(Particle newParticle) {
        particle = newParticle;
    }

    @Override
    public int getDimension() {
        return 4;
    }

    public double getX1() {
        return x1;
    }

    public double getY1() {
        return y1;
    }

    public double getX2() {
        return x2;
    }

    public double getY2() {
        return y2;
    }
}
